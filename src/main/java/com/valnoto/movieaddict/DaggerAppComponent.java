/*
 * Implements AppComponent with Dagger's provider and members-injector types. The constructor
 * builds the app-level provider graph once, and every plus call passes this object to a new child
 * component. initialize wires factories from AppModule and MovieAddictApiModule, running from the
 * OkHttp client and Gson through the REST adapter and API service to the feed list manager.
 * Children read the package-private provider fields directly, so those fields must be set before
 * any child exists. That holds because the constructor initializes before it returns.
 */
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Child components read the package-private fields here; the private ones are used only inside
   * initialize.
   */
  Provider<Application> applicationProvider;
  Provider<GcmPreferences> gcmPreferencesProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Gson> gsonProvider;
  private Provider<RestAdapter> restAdapterProvider;
  Provider<MovieAddictApiService> apiServiceProvider;
  Provider<FeedListManager> feedListManagerProvider;
  Provider<ScreenTracker> screenTrackerProvider;
  /**
   * inject uses this to fill MovieAddictApplication's fields from gcmPreferencesProvider.
   */
  private MembersInjector<MovieAddictApplication> membersInjector;

  DaggerAppComponent(AppComponentBuilder builder) {
    // The assert runs only with assertions enabled; otherwise a null builder fails at the first
    // field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set appModule on the returned builder before build, or build throws
   * IllegalStateException.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Providers are created in dependency order: each one must exist before a later factory takes it
   * as an argument. Wrapping them in ScopedProvider makes each binding built once and shared.
   */
  private void initialize(final AppComponentBuilder builder) {

    this.gcmPreferencesProvider =
        ScopedProvider.create(ProvidePreferencesFactory.create(builder.appModule));

    // Takes gcmPreferencesProvider, which therefore has to be assigned on the statement above.
    this.membersInjector =
        MovieAddictApplicationInjector.create(MembersInjectors.noOp(), gcmPreferencesProvider);

    // Among the providers here, only the REST adapter factory takes it; child components also pass
    // it to their base fragment injectors.
    this.applicationProvider =
        ScopedProvider.create(ProvideApplicationFactory.create(builder.appModule));

    this.okHttpClientProvider =
        ScopedProvider.create(MovieAddictApiModule_ProvideOkHttpClientFactory.create(
            builder.movieAddictApiModule));


    // Hands AppModule's Gson, with its UTC date deserializer, to the REST adapter.
    this.gsonProvider =
        ScopedProvider.create(ProvideGsonFactory.create(builder.appModule));

    // Takes the application, OkHttp and Gson providers, so all three must be assigned above. A
    // field that is still null here would reach the factory as null.
    this.restAdapterProvider =
        ScopedProvider.create(
            MovieAddictApiModule_ProvideRestAdapterFactory.create(builder.movieAddictApiModule, applicationProvider,
                okHttpClientProvider, gsonProvider));

    // The API service comes from the REST adapter, and the feed list manager below comes from the
    // API service. ScopedProvider keeps one of each for the whole component.
    this.apiServiceProvider =
        ScopedProvider.create(MovieAddictApiModule_ProvideMovieAddictApiServiceFactory.create(
            builder.movieAddictApiModule, restAdapterProvider));

    this.feedListManagerProvider =
        ScopedProvider.create(MovieAddictApiModule_ProvideFeedListManagerFactory.create(
            builder.movieAddictApiModule, apiServiceProvider));

    // Depends on nothing else here; it only has to be set before a child component reads it.
    this.screenTrackerProvider =
        ScopedProvider.create(ProvideScreenTrackerFactory.create(builder.appModule));
  }

  @Override
  public MovieAddictApplication inject(MovieAddictApplication application) {
    membersInjector.injectMembers(application);
    return application;
  }

  /**
   * Each plus call returns a fresh child that holds this component. Children made separately share
   * this component's scoped objects but not each other's.
   */
  @Override
  public FeedComponent plus(FeedModule module) {
    return new FeedComponentImpl(this, module);
  }

  @Override
  public MemeListFragmentInjector plus(MemeListModule memeListModule) {
    return new MemeListComponent(this, memeListModule);
  }

  @Override
  public RegistrationIntentServiceInjector plus(RegistrationIntentServiceModule feedGcmModule) {
    return new RegistrationServiceComponent(this, feedGcmModule);
  }

  @Override
  public NewsListFragmentInjector plus(NewsListModule module) {
    return new NewsListComponent(this, module);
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
