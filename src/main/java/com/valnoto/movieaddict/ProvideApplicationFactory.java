/*
 * Adapts AppModule.provideApplication to Dagger's Factory: get calls provide, which throws
 * NullPointerException instead of returning null. Nothing is cached here; DaggerAppComponent wraps
 * this factory in ScopedProvider.
 */
package com.valnoto.movieaddict;

import android.app.Application;

import dagger.internal.Factory;

/**
 * A {@link Factory} to create {@link Application} instances.
 */
public final class ProvideApplicationFactory implements Factory<Application> {

  /** The module instance */
  private final AppModule appModule;

  public ProvideApplicationFactory(AppModule appModule) {
    // The check runs only with assertions enabled; a null module would otherwise fail on the first
    // get.
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Application get() {
    return provide();
  }

  public static Factory<Application> create(AppModule appModule) {
    return new ProvideApplicationFactory(appModule);
  }


  public Application provide() {
    Application provided = appModule.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
