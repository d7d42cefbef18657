/*
 * Shows one feed item on its own screen. onCreate can turn the window into a dimmed floating box,
 * binds views, logs the screen and reads feedId from the intent; the presenter then loads the feed
 * and calls back through the DetailView methods to toggle the loading, retry, not-found and
 * content views. onFeedLoaded stores the feed, picks a detail fragment from the intent or the feed
 * type and places it in feed_main_content. Child fragments read the stored feed back through
 * getFeed, and the same feed drives an App Indexing view action, started on load and ended in
 * onStop.
 */
package com.valnoto.movieaddict.modules;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.gallery.detail.GalleryDetailFragment;
import com.valnoto.movieaddict.modules.homefeed.detail.ImageDetailFragment;
import com.valnoto.movieaddict.modules.news.detail.NewsDetailFragment;
import com.valnoto.movieaddict.modules.reviews.detail.ReviewsDetailFragment;
import com.valnoto.movieaddict.modules.upcomingreleases.detail.UpcomingReleasesDetailFragment;
import com.valnoto.movieaddict.modules.videos.detail.VideosDetailFragment;
import com.valnoto.movieaddict.util.ActivityInjector;
import com.valnoto.movieaddict.util.ScreenTracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pnikosis.materialishprogress.ProgressWheel;

import timber.log.Timber;

public class DetailActivity extends BaseActivity implements FeedProvider, DetailView {

	@Bind(R.id.tapToRetryView) protected View tapToRetryView;
	@Bind(R.id.pbLoadingView) protected ProgressWheel pbLoadingView;
	@Bind(R.id.feed_main_content) protected View feedMainContentView;
	@Bind(R.id.feedNotFoundView) protected View feedNotFoundView;

	/**
	 * Boxed id taken from the "feedId" extra, where 0 means missing; the retry tap reuses it.
	 */
	protected Long feedId;

	@Inject ScreenTracker tracker;
	@Inject DetailPresenter presenter;

	private GoogleApiClient googleApiClient;

	/**
	 * Null until the presenter delivers a result. getFeed and createAppIndexAction both read it.
	 */
	private Feed feed;

	/**
	 * An explicit "imageDetailFragment" extra wins over the feed's own type. Otherwise the type
	 * picks the fragment, with NORMAL_FEED and MEME sharing ImageDetailFragment. The result is
	 * null for a null feed, a null type or a type with no case, and onFeedLoaded then finishes the
	 * activity.
	 */
	private Fragment createDetailFragment(Feed feed, Bundle extras) {
		Fragment detailFragment = null;

		String detailFragmentType = extras.getString("detailFragmentType");
		if (detailFragmentType != null && "imageDetailFragment".equals(detailFragmentType)) {
			detailFragment = new ImageDetailFragment();
		} else if (feed != null && feed.getFeedType() != null) {
			switch (feed.getFeedType()) {
				case NEWS_FEED:
					detailFragment = new NewsDetailFragment();
					break;
				case NORMAL_FEED:
				case MEME:
					detailFragment = new ImageDetailFragment();
					break;
				case REVIEW:
					detailFragment = new ReviewsDetailFragment();
					break;
				case VIDEO:
					detailFragment = new VideosDetailFragment();
					break;
				case UPCOMING_RELEASE:
					detailFragment = new UpcomingReleasesDetailFragment();
					break;
				case GALLERY:
					detailFragment = new GalleryDetailFragment();
					break;
			}
		}
		return detailFragment;
	}

	private void loadFeed() {
		ActivityInjector.inject(this);

		// getLongExtra returns 0 when the extra is absent, so an id of 0 is treated as invalid and
		// closes the screen.
		feedId = getIntent().getLongExtra("feedId", 0);
		if (feedId != 0) {
			presenter.loadFeed(feedId, null);
		} else {
			Timber.e("Invalid Arguments");
			finish();
		}
	}

	private void startAppIndex() {
		// The action is built once for the check and again for the call. It is null until a feed
		// has loaded, and indexing is then skipped.
		if (createAppIndexAction() != null) {
			AppIndex.AppIndexApi.start(googleApiClient, createAppIndexAction());
		}
	}

	/**
	 * Does nothing when no feed was loaded, so onStop needs no separate check.
	 */
	private void endAppIndex() {
		if (createAppIndexAction() != null) {
			AppIndex.AppIndexApi.end(googleApiClient, createAppIndexAction());
		}
	}

