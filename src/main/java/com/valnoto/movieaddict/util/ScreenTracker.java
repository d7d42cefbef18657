/*
 * Records a screen view by writing its name as a Timber debug message. The Application given at
 * construction is stored alongside.
 */
package com.valnoto.movieaddict.util;

import android.app.Application;

import timber.log.Timber;

public class ScreenTracker {
    private Application application;

    public ScreenTracker(Application application) {
        this.application = application;
    }

    public void logScreen(String screenName) {
        Timber.d("Logged screen name: " + screenName);
    }
}
