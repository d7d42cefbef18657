/*
 * Lists what the presenter may ask of the list screen: replacing or appending feeds, refresh and
 * loading indicators, retry prompts, the paging footer and the scroll listener.
 */
package com.valnoto.movieaddict.modules;

import com.trello.rxlifecycle.FragmentEvent;
import com.valnoto.movieaddict.data.api.response.Feed;

import java.util.List;

import rx.Observable;

/**
 * The feed list screen as FeedListPresenter drives it.
 */
public interface FeedListView {

  <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event);

  /**
   * Replaces everything shown, whereas appendFeeds adds a following page after the current items.
   */
  void showFeeds(List<Feed> feeds);

  void appendFeeds(List<Feed> feeds);

  void setRefreshing(boolean isRefreshing);

  void showToast(int stringRes);

  void addScrollListener();

  void removeScrollListener();

  void enableRefresh();

  void disableRefresh();

  void showTapToRetry();

  void hideTapToRetry();

  void showList();

  void hideList();

  void showLoading();

  void hideLoading();

  void showRetrySnackbar();

  void showFooter();

  void hideFooter();
}
