package com.valnoto.movieaddict;

import android.app.Application;

import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.MovieAddictApiModule_ProvideFeedListManagerFactory;
import com.valnoto.movieaddict.data.api.MovieAddictApiModule_ProvideMovieAddictApiServiceFactory;
import com.valnoto.movieaddict.data.api.MovieAddictApiModule_ProvideOkHttpClientFactory;
import com.valnoto.movieaddict.data.api.MovieAddictApiModule_ProvideRestAdapterFactory;
import com.valnoto.movieaddict.data.api.MovieAddictApiService;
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
import com.valnoto.movieaddict.util.GcmPreferences;
import com.valnoto.movieaddict.util.ScreenTracker;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;

/**
 * Root component. Its providers are package-visible so that child components can reuse the same
 * cached instances.
 */
public final class DaggerAppComponent implements AppComponent {

  e.a.a_2<Application> applicationProvider;
  e.a.a_2<GcmPreferences> gcmPreferencesProvider;
  private e.a.a_2<OkHttpClient> okHttpClientProvider;
  private e.a.a_2<Gson> gsonProvider;
  private e.a.a_2<RestAdapter> restAdapterProvider;
  e.a.a_2<MovieAddictApiService> apiServiceProvider;
  e.a.a_2<FeedListManager> feedListManagerProvider;
  e.a.a_2<ScreenTracker> screenTrackerProvider;
  private b.a_2<MovieAddictApplication> membersInjector;

  DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Providers are created in dependency order: each one must exist before a later factory takes it
   * as an argument. Wrapping them in b.a.d_2 makes each binding built once and shared.
   */
  private void initialize(final AppComponentBuilder builder) {

    this.gcmPreferencesProvider =
        b.a.d_2.a(ProvidePreferencesFactory.create(builder.appModule));

    this.membersInjector =
        MovieAddictApplicationInjector.create(b.a.b_2.a(), gcmPreferencesProvider);

    this.applicationProvider =
        b.a.d_2.a(ProvideApplicationFactory.create(builder.appModule));

    this.okHttpClientProvider =
        b.a.d_2.a(MovieAddictApiModule_ProvideOkHttpClientFactory.create(
            builder.movieAddictApiModule));


    this.gsonProvider =
        b.a.d_2.a(ProvideGsonFactory.create(builder.appModule));

    // The rest adapter depends on the application, HTTP client and Gson providers set up above, so
    // this must come after them.
    this.restAdapterProvider =
        b.a.d_2.a(
            MovieAddictApiModule_ProvideRestAdapterFactory.create(builder.movieAddictApiModule, applicationProvider,
                okHttpClientProvider, gsonProvider));

    this.apiServiceProvider =
        b.a.d_2.a(MovieAddictApiModule_ProvideMovieAddictApiServiceFactory.create(
            builder.movieAddictApiModule, restAdapterProvider));

    // The API service chain ends here, and the list components read it.
    this.feedListManagerProvider =
        b.a.d_2.a(MovieAddictApiModule_ProvideFeedListManagerFactory.create(
            builder.movieAddictApiModule, apiServiceProvider));

    this.screenTrackerProvider =
        b.a.d_2.a(ProvideAppDataFactory.create(builder.appModule));
  }

  @Override
  public MovieAddictApplication inject(MovieAddictApplication application) {
    membersInjector.injectMembers(application);
    return application;
  }

  @Override
  public FeedComponent plus(FeedModule module) {
    // Each call returns a new child component, so every feed module gets its own feed manager.
    return new FeedComponentImpl(this, module);
  }

  @Override
  public MemeListFragmentInjector plus(MemeListModule memeListModule) {
    return new FeedListComponentImpl(this, memeListModule);
  }

  @Override
  public RegistrationIntentServiceInjector plus(RegistrationIntentServiceModule feedGcmModule) {
    return new RegistrationServiceComponent(this, feedGcmModule);
  }

  @Override
  public NewsListFragmentInjector plus(NewsListModule module) {
    return new FeedFragmentComponent(this, module);
  }

  @Override
  public GalleryComponent plus(GalleryModule module) {
    return new GalleryListComponentImpl(this, module);
  }


  @Override
  public HomeFeedComponent plus(HomeFeedModule module) {
    return new HomeFeedComponentImpl(this, module);
  }

  @Override
  public ReviewsComponent plus(ReviewsModule module) {
    return new ReviewsListComponent(this, module);
  }

  @Override
  public UpcomingReleasesComponent plus(UpcomingReleasesModule module) {
    return new UpcomingReleasesListComponent(this, module);
  }

  @Override
  public VideosFragmentComponent plus(VideosFragmentModule module) {
    return new VideosListComponent(this, module);
  }


}
