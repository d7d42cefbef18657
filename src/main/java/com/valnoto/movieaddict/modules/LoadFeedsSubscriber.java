/*
 * Handles a full list load for FeedListPresenter. It stores paging state from the response and
 * then shows the list, or shows the retry prompt on error.
 */
package com.valnoto.movieaddict.modules;

import android.util.Log;

import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.NoOpCallback;

import java.util.List;

import timber.log.Timber;

class LoadFeedsSubscriber extends NoOpCallback<CollectionResponse<Feed>> {
  final FeedListPresenter presenter;

  LoadFeedsSubscriber(FeedListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(CollectionResponse<Feed> feedCollectionResponse) {
    Timber.i("Feeds loaded successfully");
    List<Feed> feedList = feedCollectionResponse.getItems();
    // Cursors are updated only for a non-empty page, where the first item's id, e.g. 42, becomes
    // lastFeedId. The list is still passed to onFeedsLoaded even when it is null or empty.
    if (feedList != null && feedList.size() > 0) {
      presenter.nextPageToken = feedCollectionResponse.getNextPageToken();
      presenter.lastFeedId = feedList.get(0).getId();
    }
    presenter.onFeedsLoaded(feedList);
  }

  @Override
  public void onError(Throwable throwable) {
    Log.e(FeedListPresenter.class.getSimpleName(), "Error loading feeds :", throwable);
    presenter.onLoadFailed();
  }
}
