/*
 * Child of DaggerAppComponent that injects GalleryFragment. initialize builds three pieces in
 * order. First comes a base feed-list injector fed the application provider, then a scoped
 * GalleryFeedList provider made from GalleryModule and the app's feed list manager. Last is the
 * gallery fragment injector, which combines the base injector, the list and the screen tracker.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.gallery.list.GalleryComponent;
import com.valnoto.movieaddict.modules.gallery.list.GalleryFeedList;
import com.valnoto.movieaddict.modules.gallery.list.GalleryFragment;
import com.valnoto.movieaddict.modules.gallery.list.GalleryFragmentInjector;
import com.valnoto.movieaddict.modules.gallery.list.GalleryModule;
import com.valnoto.movieaddict.modules.gallery.list.GalleryModuleProvideFeedListFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/** A default {@link GalleryComponent}. */
final class GalleryListComponentImpl implements GalleryComponent {

  private final GalleryModule galleryModule;
  private MembersInjector<GalleryFragment>
      galleryFragmentMembersInjector;
  private MembersInjector<BaseFeedListFragment> baseFeedListFragmentMembersInjector;
  private MembersInjector<MovieAddictApplication>
      applicationMembersInjector;
  final DaggerAppComponent component;
  private Provider<GalleryFeedList> galleryFeedListProvider;

  GalleryListComponentImpl(DaggerAppComponent component,
                           GalleryModule galleryModule) {
    this.component = component;
    // The app component is stored before this check; a null module throws NullPointerException.
    if (galleryModule == null) {
      throw new NullPointerException();
    }
    this.galleryModule = galleryModule;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {

    // Assigned first because the gallery fragment injector below takes it as an argument.
    this.baseFeedListFragmentMembersInjector =
        FeedListFragmentInjector.create(MembersInjectors.noOp(),component.applicationProvider);

    // ScopedProvider gives every GalleryFragment injected by this component the same
    // GalleryFeedList; a new component from plus gets a new one.
    this.galleryFeedListProvider = ScopedProvider.create(GalleryModuleProvideFeedListFactory.create(
        galleryModule, component.feedListManagerProvider));

    this.galleryFragmentMembersInjector =
        GalleryFragmentInjector.create(baseFeedListFragmentMembersInjector,
            galleryFeedListProvider,
            component.screenTrackerProvider);

    this.applicationMembersInjector = MovieAddictApplicationInjector.create(
        MembersInjectors.noOp(),
        component.gcmPreferencesProvider);
  }

  @Override
  public GalleryFragment inject(GalleryFragment galleryFragment) {
    // Fills the fragment's fields and returns the same instance.
    galleryFragmentMembersInjector.injectMembers(galleryFragment);
    return galleryFragment;
  }
}
