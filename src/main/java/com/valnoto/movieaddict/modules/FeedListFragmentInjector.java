/*
 * Injects a feed list fragment: first the fields of the base MVP fragment, then the application
 * instance from its provider. Instances come from the static create method.
 */
package com.valnoto.movieaddict.modules;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedListFragmentInjector implements MembersInjector<BaseFeedListFragment> {
  private final MembersInjector<BaseMvpFragment> membersInjector;
  private final Provider<Application> application;

  public FeedListFragmentInjector(MembersInjector<BaseMvpFragment> membersInjector,
      Provider<Application> application) {
    // These checks run only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert application != null;
    this.application = application;
  }

  public static MembersInjector<BaseFeedListFragment> create(
      MembersInjector<BaseMvpFragment> membersInjector, Provider<Application> application) {
    return new FeedListFragmentInjector(membersInjector, application);
  }

  @Override
  public void injectMembers(BaseFeedListFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.application = application.get();
  }
}
