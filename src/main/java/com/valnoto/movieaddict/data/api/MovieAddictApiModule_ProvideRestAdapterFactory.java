/*
 * Supplies the RestAdapter by collecting the application, HTTP client and Gson from three
 * providers and passing them to the module. The application supplies the endpoint string resource,
 * the client carries the requests and Gson parses the responses. Nothing is cached, so each get
 * builds a new adapter.
 */
package com.valnoto.movieaddict.data.api;

import android.app.Application;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

/** A {@link Factory} to create {@link RestAdapter} instances. */
public final class MovieAddictApiModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final MovieAddictApiModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public MovieAddictApiModule_ProvideRestAdapterFactory(MovieAddictApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    // Only the module is asserted; the three providers are stored unchecked, so a null provider
    // first shows up as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RestAdapter get() {
    // The providers are read left to right, application first, and all three are read again on
    // every call.
    RestAdapter provided = module.provideRestAdapter(applicationProvider.get(),
        okHttpClientProvider.get(), gsonProvider.get());
    if (provided == null) {
      // Guards consumers against a null adapter.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(MovieAddictApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    // Argument order matches the constructor's: module, application, client, Gson.
    return new MovieAddictApiModule_ProvideRestAdapterFactory(module, applicationProvider,
        okHttpClientProvider, gsonProvider);
  }
}
