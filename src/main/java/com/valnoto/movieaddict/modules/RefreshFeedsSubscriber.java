/*
 * Handles a refresh response for FeedListPresenter. It updates paging state from a non-empty page
 * and then ends the refresh spinner through onNewFeedsLoaded or onRefreshFailed.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.NoOpCallback;

import java.util.List;

import timber.log.Timber;

class RefreshFeedsSubscriber extends NoOpCallback<CollectionResponse<Feed>> {
  final FeedListPresenter presenter;

  RefreshFeedsSubscriber(FeedListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(CollectionResponse<Feed> feedCollectionResponse) {
    Timber.i("New Feeds loaded successfully");
    List<Feed> feedList = feedCollectionResponse.getItems();
    // As with a full load, an empty page leaves nextPageToken and lastFeedId unchanged, and
    // onNewFeedsLoaded then keeps the old list.
    if (feedList != null && feedList.size() > 0) {
      presenter.nextPageToken = feedCollectionResponse.getNextPageToken();
      presenter.lastFeedId = feedList.get(0).getId();
    }
    presenter.onNewFeedsLoaded(feedList);
  }

  @Override
  public void onError(Throwable throwable) {
    Timber.e("New Feeds Error", throwable);
    presenter.onRefreshFailed();
  }
}
