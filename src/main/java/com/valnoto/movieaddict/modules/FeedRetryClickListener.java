/*
 * Forwards a tap on the feed list's retry view to the fragment's onRetryTapped;
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedRetryClickListener extends DebouncingOnClickListener {
  final BaseFeedListFragment$$ViewBinder binder;
  final BaseFeedListFragment fragment;

  FeedRetryClickListener(BaseFeedListFragment$$ViewBinder binder, BaseFeedListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRetryTapped(view);
  }
}
