/*
 * Static helpers that read the screen size in pixels from an activity's display metrics and inject
 * a detail activity through a subcomponent of the application's feed component.
 */
package com.valnoto.movieaddict.util;

import android.app.Activity;

import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.modules.DetailActivity;
import com.valnoto.movieaddict.modules.DetailModule;

/**
 * Screen size of an activity and injection of the detail screen.
 */
public class ActivityInjector {

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	public static void inject(DetailActivity activity) {
		// The feed component must already exist; the tests build it with buildFeedComponent before
		// starting a detail activity.
		MovieAddictApplication.from(activity).getFeedComponent().plus(new DetailModule(activity)).inject(activity);
	}
}
