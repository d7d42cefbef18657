/*
 * Sets the injected fields of a GalleryFragment: the BaseFeedListFragment injector runs first, and
 * then the fragment gets a GalleryFeedList presenter and a ScreenTracker from the two providers.
 * The static create returns it typed as MembersInjector<GalleryFragment>, while injectMembers
 * accepts any Object and casts it.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragmentInjector implements MembersInjector {
 private final MembersInjector<BaseFeedListFragment> supertypeInjector;
 private final Provider<GalleryFeedList> feedListProvider;
 private final Provider<ScreenTracker> appComponentProvider;

 public GalleryFragmentInjector(MembersInjector<BaseFeedListFragment> supertypeInjector, Provider<GalleryFeedList> feedListProvider, Provider<ScreenTracker> appComponentProvider) {
  // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
  // and fails later, on first use.
  assert (supertypeInjector != null);
  this.supertypeInjector = supertypeInjector;
  assert (feedListProvider != null);
  this.feedListProvider = feedListProvider;
  assert (appComponentProvider != null);
  this.appComponentProvider = appComponentProvider;
 }

 public static MembersInjector<GalleryFragment> create(MembersInjector<BaseFeedListFragment> supertypeInjector, Provider<GalleryFeedList> feedListProvider, Provider<ScreenTracker> appComponentProvider) {
  return new GalleryFragmentInjector(supertypeInjector, feedListProvider, appComponentProvider);
 }

 public void injectFields(GalleryFragment instance) {
  if (instance == null) {
   throw new NullPointerException("Cannot inject members into a null reference");
  } else {
   // Superclass fields are injected before this class's own fields, in the same order that
   // constructors run.
   this.supertypeInjector.injectMembers(instance);
   // Each injection asks the provider again, so whether fragments share a presenter depends on
   // that provider.
   instance.presenter = this.feedListProvider.get();
   instance.screenTracker = this.appComponentProvider.get();
  }
 }

 public void injectMembers(Object instance) {
  // Passing anything other than a GalleryFragment throws ClassCastException here.
  this.injectFields((GalleryFragment) instance);
 }
}
