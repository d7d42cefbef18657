/*
 * Injection entry point that fills a registration service's dependencies.
 */
package com.valnoto.movieaddict.gcm;

public interface RegistrationIntentServiceInjector {

    RegistrationIntentService inject(RegistrationIntentService intentService);
}
