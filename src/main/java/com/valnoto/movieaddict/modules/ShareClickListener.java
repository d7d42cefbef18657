/*
 * Debounced click listener that calls shareFeed on the feed detail fragment; it also keeps a
 * reference to that fragment's Butter Knife binder.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

	final BaseFeedDetailFragment$$ViewBinder binder;
	final BaseFeedDetailFragment fragment;

	ShareClickListener(BaseFeedDetailFragment$$ViewBinder binder, BaseFeedDetailFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		fragment.shareFeed();
	}
}
