/*
 * Builds app-level objects from the Android Application: the application itself, a ScreenTracker,
 * GcmPreferences and a Gson that parses dates with DateDeserializer.
 */
package com.valnoto.movieaddict;

import android.app.Application;

import com.valnoto.movieaddict.util.GcmPreferences;
import com.valnoto.movieaddict.util.ScreenTracker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * Top level module for application.
 */
public class AppModule {

  private Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  public Application provideApplication() {
    return application;
  }

  /**
   * Each call returns a new object; DaggerAppComponent wraps these in ScopedProvider so one
   * instance is shared.
   */
  ScreenTracker provideScreenTracker() {
    return new ScreenTracker(application);
  }

  GcmPreferences providePreferences() {
    return new GcmPreferences(application);
  }

  Gson provideGson() {
    DateDeserializer dateDeserializer = new DateDeserializer(this);
    return new GsonBuilder().registerTypeAdapter(Date.class, dateDeserializer).create();
  }

}
