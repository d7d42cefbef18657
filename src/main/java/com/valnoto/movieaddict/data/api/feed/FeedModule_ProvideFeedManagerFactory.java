/*
 * Supplies a FeedManager made by the FeedModule it holds, combining that module's feed with the
 * API service drawn from the provider. Each get builds a new FeedManager, but all of them wrap the
 * module's single feed.
 */
package com.valnoto.movieaddict.data.api.feed;

import com.valnoto.movieaddict.data.api.MovieAddictApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} to create {@link FeedManager} instances. */
public final class FeedModule_ProvideFeedManagerFactory implements Factory<FeedManager> {
  private final FeedModule module;
  private final Provider<MovieAddictApiService> apiServiceProvider;

  public FeedModule_ProvideFeedManagerFactory(FeedModule module,
      Provider<MovieAddictApiService> apiServiceProvider) {
    // Only active when assertions are enabled.
    assert module != null;
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedManager get() {
    // The service is fetched on every call, before the manager is built.
    FeedManager provided = module.provideFeedManager(apiServiceProvider.get());
    if (provided == null) {
      // Stops a null manager from reaching the detail screens.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedManager> create(FeedModule module,
      Provider<MovieAddictApiService> apiServiceProvider) {
    return new FeedModule_ProvideFeedManagerFactory(module, apiServiceProvider);
  }
}
