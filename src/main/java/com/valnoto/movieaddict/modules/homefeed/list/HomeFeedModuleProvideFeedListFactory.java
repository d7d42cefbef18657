/*
 * Supplies HomeFeedList instances by calling HomeFeedModule.createFeedList with a FeedListManager
 * taken from the provider on each get. Nothing is cached here, so every get builds a new presenter
 * through the module.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFeedModuleProvideFeedListFactory implements Factory {
 private final HomeFeedModule module;
 private final Provider<FeedListManager> manager;

 public HomeFeedModuleProvideFeedListFactory(HomeFeedModule module, Provider<FeedListManager> manager) {
  assert (module != null);
  this.module = module;
  assert (manager != null);
  this.manager = manager;
 }

 public static Factory<HomeFeedList> create(HomeFeedModule module, Provider<FeedListManager> manager) {
  return new HomeFeedModuleProvideFeedListFactory(module, manager);
 }

 public HomeFeedList get() {
  HomeFeedList result = this.module.createFeedList(this.manager.get());
  // A null from the module becomes an immediate NullPointerException rather than a null handed on
  // to the fragment.
  if (result == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  } else {
   return result;
  }
 }
}
