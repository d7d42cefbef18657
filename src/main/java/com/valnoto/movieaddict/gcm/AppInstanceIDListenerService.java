package com.valnoto.movieaddict.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.valnoto.movieaddict.MovieAddictApplication;

/**
 This service is invoked by Google Play Services during token rotation, at which point this app
 starts the registration service to get a new token and register it.
 */
public class AppInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        // Registration runs on RegistrationIntentService's worker thread. It returns without
        // fetching a token while the stored registered flag is set, so the flag is cleared first.
        ((MovieAddictApplication) getApplication()).getPrefs().setGcmRegistered(false);
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
