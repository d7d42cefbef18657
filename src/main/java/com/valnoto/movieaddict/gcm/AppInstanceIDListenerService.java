package com.valnoto.movieaddict.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 This service is invoked by Google Play Services during token rotation, at which point this app
 starts the registration service to get a new token and register it.
 */
public class AppInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        // Registration runs on RegistrationIntentService's worker thread. It returns without
        // fetching a token when the stored registered flag is already set.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
