package com.valnoto.movieaddict.data.api.feed;

import com.valnoto.movieaddict.data.api.MovieAddictApiService;
import com.valnoto.movieaddict.data.api.response.Feed;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/** Gives the handed-over feed for its own id and asks the API for any other. */
public class FeedManager {
  private final MovieAddictApiService apiService;
  private final Feed feed;

  public FeedManager(MovieAddictApiService apiService, Feed feed) {
    this.apiService = apiService;
    this.feed = feed;
  }

  public Observable<Feed> getFeed(Long id) {
    // Only the handed-over feed is served without a request; its id must be non-null here, or
    // equals throws.
    if (feed != null && feed.getId().equals(id)) {
      // Emits on the subscribing thread, unlike the API branch below.
      return Observable.just(feed);
    }
    return apiService.getFeed(id).observeOn(AndroidSchedulers.mainThread());
  }
}
