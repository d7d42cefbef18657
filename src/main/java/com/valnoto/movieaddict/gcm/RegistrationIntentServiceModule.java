/*
 * Holds the service instance for the dependency graph that its onCreate builds.
 */
package com.valnoto.movieaddict.gcm;

public class RegistrationIntentServiceModule {

    private RegistrationIntentService service;

    public RegistrationIntentServiceModule(RegistrationIntentService service) {
        this.service = service;
    }
}
