/*
 * Adapts AppModule.provideGson to Dagger's Factory and rejects a null result with
 * NullPointerException.
 */
package com.valnoto.movieaddict;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * A {@link Factory} to create {@link Gson} instances.
 */
public final class ProvideGsonFactory implements Factory<Gson> {

  /** The module instance */
  private final AppModule appModule;

  public ProvideGsonFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Gson get() {
    // Each call builds a new Gson with its date deserializer; one is shared only through the
    // ScopedProvider that DaggerAppComponent wraps around this factory.
    return provide();
  }

  public static Factory<Gson> create(AppModule appModule) {
    return new ProvideGsonFactory(appModule);
  }


  public Gson provide() {
    Gson provided = appModule.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
