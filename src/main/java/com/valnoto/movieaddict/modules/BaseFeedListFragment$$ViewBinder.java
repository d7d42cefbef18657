/*
 * Binds BaseFeedListFragment's list, refresh layout, progress wheel, retry view and empty view
 * from a layout source. All five are required, so a layout missing any of them makes binding
 * throw. The retry view also gets a click listener, and unbind nulls all five fields.
 */
package com.valnoto.movieaddict.modules;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnoto.movieaddict.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class BaseFeedListFragment$$ViewBinder<T extends BaseFeedListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvFeedsView, "field 'rvFeedsView'");
    target.rvFeedsView = finder.castView(view, R.id.rvFeedsView, "field 'rvFeedsView'");
    view = finder.findRequiredView(source, R.id.feed_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.feed_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pbLoadingView, "field 'pbLoadingView'");
    target.pbLoadingView = finder.castView(view, R.id.pbLoadingView, "field 'pbLoadingView'");
    view = finder.findRequiredView(source, R.id.tapToRetryView, "field 'tapToRetryView' and method 'onRetryTapped'");
    // tapToRetryView and tvEmptyFeedsView are plain Views, so they are assigned without castView.
    target.tapToRetryView = view;
    // No null check is needed, since a required lookup throws instead of returning null.
    view.setOnClickListener(new FeedRetryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvEmptyFeedsView, "field 'tvEmptyFeedsView'");
    target.tvEmptyFeedsView = view;
  }

  @Override public void unbind(T target) {
    target.rvFeedsView = null;
    target.swipeRefreshLayout = null;
    target.pbLoadingView = null;
    target.tapToRetryView = null;
    target.tvEmptyFeedsView = null;
  }
}
