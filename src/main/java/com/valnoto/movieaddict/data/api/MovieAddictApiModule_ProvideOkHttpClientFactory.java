/*
 * Supplies an OkHttpClient from the module; this factory has no inputs of its own, and each get
 * returns whatever new client the module builds.
 */
package com.valnoto.movieaddict.data.api;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

/** A {@link Factory} to create {@link OkHttpClient} instances. */
public final class MovieAddictApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MovieAddictApiModule module;

  public MovieAddictApiModule_ProvideOkHttpClientFactory(MovieAddictApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // provideOkHttpClient constructs a fresh client on each call.
    OkHttpClient provided = module.provideOkHttpClient();
    if (provided == null) {
      // A null from the module is rejected here rather than passed on.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(MovieAddictApiModule module) {
    return new MovieAddictApiModule_ProvideOkHttpClientFactory(module);
  }
}
