/*
 * Main screen: a navigation drawer whose items swap list fragments in R.id.container or open
 * settings, plus a toolbar SearchView. A search intent, from the system or Google's search action,
 * sets query. The query is later copied into the SearchView by a posted QuerySubmitter and
 * forwarded to the current fragment if it is a SearchableFragment. Collapsing the search view,
 * switching section or selecting the videos page clears the search. The selected drawer item id
 * survives recreation through the saved state, and onCreate starts GCM registration if preferences
 * say it has not happened yet.
 */
package com.valnoto.movieaddict.modules;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.SettingsActivity;
import com.valnoto.movieaddict.modules.gallery.list.GalleryFragment;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedFragment;
import com.valnoto.movieaddict.modules.memes.MemeFeedListFragment;
import com.valnoto.movieaddict.modules.news.NewsFeedListFragment;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsListFragment;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesFragment;
import com.valnoto.movieaddict.modules.videos.list.VideosTabListener;
import com.valnoto.movieaddict.modules.videos.list.VideosTabsFragment;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
		VideosTabListener {

	private NavigationView navigationView;
	/**
	 * Holds a menu item id, not a position. It defaults to home and is never set to settings, so
	 * restoring state never reopens the settings screen.
	 */
	private int navPosition = R.id.nav_home;
	private SearchView searchView;
	private MenuItem searchMenuItem;
	private MovieAddictApplication app;

	/**
	 * Package-private so DrawerToggleListener can open it.
	 */
	DrawerLayout drawerLayout;

	/**
	 * Current search text, read by QuerySubmitter and SearchExpandListener; null means no active
	 * search.
	 */
	String query;

	private void setupNavigation(NavigationView navigationView) {
		navigationView.setNavigationItemSelectedListener(this);
		// selectNavItem commits the section's fragment and also returns its menu index for the
		// check mark. This fragment transaction therefore runs on every onCreate, including after
		// rotation.
		navigationView.getMenu().getItem(selectNavItem(navPosition)).setChecked(true);
	}

	/**
	 * The returned index must match the item order in the navigation menu; for example,
	 * nav_reviews is item 2. Any other id, including nav_home, loads the home feed at index 0.
	 * Settings opens an activity and leaves the current fragment in place.
	 */
	private int selectNavItem(int selectedMenuItemId) {
		int position = 0;
		FragmentManager fragmentManager = getFragmentManager();
		switch (selectedMenuItemId) {
			case R.id.nav_news_feed:
				position = 1;
				fragmentManager.beginTransaction().replace(R.id.container, new NewsFeedListFragment()).commit();
				break;
			case R.id.nav_reviews:
				position = 2;
				fragmentManager.beginTransaction().replace(R.id.container, new ReviewsListFragment()).commit();
				break;
			case R.id.nav_meme_feed:
				position = 3;
				fragmentManager.beginTransaction().replace(R.id.container, new MemeFeedListFragment()).commit();
				break;
			case R.id.nav_gallery:
				position = 4;
				fragmentManager.beginTransaction().replace(R.id.container, new GalleryFragment()).commit();
				break;
			case R.id.nav_videos:
				position = 5;
				fragmentManager.beginTransaction().replace(R.id.container, new VideosTabsFragment()).commit();
				break;
			case R.id.nav_upcoming_releases:
				position = 6;
				fragmentManager.beginTransaction().replace(R.id.container, new UpcomingReleasesFragment()).commit();
				break;
			case R.id.nav_settings:
				position = 7;
				Intent i = new Intent(this, SettingsActivity.class);
				startActivity(i);
				break;
			default:
				position = 0;
				fragmentManager.beginTransaction().replace(R.id.container, new HomeFeedFragment()).commit();
				break;
		}
		return position;
	}

	private void handleSearchIntent(Intent intent) {
		if (intent != null && (Intent.ACTION_SEARCH.equals(intent.getAction()) ||
				("com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())))) {
			searchView.clearFocus();
			searchView.setFocusable(false);
			query = intent.getStringExtra("query");
			// setQuery is posted to run later on the UI thread, after focus has been cleared,
			// rather than being called here.
			searchView.post(QuerySubmitter.create(this));

			Fragment fr = getFragmentManager().findFragmentById(R.id.container);
			if(fr instanceof SearchableFragment){
				((SearchableFragment) fr).search(query);
			}
		}
	}

	final void applySearchQuery() {
		searchView.setQuery(query, false);
	}

	/**
	 * The listener is set after super, so it replaces any listener set there and the navigation
	 * icon opens the drawer.
	 */
	@Override public void setSupportActionBar(Toolbar toolbar) {
		super.setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));
	}

	@Override protected void injectDependencies() {
		app = MovieAddictApplication.from(this);
	}

	@Override public void onVideosPageSelected() {
		query = null;
		if (searchMenuItem != null) {
			searchMenuItem.collapseActionView();
		}
	}

	@Override public void onBackPressed() {
		// Back with the drawer closed opens it; only back with the drawer already open runs the
		// default behaviour.
		if (drawerLayout.isDrawerOpen(Gravity.START) == true) {
			super.onBackPressed();
		} else {
			drawerLayout.openDrawer(Gravity.START);
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FacebookSdk.sdkInitialize(getApplicationContext());

		setContentView(R.layout.activity_main);

		final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setupTitle(toolbar);
		setSupportActionBar(toolbar);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
		actionBar.setDisplayHomeAsUpEnabled(true);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		if(savedInstanceState != null) {
			// Restores the drawer selection; setupNavigation below then shows that section.
			navPosition = savedInstanceState.getInt("current_nav_position");
		}

		navigationView = (NavigationView) findViewById(R.id.nav_view);

		if (navigationView != null) {
			setupNavigation(navigationView);
		}

		// app was set by injectDependencies during super.onCreate, so it can be used here.
		if(!app.getPrefs().isGcmRegistered()) {
			registerGcm();
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_main, menu);

		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		searchMenuItem = menu.findItem(R.id.search_menu_item);
		MenuItemCompat.setOnActionExpandListener(searchMenuItem, new SearchExpandListener(this));
		// searchView exists only from this point, so the launch intent's search is handled here
		// rather than in onCreate.
		searchView = (SearchView) searchMenuItem.getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		Intent intent = getIntent();
		handleSearchIntent(intent);
		return true;
	}

	@Override public boolean onNavigationItemSelected(MenuItem menuItem) {
		// Settings is not recorded, so the previously shown section stays the one saved and
		// restored.
		if (menuItem.getItemId() != R.id.nav_settings) {
			navPosition = menuItem.getItemId();
		}
		// Cleared before switching, so the new section does not start with the old search.
		query = null;
		selectNavItem(menuItem.getItemId());
		menuItem.setChecked(true);
		drawerLayout.closeDrawers();
		return true;
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Uses the new intent directly; getIntent would still return the launch intent.
		handleSearchIntent(intent);
	}

	@Override protected void onPause() {
		super.onPause();
		AppEventsLogger.deactivateApp(this, "YOUR_FACEBOOK_APP_ID");
	}

	@Override protected void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same key that onCreate reads back.
		outState.putInt("current_nav_position", navPosition);
	}
}
