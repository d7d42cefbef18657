/*
 * Collects modules for DaggerAppComponent: appModule is required, while the API module falls back
 * to a default instance.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.data.api.MovieAddictApiModule;

/**
 * Builder for {@link AppComponent} instances.
 */
public final class AppComponentBuilder {

  AppModule appModule;

  MovieAddictApiModule movieAddictApiModule;
  AppComponentBuilder() {
  }


  public AppComponent build() {
    // The check is made here rather than in the constructor because the module is set afterwards
    // through appModule(). A missing API module is created below instead.
    if (appModule == null) {
      throw new IllegalStateException("appModule must be set");
    }
    if (movieAddictApiModule == null) {
      this.movieAddictApiModule =
          new MovieAddictApiModule();
    }
    return new DaggerAppComponent(this);
  }

  /** Sets the value for appModule, which must be non-null. */
  public AppComponentBuilder appModule(AppModule appModule) {
    if (appModule == null) {
      throw new NullPointerException("appModule");
    }
    this.appModule = appModule;
    return this;
  }

}
