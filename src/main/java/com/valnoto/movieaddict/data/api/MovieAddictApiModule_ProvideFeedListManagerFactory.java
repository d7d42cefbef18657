/*
 * Supplies a FeedListManager by asking the module to build one over the service drawn from the
 * provider. Each get builds a new manager, since the module method always constructs one.
 */
package com.valnoto.movieaddict.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} to create {@link FeedListManager} instances. */
public final class MovieAddictApiModule_ProvideFeedListManagerFactory
    implements Factory<FeedListManager> {
  private final MovieAddictApiModule module;
  private final Provider<MovieAddictApiService> apiServiceProvider;

  public MovieAddictApiModule_ProvideFeedListManagerFactory(MovieAddictApiModule module,
      Provider<MovieAddictApiService> apiServiceProvider) {
    // Assertions are usually off on Android, so a null module would instead fail later as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedListManager get() {
    // The service provider is queried anew on every get.
    FeedListManager provided = module.provideFeedListManager(apiServiceProvider.get());
    if (provided == null) {
      // Turns a null from the module into an immediate error rather than a null injected into a
      // consumer.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedListManager> create(MovieAddictApiModule module,
      Provider<MovieAddictApiService> apiServiceProvider) {
    // Static entry point that the dependency graph uses instead of the constructor.
    return new MovieAddictApiModule_ProvideFeedListManagerFactory(module, apiServiceProvider);
  }
}
