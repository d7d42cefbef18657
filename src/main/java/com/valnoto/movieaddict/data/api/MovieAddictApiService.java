/*
 * Declares the backend calls as a Retrofit interface: a paged, filterable feed listing, a lookup
 * of one feed by id, and a device registration. The two reads return RxJava Observables, so each
 * request is sent on subscription; registerDevice returns a raw Response and runs synchronously on
 * the calling thread.
 */
package com.valnoto.movieaddict.data.api;

import com.valnoto.common.FeedType;
import com.valnoto.common.Platform;
import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;

import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/** The backend's REST endpoints. */
public interface MovieAddictApiService {

  /**
   * Null arguments are omitted from the query string; for example listFeeds(MEME, null, null,
   * null, null, 20) requests /feeds?feedType=MEME&pageSize=20.
   */
  @GET("/feeds")
  Observable<CollectionResponse<Feed>> listFeeds(@Query("feedType") FeedType feedType,
      @Query("videoType") VideoType videoType, @Query("pageToken") String pageToken,
      @Query("lastFeedId") Long lastFeedId, @Query("query") String query,
      @Query("pageSize") Integer pageSize);

  /**
   * The id fills the {id} path segment, so 42 requests /feeds/42.
   */
  @GET("/feeds/{id}")
  Observable<Feed> getFeed(@Path("id") Long id);

  /**
   * Sends token, platform and account as a form-encoded POST body, with the Platform enum written
   * as its string form.
   */
  @FormUrlEncoded
  @POST("/devices")
  Response registerDevice(@Field("token") String token, @Field("platform") Platform platform,
      @Field("account") String account);
}
