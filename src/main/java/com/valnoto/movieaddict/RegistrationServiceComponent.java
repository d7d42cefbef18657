/*
 * Builds the members injector for RegistrationIntentService once, at construction, and reuses it
 * for each inject call. A no-op parent injector is passed, so no superclass members are filled.
 * The API service comes from the app component's provider. A null module makes construction fail
 * with NullPointerException.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.gcm.RegistrationIntentService;
import com.valnoto.movieaddict.gcm.RegistrationIntentServiceInjector;
import com.valnoto.movieaddict.gcm.RegistrationIntentServiceModule;
import com.valnoto.movieaddict.gcm.RegistrationIntentService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Subcomponent that injects RegistrationIntentService with its API service from the app component.
 */
final class RegistrationServiceComponent implements RegistrationIntentServiceInjector {
  final DaggerAppComponent appComponent;
  private MembersInjector<MovieAddictApplication> applicationInjector;
  private MembersInjector<RegistrationIntentService> serviceInjector;

  private final RegistrationIntentServiceModule module;

  RegistrationServiceComponent(DaggerAppComponent appComponent, RegistrationIntentServiceModule module) {
    this.appComponent = appComponent;
    if (module == null) {
      throw new NullPointerException();
    }
    this.module = module;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.serviceInjector =
        RegistrationIntentService_MembersInjector.create(
            MembersInjectors.noOp(), appComponent.apiServiceProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            MembersInjectors.noOp(), appComponent.gcmPreferencesProvider);
  }

  /**
   * Returns the same instance it was given, with its fields now set, so the call can be used
   * inline.
   */
  @Override
  public RegistrationIntentService inject(RegistrationIntentService service) {
    serviceInjector.injectMembers(service);
    return service;
  }
}
