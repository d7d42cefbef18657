package com.valnoto.movieaddict;

import android.app.Application;
import android.content.Context;

import com.valnoto.movieaddict.data.api.feed.FeedComponent;
import com.valnoto.movieaddict.data.api.feed.FeedModule;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.GcmPreferences;

public class MovieAddictApplication extends Application {

	GcmPreferences prefs;

	private AppComponent appComponent;

	private FeedComponent feedComponent;

	/**
	 * Any context works here, because the cast is applied to its application context.
	 */
	public static MovieAddictApplication from(Context context){
		return (MovieAddictApplication) context.getApplicationContext();
	}

	/**
	 * Built on first use with no feed when nothing has been built yet.
	 */
	public FeedComponent getFeedComponent(){
		if (feedComponent == null){
			buildFeedComponent(null);
		}
		return feedComponent;
	}

	/**
	 * Replaces any earlier feed component. This must not be called before onCreate has set
	 * appComponent.
	 */
	public FeedComponent buildFeedComponent(Feed feed){
		feedComponent = appComponent.plus(new FeedModule(feed));
		return feedComponent;
	}

	public AppComponent getAppComponent() {
		return appComponent;
	}

	public GcmPreferences getPrefs() {
		return prefs;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		d.a.a.a.f_2.a(this, new com.a.a.a_2());

		com.facebook.drawee.a.a.a_2.a(this);

		// The app component must exist before inject fills prefs and before any feed component is
		// built from it.
		appComponent = DaggerAppComponent.builder()
				.appModule(new AppModule(this))
				.build();
		appComponent.inject(this);

		j.a.a.a.a_2.a(new j.a.a.a.b_2()
				.a(getString(R.string.default_typeface))
				.a(R.attr.fontPath)
				.a());

	}


}
