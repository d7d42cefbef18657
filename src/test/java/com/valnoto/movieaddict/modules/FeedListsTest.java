/*
 * Robolectric tests that run MainActivity against the server started through TestSupport. They
 * cover the home feed's rows, the drawer sections, pull-to-refresh, paging with its footer and
 * retry snackbar, the tap-to-retry screen after a failed first load, search, and a row's share and
 * open actions. Most tests start the server before start(), and one stops it first so that the
 * first load fails. start() builds the activity and waits until the search item exists and the
 * shown feed list has loaded. The static helpers are shared with VideosTabsTest, and tearDown
 * stops the server after every test.
 */
package com.valnoto.movieaddict.modules;

import static com.valnoto.common.FeedType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.valnoto.common.FeedType;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.TestSupport;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.gallery.list.GalleryBinder;
import com.valnoto.movieaddict.modules.homefeed.list.NormalFeedViewHolder;
import com.valnoto.movieaddict.modules.news.NewsFeedViewHolder;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesBinder$ViewHolder;
import com.valnoto.movieaddict.modules.videos.list.VideoViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FeedListsTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  /** Starts MainActivity and waits for its menu and the home feed's first load. */
  static ActivityController<MainActivity> start() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    // shown() gives null until a feed list sits in the container, and loaded() treats null as not
    // loaded, so this waits for the fragment to arrive as well as for its first load.
    TestSupport.idleUntil(() -> searchItem(controller.get()) != null && loaded(shown(controller.get())));
    return controller;
  }

  /**
   * Null until the toolbar menu holds the search item, which is why start() polls on it.
   */
  static MenuItem searchItem(MainActivity activity) {
    return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_menu_item);
  }

  /**
   * Runs the drawer item's action as a tap would, with flags 0, without opening the drawer.
   */
  static void open(MainActivity activity, int navId) {
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
  }

  /**
   * Null when the container is empty or holds a fragment that is not a feed list.
   */
  static BaseFeedListFragment shown(MainActivity activity) {
    Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.container);
    return fragment instanceof BaseFeedListFragment ? (BaseFeedListFragment) fragment : null;
  }

  /**
   * A null fragment, or one whose progress view is not inflated yet, counts as not loaded, so
   * callers can poll before either exists.
   */
  static boolean loaded(BaseFeedListFragment fragment) {
    return fragment != null && fragment.pbLoadingView != null && fragment.pbLoadingView.getVisibility() == View.GONE;
  }

  /**
   * Distinct types of the adapter's feeds: the video subtype when videoTypes is true, otherwise
   * the feed type. For example, three trailers and a teaser give {TRAILER, TEASER} with true and
   * {VIDEO} with false.
   */
  static Set<Object> types(BaseFeedListFragment fragment, boolean videoTypes) {
    return fragment.adapter.feeds.stream().map(f -> videoTypes ? f.getVideoType() : f.getFeedType()).collect(Collectors.toSet());
  }

  @After
  public void tearDown() {
    TestSupport.stopServer();
  }

  private void startActivity() {
    controller = start();
    activity = controller.get();
  }

  private BaseFeedListFragment shown() {
    return shown(activity);
  }

  /**
   * Hands a search intent to the running activity as a new intent, the way a submitted query
   * arrives. No text is typed into the search view.
   */
  private void search(String query) {
    controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
  }

  @Test
  public void eachDrawerEntryShowsItsOwnSection() {
    TestSupport.startServer();
    startActivity();
    RecyclerView rv = shown().rvFeedsView;
    // A 320 by 100000 px layout binds every row of the first page.
    // findViewHolderForAdapterPosition returns null for rows that are not laid out.
    rv.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY));
    rv.layout(0, 0, 320, 100000);
    List<Feed> home = shown().adapter.feeds.subList(0, 10);
    // EnumSet.range takes every constant from NORMAL_FEED through UPCOMING_RELEASE in declaration
    // order, so the first ten feeds must include each of those types.
    assertEquals(EnumSet.range(NORMAL_FEED, UPCOMING_RELEASE), home.stream().map(Feed::getFeedType).collect(Collectors.toSet()));
    // The expected holder class for each FeedType, indexed by ordinal, so its order must follow
    // the enum's. Two pairs of types share a holder class.
    Class<?>[] rows = {NormalFeedViewHolder.class, NewsFeedViewHolder.class, NewsFeedViewHolder.class, NormalFeedViewHolder.class,
        GalleryBinder.ViewHolder.class, VideoViewHolder.class, UpcomingReleasesBinder$ViewHolder.class};
    for (int i = 0; i < home.size(); i++) {
      Feed feed = home.get(i);
      FeedType type = feed.getFeedType();
      BaseViewHolder row = (BaseViewHolder) rv.findViewHolderForAdapterPosition(i);
      assertEquals(rows[type.ordinal()], row.getClass());
      assertEquals(feed.getTitle(), row.tvFeedTitle.getText().toString());
      // Video rows label their video subtype and other rows their feed type. The label must be
      // visible for every type except NORMAL_FEED.
      assertEquals(type == VIDEO ? feed.getVideoType().getDisplayName() : type.getDisplayName(), row.tvFeedType.getText().toString());
      assertEquals(type != NORMAL_FEED, row.tvFeedType.getVisibility() == View.VISIBLE);
      if (type == GALLERY) {
        // A gallery row holds one grid child per image of its feed.
        assertEquals(feed.getImageList().size(), ((GalleryBinder.ViewHolder) row).galleryGridView.getChildCount());
      }
      if (type == UPCOMING_RELEASE) {
        assertEquals(feed.getFormattedReleaseDate(), ((TextView) row.itemView.findViewById(R.id.tvFeedReleaseDate)).getText().toString());
      }
    }
    // Parallel arrays: the drawer entry, the only type its section may list, and the size of that
    // section's first load from the test server.
    int[] entries = {R.id.nav_news_feed, R.id.nav_reviews, R.id.nav_meme_feed, R.id.nav_gallery, R.id.nav_upcoming_releases};
    FeedType[] types = {NEWS_FEED, REVIEW, MEME, GALLERY, UPCOMING_RELEASE};
    int[] counts = {5, 4, 4, 2, 4};
    for (int i = 0; i < entries.length; i++) {
      // Capturing the current fragment makes the wait require a new one, so the old,
      // already-loaded list can't satisfy it.
      BaseFeedListFragment before = shown();
      open(activity, entries[i]);
      TestSupport.idleUntil(() -> shown() != before && loaded(shown()));
      assertEquals(counts[i], shown().adapter.feeds.size());
      assertEquals(EnumSet.of(types[i]), types(shown(), false));
    }
  }

  @Test
  public void pullToRefreshShowsNewerFeedsAndAFailedOneShowsTheToast() throws Exception {
    // The extra NEWS_FEED item, id 33, must be at the top of the list after a refresh.
    TestSupport.startServer().addFeed("{\"id\":33,\"title\":\"Fresh\",\"feedType\":\"NEWS_FEED\",\"createdAt\":\"2016-03-17T08:00:00\"}");
    startActivity();
    SwipeRefreshLayout swipe = shown().swipeRefreshLayout;
    // The refresh listener is read from SwipeRefreshLayout's private mListener and called
    // directly, since no drag happens here. setRefreshing(true) first mimics a pull's spinner, so
    // the wait sees the fragment end it.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    TestSupport.idleUntil(() -> !swipe.isRefreshing());
    assertEquals(33L, (long) shown().adapter.feeds.get(0).getId());

    // With the server down, the second refresh must still clear the spinner and show the error
    // toast.
    TestSupport.stopServer();
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    TestSupport.idleUntil(() -> !swipe.isRefreshing());
    assertEquals(activity.getString(R.string.swipe_refresh_error), ShadowToast.getTextOfLatestToast());
    TestSupport.startServer();
  }

  @Test
  public void aRecycledRowShowsNoneOfTheFieldsItsNewItemLacks() {
    // An UPCOMING_RELEASE item with no dates and no thumbnail field. It loads as the fifth row of
    // the section, index 4.
    TestSupport.startServer().addFeed("{\"id\":34,\"title\":\"Undated\",\"feedType\":\"UPCOMING_RELEASE\"}");
    startActivity();
    open(activity, R.id.nav_upcoming_releases);
    TestSupport.idleUntil(() -> loaded(shown()) && shown().adapter.feeds.size() == 5);
    FeedAdapter adapter = shown().adapter;
    // One holder is bound to row 0 and then to the dateless row 4, as a recycled row would be.
    // Every field the second item lacks must be cleared and not left over from row 0.
    BaseViewHolder row = (BaseViewHolder) adapter.onCreateViewHolder(shown().rvFeedsView, UPCOMING_RELEASE.ordinal());
    adapter.onBindViewHolder(row, 0);
    adapter.onBindViewHolder(row, 4);
    assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvFeedReleaseDate)).getText().toString());
    assertEquals("", row.tvFeedDate.getText().toString());
    assertFalse(String.valueOf(row.ivFeedThumbnail.getController()).contains("ImageRequest"));
  }

  @Test
  public void reachingTheEndLoadsTheNextPageAndAFailedOneOffersRetry() {
    TestSupport.startServer();
    startActivity();
    FeedAdapter adapter = shown().adapter;
    // Scrolling far past the end reaches the last row and starts the next page. The footer shows
    // while it loads and is GONE once 20 feeds are in.
    shown().rvFeedsView.scrollBy(0, 1000000);
    assertEquals(View.VISIBLE, adapter.footer.footerHolder.itemView.getVisibility());
    TestSupport.idleUntil(() -> adapter.feeds.size() == 20);
    assertEquals(View.GONE, adapter.footer.footerHolder.itemView.getVisibility());

    // With the server down, the next page fails and a snackbar with a retry action appears. With
    // the server back, its action loads the third page, reaching 30.
    TestSupport.stopServer();
    shown().rvFeedsView.scrollBy(0, 1000000);
    TestSupport.idleUntil(() -> activity.findViewById(android.support.design.R.id.snackbar_action) != null);
    assertEquals(activity.getString(R.string.something_wrong_error),
        ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    TestSupport.startServer();
    activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
    TestSupport.idleUntil(() -> adapter.feeds.size() == 30);
  }

  @Test
  public void aFailedFirstLoadShowsTapToRetryAndTheTapLoads() {
    TestSupport.stopServer();
    startActivity();
    // After a failed first load, the tap-to-retry view takes the place of the swipe layout and
    // list.
    assertEquals(View.VISIBLE, shown().tapToRetryView.getVisibility());
    assertEquals(View.GONE, shown().swipeRefreshLayout.getVisibility());
    TestSupport.startServer();
    shown().tapToRetryView.performClick();
    TestSupport.idleUntil(() -> shown().adapter.feeds.size() == 10);
    assertEquals(View.GONE, shown().tapToRetryView.getVisibility());
    assertEquals(View.VISIBLE, shown().swipeRefreshLayout.getVisibility());
  }

  @Test
  public void aSearchFiltersTheSectionCollapsingClearsItAndNoResultsShowTheEmptyView() {
    TestSupport.startServer();
    startActivity();
    MenuItem searchItem = searchItem(activity);
    searchItem.expandActionView();
    search("batman");
    // Results come in the server's order: ids 30, 24 and 13 for this query.
    TestSupport.idleUntil(() -> loaded(shown()) && shown().adapter.feeds.stream().map(Feed::getId)
        .collect(Collectors.toList()).equals(Arrays.asList(30L, 24L, 13L)));
    // Collapsing the search view brings back the unfiltered first page of ten.
    searchItem.collapseActionView();
    TestSupport.idleUntil(() -> loaded(shown()) && shown().adapter.feeds.size() == 10);
    assertEquals(View.GONE, shown().tvEmptyFeedsView.getVisibility());

    // A query that matches nothing leaves the adapter empty and shows the empty-feeds view.
    search("qwxz");
    TestSupport.idleUntil(() -> loaded(shown()) && shown().tvEmptyFeedsView.getVisibility() == View.VISIBLE);
    assertEquals(0, shown().adapter.feeds.size());
  }

  @Test
  public void aRowsShareButtonSendsItsUrlAndTappingItOpensItsDetail() {
    TestSupport.startServer();
    startActivity();
    BaseViewHolder row = (BaseViewHolder) shown().rvFeedsView.findViewHolderForAdapterPosition(0);
    row.bShareButton.performClick();
    TestSupport.idle(); // the debounced click is enabled again on a posted task
    // getNextStartedActivity consumes the intent, so the next call returns the activity started
    // after the share.
    Intent share = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("http://movieaddict.example/f/32", share.getStringExtra(Intent.EXTRA_TEXT));

    row.itemView.performClick();
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(32L, detail.getLongExtra("feedId", 0));
  }
}
