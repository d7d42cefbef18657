/*
 * Connects the swipe-to-refresh gesture to the list fragment's reloadFeeds. The constructor is
 * private, so instances are made only through the static create method.
 */
package com.valnoto.movieaddict.modules;

import android.support.v4.widget.SwipeRefreshLayout;

final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final BaseFeedListFragment fragment;

  private FeedRefreshListener(BaseFeedListFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(BaseFeedListFragment fragment) {
    return new FeedRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    fragment.reloadFeeds();
  }
}
