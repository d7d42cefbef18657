package com.valnoto.movieaddict;

import com.valnoto.movieaddict.gcm.RegistrationIntentService;
import com.valnoto.movieaddict.gcm.RegistrationServiceInjector;
import com.valnoto.movieaddict.gcm.RegistrationServiceModule;
import com.valnoto.movieaddict.gcm.RegistrationIntentServiceMembersInjector;

/**
 * Subcomponent that injects RegistrationIntentService with its preferences from the app component.
 */
final class RegistrationServiceComponent implements RegistrationServiceInjector {
  final DaggerAppComponent appComponent;
  private b.a_2<MovieAddictApplication> applicationInjector;
  private b.a_2<RegistrationIntentService> serviceInjector;

  private final RegistrationServiceModule module;

  RegistrationServiceComponent(DaggerAppComponent appComponent, RegistrationServiceModule module) {
    this.appComponent = appComponent;
    // Rejects a null module at construction.
    if (module == null) {
      throw new NullPointerException();
    }
    this.module = module;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The only injector inject uses; applicationInjector is built but not read in this class.
    this.serviceInjector =
        RegistrationIntentServiceMembersInjector.create(
            b.a.b_2.a(), appComponent.gcmPreferencesProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            b.a.b_2.a(), appComponent.preferencesProvider);
  }

  @Override
  public RegistrationIntentService inject(RegistrationIntentService service) {
    serviceInjector.injectMembers(service);
    return service;
  }
}
