/*
 * Adapts AppModule.provideScreenTracker to Dagger's Factory, so the tracker can be handed to
 * injectors as a provider; a null result throws NullPointerException.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.internal.Factory;

/**
 * A {@link Factory} to create {@link ScreenTracker} instances.
 */
public final class ProvideScreenTrackerFactory implements Factory<ScreenTracker> {

  /** The module instance */
  private final AppModule appModule;

  public ProvideScreenTrackerFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public ScreenTracker get() {
    return provide();
  }

  public static Factory<ScreenTracker> create(AppModule appModule) {
    return new ProvideScreenTrackerFactory(appModule);
  }


  public ScreenTracker provide() {
    // Returns a new ScreenTracker per call; activity and fragment injectors share one only through
    // the ScopedProvider in DaggerAppComponent.
    ScreenTracker provided = appModule.provideScreenTracker();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
