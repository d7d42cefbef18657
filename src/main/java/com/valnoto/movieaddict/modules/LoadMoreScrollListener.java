/*
 * Requests the next page once the list reaches its bottom.
 */
package com.valnoto.movieaddict.modules;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
  final BaseFeedListFragment fragment;

  LoadMoreScrollListener(BaseFeedListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // canScrollVertically(1) is false at the bottom; the presenter removes this listener while a
    // page loads, so repeated scroll events do not stack requests.
    if (!recyclerView.canScrollVertically(1)) {
      fragment.getPresenter().setSearchQuery(fragment.searchQuery);
    }
  }
}
