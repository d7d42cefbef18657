package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.Feed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import h.n;
import i.a.a_2;

/**
 * Drives the feed list view and tracks the paging cursor shared by the subscribers.
 */
public abstract class FeedListPresenter implements FeedDataSource {

  protected FeedListView view;
  /**
   * Open subscriptions; only ones still active are cancelled and removed, finished ones stay in
   * the list.
   */
  protected List<n> subscriptions = new ArrayList<>();
  protected FeedListManager feedListManager;
  /**
   * Paging cursor written by the subscribers after each non-empty response.
   */
  protected String nextPageToken;
  protected Long lastFeedId;

  public FeedListPresenter(FeedListView view, FeedListManager feedListManager) {
    this.view = view;
    this.feedListManager = feedListManager;
  }

  @Override
  public void cancelLoading() {
    Iterator<n> iterator = subscriptions.iterator();
    while (iterator.hasNext()) {
      n subscription = iterator.next();
      if (subscription != null && !subscription.d()) {
        subscription.c();
        iterator.remove();
      }
    }
    // Clearing the cursor means the next load-more starts from the first page again.
    this.nextPageToken = null;
    this.lastFeedId = null;
  }

  @Override
  public void showFeedType(String feedType) {
    // Load-more stays off while this request runs; RefreshFeedsSubscriber turns it back on.
    view.disableLoadMore();
    n subscripton = loadFeeds(null, lastFeedId, feedType).a(view.bindToLifecycle(com.b.a.b_2.DESTROY))
        .a(new RefreshFeedsSubscriber(this));
    subscriptions.add(subscripton);
  }

  public void onFeedsLoaded(List<Feed> feedList) {
    view.addFeeds(feedList);
    view.hideTapToRetry();
    view.hideLoading();
    view.showFeedList();
  }

  public void onLoadFailed() {
    view.hideLoading();
    view.hideFeedList();
    view.showTapToRetry();
  }

  @Override
  public void refreshFeeds(String feedType) {
    view.hideTapToRetry();
    view.hideFeedList();
    view.showLoading();
    a_2.b("Going to load feeds");
    // Passes no page token and no last id, so the list starts over from scratch.
    n subscription =
        loadFeeds(null, null, feedType).a(view.bindToLifecycle(com.b.a.b_2.DESTROY)).a(new LoadFeedsSubscriber(this));
    subscriptions.add(subscription);
  }

  public void onMoreFeedsLoaded(List<Feed> feedList) {
    view.appendFeeds(feedList);
    view.enableLoadMore();
    view.hideLoadMoreProgress();
    view.hideLoadMoreFooter();
  }

  public void onLoadMoreFailed() {
    view.showLoadMoreError();
    view.hideLoadMoreProgress();
    view.hideLoadMoreFooter();
  }



  @Override
  public void setSearchQuery(String query) {
    // Disabled until the page arrives, so the end-of-list scroll cannot queue overlapping
    // requests.
    view.disableLoadMore();
    view.showLoadMoreProgress();
    view.showLoadMoreFooter();
    // Uses the stored nextPageToken; a null token asks for the first page.
    n subscription = loadFeeds(nextPageToken, null, query).a(view.bindToLifecycle(com.b.a.b_2.DESTROY))
        .a(new LoadMoreSubscriber(this));
    subscriptions.add(subscription);
  }

  public void onNewFeedsLoaded(List<Feed> feedList) {

    // An empty or null refresh result leaves the current list untouched.
    if (feedList != null && feedList.size() > 0) {
      view.addFeeds(feedList);
    }
    view.enableLoadMore();
    view.setRefreshing(false);
  }

  public void onNoMoreFeeds() {
    view.hideLoadMoreFooter();
    view.hideLoadMoreProgress();
  }

  public void onRefreshFailed() {
    view.showMessage(R.string.swipe_refresh_error);
    view.enableLoadMore();
    view.setRefreshing(false);
  }
}
