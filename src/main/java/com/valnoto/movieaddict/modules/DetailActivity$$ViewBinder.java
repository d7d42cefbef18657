/*
 * Butter Knife binder for DetailActivity. bind looks up four views, stores them in the activity's
 * fields and attaches a debounced click listener that calls onRetryTapped. unbind nulls the same
 * fields and is triggered from DetailActivity.onDestroy.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;

// Generated code from Butter Knife. Do not modify!
public class DetailActivity$$ViewBinder<T extends com.valnoto.movieaddict.modules.DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so each of these ids must exist there.
    view = finder.findRequiredView(source, R.id.tapToRetryView, "field 'tapToRetryView' and method 'onRetryTapped'");
    target.tapToRetryView = view;
    // The debouncing listener drops rapid repeat taps, so one retry is issued per tap.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onRetryTapped(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pbLoadingView, "field 'pbLoadingView'");
    target.pbLoadingView = finder.castView(view, R.id.pbLoadingView, "field 'pbLoadingView'");
    view = finder.findRequiredView(source, R.id.feed_main_content, "field 'feedMainContentView'");
    target.feedMainContentView = view;
    view = finder.findRequiredView(source, R.id.feedNotFoundView, "field 'feedNotFoundView'");
    target.feedNotFoundView = view;
  }

  @Override public void unbind(T target) {
    target.tapToRetryView = null;
    target.pbLoadingView = null;
    target.feedMainContentView = null;
    target.feedNotFoundView = null;
  }
}
