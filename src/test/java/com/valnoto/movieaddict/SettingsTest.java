/*
 * Robolectric tests of the settings screen: reaching it from the drawer, the intents its entries
 * start, and what happens when notifications are turned off. JUnit makes a new instance for each
 * test, so the field initializers build a fresh settings activity and find its preference fragment
 * every time.
 */
package com.valnoto.movieaddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.design.widget.NavigationView;

import com.valnoto.movieaddict.gcm.GCMListenerService;
import com.valnoto.movieaddict.modules.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  private SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
  private PreferenceFragment fragment =
      (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);

  /**
   * Calls the preference's click listener directly instead of tapping. It then returns the next
   * activity started from the settings activity, or null when the entry starts none.
   */
  private Intent click(int keyRes) {
    Preference preference = fragment.findPreference(activity.getString(keyRes));
    preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void opensFromTheDrawerWithSevenEntries() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavigationView drawer = (NavigationView) main.findViewById(R.id.nav_view);
    // Selecting the drawer item is the same call a real tap ends in, so the activity it starts
    // shows the drawer's route.
    main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_settings));
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Counted on this test's own settings activity, not on the one the drawer started.
    assertEquals(7, fragment.getPreferenceScreen().getPreferenceCount());
  }

  @Test
  public void entriesStartTheirIntents() {
    // The store link is the resource prefix followed by the package name. Both the rate entry's
    // data and the shared text must equal it.
    String store = activity.getString(R.string.play_store_url_prefix) + activity.getPackageName();
    assertEquals("https://www.film-fan.example", click(R.string.pref_key_open_website).getDataString());
    assertEquals(store, click(R.string.pref_key_rate_us).getDataString());
    // Only the action is checked for this entry, not its data.
    assertEquals(Intent.ACTION_VIEW, click(R.string.pref_key_developed_by).getAction());
    Intent share = click(R.string.pref_key_share_app);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
    Intent feedback = click(R.string.pref_key_feed_back);
    assertEquals("feedback@film-fan.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

    // This entry starts no activity, so its result is checked through the toast text.
    click(R.string.pref_key_clear_image_cache);
    assertEquals("Image cache cleared", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void notificationsOffKeepsFeedNotificationsAway() {
    ((SwitchPreference) fragment.findPreference(activity.getString(R.string.pref_key_notifications))).setChecked(false);
    // setChecked stores the off value before the push arrives. The push is a well-formed feed
    // notification, so only the setting explains why nothing is posted.
    Intent message = new Intent().putExtra("action", "notification")
        .putExtra("extraData", "{'format':'1.0','title':'T','feedID':1,'feedType':'MEME'}");
    Robolectric.buildService(GCMListenerService.class, message).create().startCommand(0, 1);
    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }
}
