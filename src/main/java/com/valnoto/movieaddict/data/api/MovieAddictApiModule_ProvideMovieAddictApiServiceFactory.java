/*
 * Supplies the MovieAddictApiService by passing the RestAdapter from its provider to the module,
 * which creates the proxy. No instance is cached here, so each get asks the adapter provider again
 * and creates another proxy.
 */
package com.valnoto.movieaddict.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

/** A {@link Factory} to create {@link MovieAddictApiService} instances. */
public final class MovieAddictApiModule_ProvideMovieAddictApiServiceFactory
    implements Factory<MovieAddictApiService> {
  private final MovieAddictApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public MovieAddictApiModule_ProvideMovieAddictApiServiceFactory(MovieAddictApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // Checked only when Java assertions are enabled; restAdapterProvider is not checked at all.
    assert module != null;
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MovieAddictApiService get() {
    // A RestAdapter is fetched before every proxy creation, so the adapter's own scope decides
    // whether proxies share one client.
    MovieAddictApiService provided = module.provideMovieAddictApiService(restAdapterProvider.get());
    if (provided == null) {
      // Fails fast so that no consumer ever receives a null service.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MovieAddictApiService> create(MovieAddictApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // Only wraps the constructor.
    return new MovieAddictApiModule_ProvideMovieAddictApiServiceFactory(module, restAdapterProvider);
  }
}
