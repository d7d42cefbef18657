/*
 * Supplies GalleryFeedList instances by calling GalleryModule.createFeedList with a
 * FeedListManager taken from the provider on each get. Nothing is cached here, so every get builds
 * a new presenter through the module.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryModuleProvideFeedListFactory implements Factory {
 private final GalleryModule module;
 private final Provider<FeedListManager> manager;

 public GalleryModuleProvideFeedListFactory(GalleryModule module, Provider<FeedListManager> manager) {
  assert (module != null);
  this.module = module;
  assert (manager != null);
  this.manager = manager;
 }

 public static Factory<GalleryFeedList> create(GalleryModule module, Provider<FeedListManager> manager) {
  return new GalleryModuleProvideFeedListFactory(module, manager);
 }

 public GalleryFeedList get() {
  GalleryFeedList result = this.module.createFeedList(this.manager.get());
  // A null from the module becomes an immediate NullPointerException rather than a null handed on
  // to the fragment.
  if (result == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  } else {
   return result;
  }
 }
}
