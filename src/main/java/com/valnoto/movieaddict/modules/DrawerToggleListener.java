package com.valnoto.movieaddict.modules;

import android.view.Gravity;
import android.view.View;

/**
 * The toolbar navigation button calls openDrawer(Gravity.START) on the drawer, the same call
 * onBackPressed uses.
 */
class DrawerToggleListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override public void onClick(View view) {
		activity.drawerLayout.openDrawer(Gravity.START);
	}
}
