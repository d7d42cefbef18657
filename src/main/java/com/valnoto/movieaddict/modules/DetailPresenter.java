/*
 * Drives the detail screen. loadFeed shows a spinner and subscribes to one feed, and
 * FeedSubscriber then calls showFeed, reset or showError. That choice decides whether the content,
 * the retry prompt or the not-found view stays visible.
 */
package com.valnoto.movieaddict.modules;

import com.trello.rxlifecycle.ActivityEvent;
import com.valnoto.common.FeedType;
import com.valnoto.movieaddict.data.api.feed.FeedManager;
import com.valnoto.movieaddict.data.api.response.Feed;

public class DetailPresenter {
  protected DetailView view;
  protected FeedManager feedManager;
  /**
   * Last feed shown; only showFeed sets it.
   */
  protected Feed feed;
  public DetailPresenter(DetailActivity detailActivity, FeedManager feedManager){
    this.view = detailActivity;
    this.feedManager = feedManager;
  }

  public void reset(){
    view.hideFeedContent();
    view.hideLoading();
    view.showTapToRetry();
  }

  public void showFeed(Feed feed) {
    this.feed = feed;
    view.hideTapToRetry();
    view.hideLoading();
    view.onFeedLoaded(feed);
  }

  public void loadFeed(Long feedId, FeedType feedType){
    view.hideTapToRetry();
    view.checkPlayServices();
    view.hideFeedContent();
    view.showLoading();
    // The stream is tied to the activity lifecycle, so it stops on destroy and no callback reaches
    // a destroyed view.
    feedManager.getFeed(feedId).compose(view.<Feed>bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new FeedSubscriber(this, feedId));
  }

  /**
   * On not-found the retry prompt stays hidden and the not-found view is shown instead.
   */
  public void showError() {
    view.hideFeedContent();
    view.hideLoading();
    view.hideTapToRetry();
    view.showFeedNotFound();
  }
}
