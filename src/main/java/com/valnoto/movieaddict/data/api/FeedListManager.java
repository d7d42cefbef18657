/*
 * Turns each section's feed request into one call of the backend's feed listing, fixing the feed
 * type per section and passing the rest through from the caller. Every public method funnels into
 * the private list helper, which forwards to MovieAddictApiService.listFeeds and moves delivery to
 * the Android main thread, so subscribers may update views directly. The home feed sends no feed
 * type, and only videos send a video type and a page size.
 */
package com.valnoto.movieaddict.data.api;

import com.valnoto.common.FeedType;
import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/** Lists each section's feeds, delivered on the main thread. */
public class FeedListManager {

  /**
   * Shared by every list call; the manager keeps no other state between requests.
   */
  private final MovieAddictApiService apiService;

  public FeedListManager(MovieAddictApiService apiService) {
    this.apiService = apiService;
  }

  public Observable<CollectionResponse<Feed>> listHomeFeeds(String pageToken, Long lastFeedId, String query) {
    // Retrofit leaves null query values out, so the home request carries no feedType filter.
    return list(null, null, pageToken, null, lastFeedId, query);
  }

  public Observable<CollectionResponse<Feed>> listNewsFeeds(String pageToken, Long lastFeedId, String query) {
    return list(FeedType.NEWS_FEED, null, pageToken, null, lastFeedId, query);
  }

  public Observable<CollectionResponse<Feed>> listReviews(String pageToken, Long lastFeedId, String query) {
    return list(FeedType.REVIEW, null, pageToken, null, lastFeedId, query);
  }

  public Observable<CollectionResponse<Feed>> listMemes(String pageToken, Long lastFeedId, String query) {
    return list(FeedType.MEME, null, pageToken, null, lastFeedId, query);
  }

  public Observable<CollectionResponse<Feed>> listGallery(String pageToken, Long lastFeedId, String query) {
    return list(FeedType.GALLERY, null, pageToken, null, lastFeedId, query);
  }

  public Observable<CollectionResponse<Feed>> listUpcomingReleases(String pageToken, Long lastFeedId, String query) {
    return list(FeedType.UPCOMING_RELEASE, null, pageToken, null, lastFeedId, query);
  }

  public Observable<CollectionResponse<Feed>> listVideos(VideoType videoType, String pageToken, int pageSize,
      Long lastFeedId, String query) {
    // pageSize is an int boxed into Integer, so video requests always carry a page size while the
    // other sections pass null and send none.
    return list(FeedType.VIDEO, videoType, pageToken, pageSize, lastFeedId, query);
  }

  private Observable<CollectionResponse<Feed>> list(FeedType feedType, VideoType videoType, String pageToken,
      Integer pageSize, Long lastFeedId, String query) {
    // listFeeds takes pageSize last, after query, unlike this helper's order.
    return apiService.listFeeds(feedType, videoType, pageToken, lastFeedId, query, pageSize)
        .observeOn(AndroidSchedulers.mainThread());
  }
}
