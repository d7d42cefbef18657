/*
 * Forwards a click on the detail screen's retry view to the activity's onRetryTapped;
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailRetryClickListener extends DebouncingOnClickListener {
  final DetailActivity$$ViewBinder binder;
  final DetailActivity activity;

  DetailRetryClickListener(DetailActivity$$ViewBinder binder, DetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRetryTapped(view);
  }
}
