/*
 * Handles a next-page response. A non-empty page advances the token and is appended, an empty or
 * null page ends paging, and an error shows a retry snackbar.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.NoOpCallback;

import java.util.List;

import timber.log.Timber;

class LoadMoreSubscriber extends NoOpCallback<CollectionResponse<Feed>> {

  final FeedListPresenter presenter;

  LoadMoreSubscriber(FeedListPresenter presenter) {

    this.presenter = presenter;
  }

  @Override
  public void onNext(CollectionResponse<Feed> feedCollectionResponse) {
    List<Feed> feedList = feedCollectionResponse.getItems();
    // The token is kept when the page is empty, so paging state stays at the last good page.
    if (feedList != null && feedList.size() > 0) {
      Timber.i("More feeds loaded");
      presenter.nextPageToken = feedCollectionResponse.getNextPageToken();
      presenter.onMoreFeedsLoaded(feedList);
    } else {
      Timber.i("No more feeds left");
      presenter.onNoMoreFeeds();
    }
  }

  @Override
  public void onError(Throwable throwable) {
    Timber.e("Error loading more feeds " + throwable.getMessage());
    presenter.onLoadMoreFailed();
  }
}
