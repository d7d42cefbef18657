/*
 * Shows the settings screen, with a toolbar as the action bar and a SettingsFragment in the
 * content frame. Below API 21, it also inflates AppCompat versions of five form widgets when the
 * default inflation returns null for them.
 */
package com.valnoto.movieaddict;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

public class SettingsActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Uses the platform fragment manager; replace swaps out any fragment restored after
		// recreation instead of adding a second one.
		getFragmentManager().beginTransaction()
				.replace(R.id.content_frame, new SettingsFragment())
				.commit();
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		// Null is kept for API 21 and up and for other names, which lets the inflater build the
		// view its usual way.
		View v = super.onCreateView(name, context, attrs);
		if (v == null) {
			if (Build.VERSION.SDK_INT < 21) {
				switch (name) {
					case "EditText":
						v = new AppCompatEditText(this,attrs);
						break;
					case "Spinner":
						v = new AppCompatSpinner(this,attrs);
						break;
					case "CheckBox":
						v = new AppCompatCheckBox(this,attrs);
						break;
					case "RadioButton":
						v = new AppCompatRadioButton(this,attrs);
						break;
					case "CheckedTextView":
						v = new AppCompatCheckedTextView(this,attrs);
						break;
				}
			}
		}
		return v;
	}
}
