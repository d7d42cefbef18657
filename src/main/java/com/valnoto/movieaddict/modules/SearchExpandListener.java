/*
 * Listens to the toolbar search item. Expanding is always allowed. Collapsing clears the current
 * fragment's search only when MainActivity holds a non-null query and the fragment is a
 * SearchableFragment.
 */
package com.valnoto.movieaddict.modules;

import android.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import com.valnoto.movieaddict.R;

class SearchExpandListener implements MenuItemCompat.OnActionExpandListener {

	final MainActivity activity;

	SearchExpandListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
		return true;
	}

	@Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
		Fragment fr = activity.getFragmentManager().findFragmentById(R.id.container);
		if(activity.query != null && fr instanceof SearchableFragment) {
			((SearchableFragment) fr).clearSearch();
		}
		// Returning true lets the collapse go ahead.
		return true;
	}
}
