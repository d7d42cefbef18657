/*
 * Application subclass that, at startup, sets up Crashlytics through Fabric, the Fresco image
 * pipeline, the dependency graph and default fonts, then exposes the graph to the rest of the app.
 * It keeps one FeedComponent at a time. getFeedComponent builds one for a null feed when none
 * exists, and buildFeedComponent replaces it.
 */
package com.valnoto.movieaddict;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.memory.HeapPooledByteBufferFactory;
import com.valnoto.movieaddict.data.api.feed.FeedComponent;
import com.valnoto.movieaddict.data.api.feed.FeedModule;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.GcmPreferences;

import io.fabric.sdk.android.Fabric;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MovieAddictApplication extends Application {

	GcmPreferences prefs;

	private AppComponent appComponent;

	private FeedComponent feedComponent;

	public static MovieAddictApplication from(Context context){
		// The cast fails with ClassCastException if the app's Application is another class.
		return (MovieAddictApplication) context.getApplicationContext();
	}

	public FeedComponent getFeedComponent(){
		if (feedComponent == null){
			buildFeedComponent(null);
		}
		return feedComponent;
	}

	public FeedComponent buildFeedComponent(Feed feed){
		// Overwrites the stored component; holders of the old one keep its feed scope.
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

		Fabric.with(this, new Crashlytics());

		Fresco.initialize(this, HeapPooledByteBufferFactory.pipelineConfig(this));

		// getFeedComponent calls plus on appComponent, so it must not run before this assignment.
		appComponent = DaggerAppComponent.builder()
				.appModule(new AppModule(this))
				.build();
		appComponent.inject(this);

		CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
				.setDefaultFontPath(getString(R.string.default_typeface))
				.setFontAttrId(R.attr.fontPath)
				.build());

	}


}
