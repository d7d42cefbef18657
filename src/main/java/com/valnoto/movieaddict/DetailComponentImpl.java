/*
 * Child of FeedComponentImpl that injects DetailActivity. It builds a presenter provider from
 * DetailModule and the parent's feed manager, then an activity injector that also takes the app's
 * screen tracker. App-level providers are reached through feedComponent.component, so the parent
 * must be fully initialized first. Unlike the list components, this component does not wrap the
 * presenter provider in ScopedProvider.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.DetailActivity;
import com.valnoto.movieaddict.modules.DetailActivityInjector;
import com.valnoto.movieaddict.modules.DetailActivityMembersInjector;
import com.valnoto.movieaddict.modules.DetailModule;
import com.valnoto.movieaddict.modules.DetailPresenter;
import com.valnoto.movieaddict.modules.DetailPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/** A default {@link DetailActivityInjector}. */
final class DetailComponentImpl implements DetailActivityInjector {

  private final DetailModule detailModule;
  private MembersInjector<DetailActivity>
      detailActivityMembersInjector;
  private MembersInjector<MovieAddictApplication>
      applicationMembersInjector;
  private Provider<DetailPresenter> detailPresenterProvider;
  final FeedComponentImpl feedComponent;

  DetailComponentImpl(FeedComponentImpl feedComponent,
                      DetailModule detailModule) {
    // The parent is stored first; a null module then throws NullPointerException before initialize
    // runs.
    this.feedComponent = feedComponent;
    if (detailModule == null) {
      throw new NullPointerException();
    }
    this.detailModule = detailModule;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {

    // Must precede the activity injector below, which takes this provider.
    this.detailPresenterProvider =
        DetailPresenterFactory.create(detailModule, feedComponent.feedManagerProvider);



    this.detailActivityMembersInjector =
        DetailActivityMembersInjector.create(MembersInjectors.noOp(),
            feedComponent.component.screenTrackerProvider,
            detailPresenterProvider);

    this.applicationMembersInjector = MovieAddictApplicationInjector.create(
        MembersInjectors.noOp(),
        feedComponent.component.gcmPreferencesProvider);
  }

  @Override
  public DetailActivity inject(DetailActivity detailActivity) {
    // Fills the activity's fields and returns the same instance.
    detailActivityMembersInjector.injectMembers(detailActivity);
    return detailActivity;
  }




}
