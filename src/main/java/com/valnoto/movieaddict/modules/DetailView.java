package com.valnoto.movieaddict.modules;

import com.trello.rxlifecycle.ActivityEvent;
import com.valnoto.movieaddict.data.api.response.Feed;

import rx.Observable;

/**
 * The detail screen as its presenter drives it.
 */
public interface DetailView {

	/**
	 * Called with the loaded feed; the show and hide pairs let the presenter switch between
	 * loading, content, retry and not-found states.
	 */
	void onFeedLoaded(Feed feed);

	void showFeedNotFound();

	void hideFeedNotFound();

	void showTapToRetry();

	void hideTapToRetry();

	void showLoading();

	void hideLoading();

	void hideFeedContent();

	boolean checkPlayServices();

	/** Lifecycle transformer that ends a stream at the given activity event. */
	<T> Observable.Transformer<T, T> bindUntilEvent(ActivityEvent event);
}
