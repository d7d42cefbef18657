/*
 * Dagger members injector for the registration service. It first runs the injector supplied for
 * IntentService members, then assigns apiService from whatever the provider returns at that call.
 * A null instance throws NullPointerException. The constructor's null checks are asserts, so they
 * only run when assertions are enabled. create is the factory that builds it from the same two
 * dependencies.
 */
package com.valnoto.movieaddict.gcm;

import android.app.IntentService;

import com.valnoto.movieaddict.data.api.MovieAddictApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
    private final MembersInjector<IntentService> membersInjector;
    private final Provider<MovieAddictApiService> apiServiceProvider;

    public RegistrationIntentService_MembersInjector(MembersInjector<IntentService> membersInjector, Provider<MovieAddictApiService> apiServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RegistrationIntentService> create(MembersInjector<IntentService> membersInjector, Provider<MovieAddictApiService> apiServiceProvider) {
        return new RegistrationIntentService_MembersInjector(membersInjector, apiServiceProvider);
    }

    @Override
    public void injectMembers(RegistrationIntentService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            instance.apiService = this.apiServiceProvider.get();
        }
    }
}
