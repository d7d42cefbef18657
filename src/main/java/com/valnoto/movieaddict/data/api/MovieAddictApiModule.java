/*
 * Builds the network stack in steps: a plain OkHttpClient, a Retrofit RestAdapter over it that
 * parses JSON with the given Gson, the MovieAddictApiService proxy made from that adapter, and a
 * FeedListManager around the service. Each method takes the previous one's result as a parameter,
 * so the dependency graph must call them in that order.
 */
package com.valnoto.movieaddict.data.api;

import android.app.Application;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.valnoto.movieaddict.R;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/** Builds the REST client of the backend named by the api_endpoint resource. */
public class MovieAddictApiModule {

  OkHttpClient provideOkHttpClient() {
    return new OkHttpClient();
  }

  RestAdapter provideRestAdapter(Application application, OkHttpClient okHttpClient, Gson gson) {
    return new RestAdapter.Builder()
        .setEndpoint(application.getString(R.string.api_endpoint))
        .setClient(new OkClient(okHttpClient))
        .setConverter(new GsonConverter(gson))
        .build();
  }

  MovieAddictApiService provideMovieAddictApiService(RestAdapter restAdapter) {
    return restAdapter.create(MovieAddictApiService.class);
  }

  FeedListManager provideFeedListManager(MovieAddictApiService apiService) {
    return new FeedListManager(apiService);
  }
}
