/*
 * Runnable that MainActivity posts to the SearchView; when it runs, it copies the activity's
 * current query into the view on the UI thread.
 */
package com.valnoto.movieaddict.modules;

final class QuerySubmitter implements Runnable {

	private final MainActivity activity;

	private QuerySubmitter(MainActivity activity) {
		this.activity = activity;
	}

	public static Runnable create(final MainActivity activity) {
		return new QuerySubmitter(activity);
	}

	@Override public void run() {
		activity.applySearchQuery();
	}
}
