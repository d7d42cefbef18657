package com.valnoto.movieaddict;

import android.app.Application;

import com.valnoto.movieaddict.util.GcmPreferences;

/**
 * Injects MovieAddictApplication: first the Application members, then prefs from the provider.
 */
public final class MovieAddictApplicationInjector implements b.a_2<MovieAddictApplication>{
  private final b.a_2<Application> applicationInjector;
  private final e.a.a_2<GcmPreferences> preferencesProvider;

  public MovieAddictApplicationInjector(
      b.a_2<Application> applicationInjector,
      e.a.a_2<GcmPreferences> preferencesProvider) {
    // Asserts only run with assertions enabled, so a null argument can otherwise pass here
    // unnoticed.
    assert applicationInjector != null;
    this.applicationInjector = applicationInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static b.a_2<MovieAddictApplication> create(
      b.a_2<Application> applicationInjector,
      e.a.a_2<GcmPreferences> preferencesProvider) {
    return new MovieAddictApplicationInjector(
        applicationInjector,
        preferencesProvider);
  }

  public void injectApplication(MovieAddictApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before prefs is set.
    applicationInjector.injectMembers(instance);
    // A new get per injection; whether it is the same instance depends on the provider.
    instance.prefs = preferencesProvider.get();
  }


  @Override public void injectMembers(MovieAddictApplication instance) {
    injectApplication(instance);
  }
}
