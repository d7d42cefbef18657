/*
 * Click listener that passes any click, with its view, to the detail fragment's goBack. Instances
 * come only from the static create, because the constructor is private.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

final class FeedDetailClickListener implements View.OnClickListener {

	private final BaseFeedDetailFragment fragment;

	private FeedDetailClickListener(BaseFeedDetailFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(final BaseFeedDetailFragment fragment) {
		return new FeedDetailClickListener(fragment);
	}

	@Override public void onClick(View v) {
		fragment.goBack(v);
	}
}
