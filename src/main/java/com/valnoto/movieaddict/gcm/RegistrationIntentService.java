/*
 * Obtains a push token and registers it with the app's API, using a stored flag in the app's
 * preferences to skip the work when already registered. onCreate injects the API client before any
 * intent is handled. onHandleIntent fetches the token, sends it with the first Google account
 * name, and sets the flag only after registration returns. Any failure clears the flag so the next
 * start retries.
 */
package com.valnoto.movieaddict.gcm;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.valnoto.common.Platform;
import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.MovieAddictApiService;
import com.valnoto.movieaddict.util.GcmPreferences;
import com.google.android.gms.iid.InstanceID;

import timber.log.Timber;

public class RegistrationIntentService extends IntentService {

    /**
     * Package-private so the members injector in this package can assign it; it is set during
     * onCreate.
     */
    MovieAddictApiService apiService;

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MovieAddictApplication.from(getApplicationContext()).getAppComponent()
                .plus(new RegistrationIntentServiceModule(this))
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GcmPreferences prefs = ((MovieAddictApplication)getApplication()).getPrefs();
        if (!prefs.isGcmRegistered()) {
            try {
                // Serializes the fetch, register and flag update among all code that locks on this
                // shared constant.
                synchronized (TAG) {
                    InstanceID instanceID = InstanceID.getInstance(this);
                    String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                            "GCM", null);

                    Log.i(TAG, "GCM Registration Token received");

                    registerToken(token);
                    prefs.setGcmRegistered(true);
                }
            } catch (Exception e) {
                Log.d(TAG, "Failed to complete token refresh", e);
                // Leaving the flag false makes a later start of this service try the whole
                // sequence again.
                prefs.setGcmRegistered(false);
            }
        }
    }

    /**
     * @return the default account on this device, or <code>null</code> if none can be chosen.
     */
    private String getDefaultAccountName() {
        Timber.d(TAG, "Choosing default account (first account on device)");
        AccountManager accountManager = AccountManager.get(this);
        // Only the first account of type com.google is used; no accounts, or a first account with
        // no name, gives null.
        Account[] accounts = accountManager.getAccountsByType("com.google");
        String accountName = null;
        if (accounts == null || accounts.length == 0 || accounts[0].name == null) {
            Timber.d(TAG, "No Google accounts on device; setting a dummy account");
        } else {
            Timber.d(TAG, "Default account is: " + accounts[0].name);
            accountName = accounts[0].name;
        }
        return accountName;
    }

    private void registerToken(String token) {
        apiService.registerDevice(token, Platform.ANDROID, getDefaultAccountName());
    }
}
