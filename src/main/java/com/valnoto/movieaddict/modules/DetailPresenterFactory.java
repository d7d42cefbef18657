/*
 * Dagger-style factory that asks the module for a new presenter on each get, passing a feed
 * manager from its provider. A null result is rejected with a NullPointerException instead of
 * being handed to callers.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.feed.FeedManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<DetailPresenter> {
  private final DetailModule module;
  private final Provider<FeedManager> feedManagerProvider;

  public DetailPresenterFactory(DetailModule module, Provider<FeedManager> feedManagerProvider) {
    assert module != null;
    this.module = module;
    assert feedManagerProvider != null;
    this.feedManagerProvider = feedManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    // The feed manager provider is queried on every call, not cached here.
    DetailPresenter provided = module.createPresenter(feedManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DetailPresenter> create(DetailModule module,
      Provider<FeedManager> feedManagerProvider) {
    return new DetailPresenterFactory(module, feedManagerProvider);
  }
}
