/*
 * Base presenter for a paged feed list. Each load method updates the view, calls loadFeeds and
 * subscribes one of three subscriber classes. Those subscribers write nextPageToken and lastFeedId
 * back here and call the matching callback. Every subscription ends on the fragment's destroy
 * event and is kept so cancelLoading can stop it.
 */
package com.valnoto.movieaddict.modules;

import com.trello.rxlifecycle.FragmentEvent;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.Feed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import timber.log.Timber;

public abstract class FeedListPresenter implements FeedDataSource {

  protected FeedListView view;
  protected List<Subscription> subscriptions = new ArrayList<>();
  protected FeedListManager feedListManager;
  /**
   * Paging token from the latest non-empty response, sent with the next page request.
   */
  protected String nextPageToken;
  /**
   * Id of the first item in the latest non-empty full or refresh load, e.g. 42, which showFeedType
   * passes on.
   */
  protected Long lastFeedId;

  public FeedListPresenter(FeedListView view, FeedListManager feedListManager) {
    this.view = view;
    this.feedListManager = feedListManager;
  }

  @Override
  public void cancelLoading() {
    Iterator<Subscription> iterator = subscriptions.iterator();
    while (iterator.hasNext()) {
      Subscription subscription = iterator.next();
      // Only still-active subscriptions are stopped and removed; finished ones stay in the list.
      if (subscription != null && !subscription.isUnsubscribed()) {
        subscription.unsubscribe();
        iterator.remove();
      }
    }
    this.nextPageToken = null;
    this.lastFeedId = null;
  }

  @Override
  public void showFeedType(String feedType) {
    // Unhooking scrolling keeps the bottom-of-list listener from starting a page load mid-refresh;
    // onNewFeedsLoaded or onRefreshFailed hooks it back.
    view.removeScrollListener();
    Subscription subscripton = loadFeeds(null, lastFeedId, feedType).compose(view.bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new RefreshFeedsSubscriber(this));
    subscriptions.add(subscripton);
  }

  public void onFeedsLoaded(List<Feed> feedList) {
    view.showFeeds(feedList);
    view.hideTapToRetry();
    view.hideLoading();
    view.showList();
  }

  public void onLoadFailed() {
    view.hideLoading();
    view.hideList();
    view.showTapToRetry();
  }

  @Override
  public void refreshFeeds(String feedType) {
    view.hideTapToRetry();
    view.hideList();
    view.showLoading();
    Timber.i("Going to load feeds");
    Subscription subscription =
        loadFeeds(null, null, feedType).compose(view.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new LoadFeedsSubscriber(this));
    subscriptions.add(subscription);
  }

  public void onMoreFeedsLoaded(List<Feed> feedList) {
    view.appendFeeds(feedList);
    view.addScrollListener();
    view.enableRefresh();
    view.hideFooter();
  }

  public void onLoadMoreFailed() {
    view.showRetrySnackbar();
    view.enableRefresh();
    view.hideFooter();
  }



  @Override
  public void setSearchQuery(String query) {
    // This keeps page requests to one at a time; onNoMoreFeeds and onLoadMoreFailed leave the
    // listener off until another load re-adds it.
    view.removeScrollListener();
    view.disableRefresh();
    view.showFooter();
    Subscription subscription = loadFeeds(nextPageToken, null, query).compose(view.bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new LoadMoreSubscriber(this));
    subscriptions.add(subscription);
  }

  public void onNewFeedsLoaded(List<Feed> feedList) {

    // A null or empty refresh result keeps the current list on screen.
    if (feedList != null && feedList.size() > 0) {
      view.showFeeds(feedList);
    }
    view.addScrollListener();
    view.setRefreshing(false);
  }

  public void onNoMoreFeeds() {
    view.hideFooter();
    view.enableRefresh();
  }

  public void onRefreshFailed() {
    view.showToast(R.string.swipe_refresh_error);
    view.addScrollListener();
    view.setRefreshing(false);
  }
}
