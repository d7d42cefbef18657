/*
 * Debounced click listener that passes the clicked view to the feed detail fragment's
 * onThumbnailClicked; the fragment's Butter Knife binder is held alongside.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThumbnailClickListener extends DebouncingOnClickListener {

	final BaseFeedDetailFragment$$ViewBinder binder;
	final BaseFeedDetailFragment fragment;

	ThumbnailClickListener(BaseFeedDetailFragment$$ViewBinder binder, BaseFeedDetailFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		fragment.onThumbnailClicked(view);
	}
}
