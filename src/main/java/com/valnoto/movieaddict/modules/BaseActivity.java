/*
 * Base activity for the app's screens. It wraps the context so Calligraphy can apply custom fonts.
 * Its onCreate runs the subclass's injectDependencies, then the app-rating prompt, then locks
 * non-tablet devices to portrait, so injected fields are ready once super.onCreate returns.
 * Subclasses also get helpers to check Play Services, start the GCM registration service, size the
 * window as a dimmed floating box, and build a two-part styled toolbar title.
 */
package com.valnoto.movieaddict.modules;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.WindowManager;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.gcm.RegistrationIntentService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import hotchemi.android.rate.AppRate;
import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public abstract class BaseActivity extends RxAppCompatActivity {

	/**
	 * Called from onCreate right after the framework's onCreate, before any subclass code that
	 * follows super.onCreate.
	 */
	protected abstract void injectDependencies();

	/**
	 * Compares the fully qualified class name against every service the system reports as running;
	 * Integer.MAX_VALUE asks for the whole list rather than a capped number.
	 */
	private boolean isServiceRunning(Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	private void initStartupHelpers() {
		// Counts this launch; the rating dialog becomes eligible after two launches.
		AppRate.with(this).setLaunchTimes(2).monitor();
		AppRate.showRateDialogIfMeetsConditions(this);
	}

	/**
	 * Returns true only for ConnectionResult.SUCCESS. Any other result returns false and has a
	 * side effect: a user-recoverable error shows Google's resolution dialog, and any other error
	 * finishes this activity.
	 */
	public boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000)
						.show();
			} else {
				Timber.i("This device is not supported for GCM and Play Services.");
				finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * width and height are dimension resource ids, converted to pixels here. type is written as
	 * the window alpha, so DetailActivity's 1 gives an opaque window.
	 */
	protected void setFloatingWindowLayout(int width, int height, int type, float dimAmount) {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = getResources().getDimensionPixelSize(width);
		params.height = getResources().getDimensionPixelSize(height);
		params.alpha = type;
		params.dimAmount = dimAmount;
		// dimAmount only darkens what lies behind the window when FLAG_DIM_BEHIND is set; OR-ing
		// keeps the existing flags. For example, 0.4f dims the background by 40 percent.
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(params);
	}

	@Override protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	/**
	 * Styles the app name by fixed offsets. Characters 0 to 4 get the regular Roboto face in the
	 * primary color; index 6 to the end gets the condensed face, bold, in a lighter black; index 5
	 * gets no span. The name must be at least six characters long, or setSpan throws.
	 */
	protected void setupTitle(final Toolbar toolbar) {
		SpannableString spannableString = new SpannableString(getString(R.string.app_name));

		CalligraphyTypefaceSpan movie = new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getString(R.string.font_roboto_regular)));
		ForegroundColorSpan primaryColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

		spannableString.setSpan(movie, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(primaryColor, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		CalligraphyTypefaceSpan addicted = new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getString(R.string.font_roboto_condensed_regular)));
		ForegroundColorSpan colorSpanLite = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_lite));
		spannableString.setSpan(addicted, 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(colorSpanLite, 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(boldSpan, 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		toolbar.setTitle(spannableString);
	}

	/**
	 * Starts RegistrationIntentService only when Play Services is available and no instance is
	 * already running. The check can itself show a dialog or finish the activity.
	 */
	public void registerGcm() {
		boolean isPlayServicesRegistered = checkPlayServices();
		if (isPlayServicesRegistered && !isServiceRunning(RegistrationIntentService.class)) {
			Intent intent = new Intent(this, RegistrationIntentService.class);
			startService(intent);
		}
	}

	/**
	 * Read from a boolean resource, so the answer follows the resource qualifiers of the current
	 * configuration.
	 */
	protected boolean isFloatingWindow() {
		return getResources().getBoolean(R.bool.isFloatingWindow);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		injectDependencies();

		initStartupHelpers();

		// Phones are forced to portrait; tablets keep the default orientation behaviour.
		if (!getResources().getBoolean(R.bool.isTablet)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
}