	@Override public Feed getFeed() {
		return feed;
	}

	@Override public void onFeedLoaded(Feed feed) {
		this.feed = feed;

		// The fragment receives this activity's intent extras as its arguments.
		Fragment f = createDetailFragment(feed, getIntent().getExtras());
		if (f != null) {
			startAppIndex();
			f.setArguments(getIntent().getExtras());
			getFragmentManager().beginTransaction().replace(R.id.feed_main_content, f).commit();

			showFeedContent();
		} else {
			Timber.d("DetailActivity invalid arguments");
			finish();
		}
	}

	/**
	 * Every close plays the slide-down exit animation, including the error paths in loadFeed and
	 * onFeedLoaded.
	 */
	@Override public void finish() {
		super.finish();
		overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_bottom);
	}

	@Override protected void injectDependencies() {
		// Adds a DetailModule subcomponent to the app's feed component, which supplies tracker and
		// presenter. BaseActivity.onCreate calls this.
		MovieAddictApplication.from(this).getFeedComponent().plus(new DetailModule(this)).inject(this);
	}

	@Override public void showFeedNotFound() {
		feedNotFoundView.setVisibility(View.VISIBLE);
	}

	@Override public void hideFeedNotFound() {
		feedNotFoundView.setVisibility(View.GONE);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so the window is sized and dimmed before injection and
		// before the content view is set.
		if (isFloatingWindow()) {
			setFloatingWindowLayout(R.dimen.feed_detail_floating_width, R.dimen.feed_detail_floating_height, 1, 0.4f);
		}

		super.onCreate(savedInstanceState);


		setContentView(R.layout.activity_detail);
		ButterKnife.bind(this);

		// tracker can be used here because super.onCreate has already injected it.
		tracker.logScreen(getClass().getName());

		googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

		loadFeed();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// storage permission asked for the image download
			case 200: {
				// An empty grantResults array counts as a denial and shows the failure toast. On a
				// grant, the download is retried only if an ImageDetailFragment is currently in
				// the container.
				if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
					Fragment detailFragment = getFragmentManager().findFragmentById(R.id.feed_main_content);
					if (detailFragment instanceof ImageDetailFragment) {
						((ImageDetailFragment) detailFragment).downloadImage();
					}
				} else {
					Toast.makeText(this, R.string.download_image_failure, Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default: {
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}
	}

	/**
	 * Reloads with the feedId that loadFeed read.
	 */
	@OnClick(R.id.tapToRetryView) public void onRetryTapped(View tapToRetryView) {
		presenter.loadFeed(feedId, null);
	}

	@Override public void onStart() {
		super.onStart();
		googleApiClient.connect();
	}

	@Override public void onStop() {
		// The end call goes through googleApiClient, so it is made before the client is
		// disconnected.
		endAppIndex();
		googleApiClient.disconnect();

		super.onStop();
	}

	@Override public void showTapToRetry() {
		tapToRetryView.setVisibility(View.VISIBLE);
	}

	@Override public void hideTapToRetry() {
		tapToRetryView.setVisibility(View.GONE);
	}

	@Override public void showLoading() {
		pbLoadingView.setVisibility(View.VISIBLE);
	}

	@Override public void hideLoading() {
		pbLoadingView.setVisibility(View.GONE);
	}

	/**
	 * Called from onFeedLoaded after the fragment transaction has been committed.
	 */
	public void showFeedContent() {
		feedMainContentView.setVisibility(View.VISIBLE);
	}

	@Override public void hideFeedContent() {
		feedMainContentView.setVisibility(View.GONE);
	}

	/**
	 * Describes the loaded feed as a schema.org ViewAction built from its title, description and
	 * share URL. Returns null before a feed loads.
	 */
	public Action createAppIndexAction() {
		Action action = null;
		if (feed != null) {
			Thing object = new Thing.Builder().setName(feed.getTitle()).setDescription(feed.getDescription())
					.setUrl(Uri.parse((feed.getShareURL())))
					.build();

			action = new Action.Builder("http://schema.org/ViewAction").setObject(object)
					.setActionStatus(Action.STATUS_TYPE_COMPLETED)
					.build();
		}
		return action;
	}
}
