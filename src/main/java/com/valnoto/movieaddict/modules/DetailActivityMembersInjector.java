/*
 * Fills a DetailActivity's injectable fields. Base-class members go in first through the wrapped
 * injector, then the tracker and the presenter come from their providers. The static create method
 * builds one from the three inputs.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailActivityMembersInjector implements MembersInjector<DetailActivity> {
  private final MembersInjector<BaseActivity> membersInjector;
  private final Provider<ScreenTracker> analytics;
  private final Provider<DetailPresenter> presenterProvider;

  public DetailActivityMembersInjector(MembersInjector<BaseActivity> membersInjector,
      Provider<ScreenTracker> analytics, Provider<DetailPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled, so a null provider otherwise
    // gets through and throws a NullPointerException at injection time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analytics != null;
    this.analytics = analytics;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      MembersInjector<BaseActivity> membersInjector,
      Provider<ScreenTracker> analytics,
      Provider<DetailPresenter> presenterProvider) {
    return new DetailActivityMembersInjector(membersInjector, analytics, presenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first; each provider's get() is then called once per
    // injection.
    membersInjector.injectMembers(instance);
    instance.tracker = analytics.get();
    instance.presenter = presenterProvider.get();
  }
}
