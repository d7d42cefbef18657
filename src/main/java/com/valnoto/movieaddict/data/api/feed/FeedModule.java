package com.valnoto.movieaddict.data.api.feed;

import com.valnoto.movieaddict.data.api.MovieAddictApiService;
import com.valnoto.movieaddict.data.api.response.Feed;

/** Holds the feed the list handed over; null when only an id is known. */
public class FeedModule {
  private final Feed feed;

  public FeedModule(Feed feed) {
    this.feed = feed;
  }

  /**
   * A null feed is passed on as is, and FeedManager then fetches every id from the API.
   */
  FeedManager provideFeedManager(MovieAddictApiService apiService) {
    return new FeedManager(apiService, feed);
  }
}
