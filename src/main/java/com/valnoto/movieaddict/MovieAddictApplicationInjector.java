/*
 * Fills the injectable members of a MovieAddictApplication instance. It injects the superclass
 * members first through the wrapped Application injector, then sets the prefs field from a
 * GcmPreferences provider. Components build it through create and hand it an instance. Each call
 * asks the provider again, so whether prefs is shared across calls depends on the provider
 * supplied.
 */
package com.valnoto.movieaddict;

import android.app.Application;

import com.valnoto.movieaddict.util.GcmPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieAddictApplicationInjector implements MembersInjector<MovieAddictApplication>{
  private final MembersInjector<Application> applicationInjector;
  private final Provider<GcmPreferences> preferencesProvider;

  public MovieAddictApplicationInjector(
      MembersInjector<Application> applicationInjector,
      Provider<GcmPreferences> preferencesProvider) {
    assert applicationInjector != null;
    this.applicationInjector = applicationInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MovieAddictApplication> create(
      MembersInjector<Application> applicationInjector,
      Provider<GcmPreferences> preferencesProvider) {
    return new MovieAddictApplicationInjector(
        applicationInjector,
        preferencesProvider);
  }

  /**
   * Rejects null before touching either dependency. The parent injector runs first so superclass
   * fields are set before prefs is assigned.
   */
  public void injectApplication(MovieAddictApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    applicationInjector.injectMembers(instance);
    instance.prefs = preferencesProvider.get();
  }


  @Override public void injectMembers(MovieAddictApplication instance) {
    injectApplication(instance);
  }
}
