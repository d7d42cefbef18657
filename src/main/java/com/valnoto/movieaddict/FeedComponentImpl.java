/*
 * Child of DaggerAppComponent that holds a scoped FeedManager built from FeedModule and the app's
 * API service. Each plus call creates a DetailComponentImpl that reads it, so every detail
 * component made from one FeedComponentImpl shares one FeedManager.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.data.api.feed.FeedComponent;
import com.valnoto.movieaddict.data.api.feed.FeedManager;
import com.valnoto.movieaddict.data.api.feed.FeedModule;
import com.valnoto.movieaddict.data.api.feed.FeedModule_ProvideFeedManagerFactory;
import com.valnoto.movieaddict.modules.DetailActivityInjector;
import com.valnoto.movieaddict.modules.DetailModule;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/** A default {@link FeedComponent}. */
final class FeedComponentImpl implements FeedComponent {

  private final FeedModule feedModule;
  /**
   * Package-private so DetailComponentImpl can read it.
   */
  Provider<FeedManager> feedManagerProvider;
  private MembersInjector<MovieAddictApplication> membersInjector;
  /**
   * Detail children reach app-level providers such as the screen tracker through this reference.
   */
  final DaggerAppComponent component;

  FeedComponentImpl(DaggerAppComponent component,
                    FeedModule feedModule) {
    this.component = component;
    // A null module throws here, before initialize, so the constructor never returns a component
    // without providers.
    if (feedModule == null) {
      throw new NullPointerException();
    }
    this.feedModule = feedModule;
    initialize();
  }
  private void initialize() {

    this.feedManagerProvider =
        ScopedProvider.create(
            FeedModule_ProvideFeedManagerFactory.create(feedModule, component
                .apiServiceProvider));

    this.membersInjector = MovieAddictApplicationInjector.create(
            MembersInjectors.noOp(),
        component.gcmPreferencesProvider);
  }



  @Override
  public DetailActivityInjector plus(DetailModule detailModule) {
    return new DetailComponentImpl(this, detailModule);
  }

}
