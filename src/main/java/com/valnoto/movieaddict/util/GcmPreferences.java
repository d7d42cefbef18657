/*
 * Stores whether GCM registration has completed as a single boolean in the app's default shared
 * preferences. commit writes synchronously, and the flag reads false until it is first set.
 */
package com.valnoto.movieaddict.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GcmPreferences {

    SharedPreferences preferences;

    public GcmPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setGcmRegistered(boolean gcmRegistered) {
        preferences.edit().putBoolean("pref_gcm_registered", gcmRegistered).commit();
    }

    public boolean isGcmRegistered() {
        return preferences.getBoolean("pref_gcm_registered", false);
    }

}
