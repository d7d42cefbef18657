/*
 * Robolectric test that launches the main activity with the stub feed server running. It then
 * checks app setup, the styled toolbar title and that the home list fills. The rate-prompt
 * singleton is cleared by reflection before launch, and the server is stopped after the test.
 */
package com.valnoto.movieaddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valnoto.movieaddict.modules.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;

/** The app starts as a phone starts it; also prints what the first screen shows (README: start). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @After
  public void tearDown() {
    TestSupport.stopServer();
  }

  @Test
  public void appStartsAndListsTheHomeFeed() throws Exception {
    // Reflection reaches the private static field. Setting it to null makes the launch create a
    // fresh rate instance bound to this test's activity.
    Field rateSingleton = AppRate.class.getDeclaredField("singleton");
    rateSingleton.setAccessible(true);
    rateSingleton.set(null, null); // AppRate keeps the first test's context
    TestSupport.startServer();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    MovieAddictApplication app = MovieAddictApplication.from(activity);
    assertNotNull(app.getPrefs());
    assertNotNull(Fresco.getImagePipeline());
    assertEquals(activity.getString(R.string.default_typeface), CalligraphyConfig.get().getFontPath());
    // After a single activity setup, the rate prompt's launch counter reads 1, which shows the
    // launch was counted exactly once.
    assertEquals(1, activity.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0));

    Spanned title = (Spanned) ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle();
    // Two typeface spans and two colour spans are expected on the title, so the title is built
    // from styled pieces rather than plain text.
    assertEquals(2, title.getSpans(0, title.length(), CalligraphyTypefaceSpan.class).length);
    assertEquals(2, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);

    RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvFeedsView);
    // Waits until the adapter holds more than one item, which means a page has arrived from the
    // server.
    TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 1);
    // Measuring and laying out at a very tall exact size lets the loop below read the loaded rows
    // as children, not just the first screenful.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 100000);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView row = (TextView) list.getChildAt(i).findViewById(R.id.tvFeedTitle);
      // Children without a title view are skipped, so only feed rows are collected.
      if (row != null) {
        titles.add(row.getText().toString());
      }
    }
    assertTrue(titles.size() > 1);

    System.out.println("Toolbar: " + title);
    NavigationView drawer = (NavigationView) activity.findViewById(R.id.nav_view);
    for (int i = 0; i < drawer.getMenu().size(); i++) {
      System.out.println("Drawer: " + drawer.getMenu().getItem(i).getTitle());
    }
    for (String feed : titles) {
      System.out.println("Home feed: " + feed);
    }
  }
}
