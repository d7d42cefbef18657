/*
 * Shows the settings screen from an XML preference resource and acts on taps. Each tapped item is
 * matched by its key string and starts an action: clearing the image caches, opening a web page,
 * sharing or rating the app, or composing a feedback mail. onCreate loads the resource before
 * registering listeners, because looking preferences up by key needs them inflated first.
 */
package com.valnoto.movieaddict;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

    private static Preference.OnPreferenceChangeListener summaryUpdater = new SummaryUpdateListener();

    // Registers this fragment as the click listener of each preference whose key resource is given.
    private void setClickListeners(int ...preferenceKeys) {
        // findPreference returns null for a key that is absent from the loaded XML. So every key
        // passed in must exist in R.xml.preferences, or setOnPreferenceClickListener throws
        // NullPointerException.
        for (int key : preferenceKeys) {
            Preference preference = findPreference(getString(key));
            preference.setOnPreferenceClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences);

        setClickListeners(
                R.string.pref_key_notifications,
                R.string.pref_key_clear_image_cache,
                R.string.pref_key_open_website,
                R.string.pref_key_share_app,
                R.string.pref_key_rate_us,
                R.string.pref_key_feed_back,
                R.string.pref_key_developed_by
        );
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The resource string sits on the left of each equals, so a preference with no key (null)
        // simply matches no branch and the method returns false.
        String key = preference.getKey();

        if (getString(R.string.pref_key_clear_image_cache).equals(key)) {
            // clear the image caches
            Fresco.getImagePipeline().clearCaches();
            Toast.makeText(getActivity(), "Image cache cleared", Toast.LENGTH_SHORT).show();
        }
        else if (getString(R.string.pref_key_open_website).equals(key)) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.film-fan.example")));
        }
        else if (getString(R.string.pref_key_share_app).equals(key)) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the store URL prefix resource joined with this app's package
            // name, the same link the rate branch opens.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.play_store_url_prefix)
                    + getActivity().getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            // Only the share and feedback branches report the click as handled. Every other
            // branch, including the registered notifications key that has no branch of its own,
            // falls through to false.
            return true;
        }
        else if (getString(R.string.pref_key_rate_us).equals(key)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_url_prefix)
                    + getActivity().getPackageName())));
        }
        else if (getString(R.string.pref_key_feed_back).equals(key)) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@film-fan.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi Guys! I have something to say...");
            emailIntent.setType("plain/text");
            startActivity(emailIntent);
            return true;
        }
        else if (getString(R.string.pref_key_developed_by).equals(key)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.devstudio.example")));
        }
        return false;
    }
}
