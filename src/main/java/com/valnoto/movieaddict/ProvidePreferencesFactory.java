/*
 * Adapts AppModule.providePreferences to Dagger's Factory; provide throws NullPointerException
 * rather than return null.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.util.GcmPreferences;

import dagger.internal.Factory;

/**
 * A {@link Factory} to create {@link GcmPreferences} instances.
 */
public final class ProvidePreferencesFactory implements Factory<GcmPreferences> {

  /** The module instance */
  private final AppModule appModule;

  public ProvidePreferencesFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public GcmPreferences get() {
    // AppModule makes a new GcmPreferences on every call. The single shared instance comes from
    // DaggerAppComponent's ScopedProvider, which child components also read.
    return provide();
  }

  public static Factory<GcmPreferences> create(AppModule appModule) {
    return new ProvidePreferencesFactory(appModule);
  }


  public GcmPreferences provide() {
    GcmPreferences provided = appModule.providePreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
