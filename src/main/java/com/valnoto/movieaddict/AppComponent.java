/*
 * Declares the app-wide dependency graph: one plus overload per feature module and inject for the
 * application object. Each plus returns a child component that shares the app-level bindings.
 * DaggerAppComponent implements it and builds a new child on every plus call, so callers that need
 * a single child must keep the returned object.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.data.api.feed.FeedComponent;
import com.valnoto.movieaddict.data.api.feed.FeedModule;
import com.valnoto.movieaddict.gcm.RegistrationIntentServiceInjector;
import com.valnoto.movieaddict.gcm.RegistrationIntentServiceModule;
import com.valnoto.movieaddict.modules.gallery.list.GalleryComponent;
import com.valnoto.movieaddict.modules.gallery.list.GalleryModule;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedComponent;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedModule;
import com.valnoto.movieaddict.modules.memes.MemeListFragmentInjector;
import com.valnoto.movieaddict.modules.memes.MemeListModule;
import com.valnoto.movieaddict.modules.news.NewsListFragmentInjector;
import com.valnoto.movieaddict.modules.news.NewsListModule;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsComponent;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsModule;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesComponent;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesModule;
import com.valnoto.movieaddict.modules.videos.list.VideosFragmentComponent;
import com.valnoto.movieaddict.modules.videos.list.VideosFragmentModule;

/**
 * All the dependencies required by the app
 */
public interface AppComponent {

  /**
   * The feed child can itself spawn detail components; MovieAddictApplication keeps the one it
   * builds.
   */
  FeedComponent plus(FeedModule module);

  MemeListFragmentInjector plus(MemeListModule module);

  /**
   * The parameter type alone chooses this overload; only its name differs from the others.
   */
  RegistrationIntentServiceInjector plus(RegistrationIntentServiceModule feedGcmModule);

  NewsListFragmentInjector plus(NewsListModule module);

  GalleryComponent plus(GalleryModule module);

  HomeFeedComponent plus(HomeFeedModule module);

  ReviewsComponent plus(ReviewsModule module);

  UpcomingReleasesComponent plus(UpcomingReleasesModule module);

  VideosFragmentComponent plus(VideosFragmentModule module);

  /**
   * Returns the same application after filling its injected fields.
   */
  MovieAddictApplication inject(MovieAddictApplication application);

}
