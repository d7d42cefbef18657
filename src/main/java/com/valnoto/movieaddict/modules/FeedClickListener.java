/*
 * Plain click listener that forwards to the list fragment's onRetryTapped. Unlike the debounced
 * retry listener, it passes every click through, and instances come only from create.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

final class FeedClickListener implements View.OnClickListener {
  private final BaseFeedListFragment fragment;

  private FeedClickListener(BaseFeedListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BaseFeedListFragment fragment) {
    return new FeedClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onRetryTapped(view);
  }
}
