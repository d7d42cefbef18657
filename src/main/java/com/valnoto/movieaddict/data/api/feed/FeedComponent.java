package com.valnoto.movieaddict.data.api.feed;

import com.valnoto.movieaddict.modules.DetailActivityInjector;
import com.valnoto.movieaddict.modules.DetailModule;

/** Scope of one opened feed: the detail screens it builds share its {@link FeedManager}. */
public interface FeedComponent {
  /**
   * Each DetailModule passed in yields its own detail injector within this scope.
   */
  DetailActivityInjector plus(DetailModule module);
}
