/*
 * Robolectric tests of push handling: registration with the stub server and its stored flag, the
 * notifications posted for each message action, and the rules that reject feed messages. push
 * delivers one message to the listener service and returns the notification it posted, or null. It
 * then clears all notifications, so the next push starts from none.
 */
package com.valnoto.movieaddict.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.TestSupport;
import com.valnoto.movieaddict.modules.DetailActivity;
import com.valnoto.movieaddict.modules.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
  /**
   * Left without its closing brace so each test can append extra fields and then close the object.
   */
  private static final String FEED = "{'format':'1.0','title':'New trailer','message':'Watch it','feedID':7,'feedType':'VIDEO'";

  /**
   * This application's preferences hold the registration flag that the tests set and read.
   */
  private final MovieAddictApplication app = (MovieAddictApplication) RuntimeEnvironment.getApplication();

  @After
  public void tearDown() {
    TestSupport.stopServer();
  }

  private Notification push(String action, String extraData) {
    Intent message = new Intent();
    // A null action leaves the extra out entirely, which models a message with no action.
    if (action != null) {
      message.putExtra("action", action);
    }
    message.putExtra("extraData", extraData);
    Robolectric.buildService(GCMListenerService.class, message).create().startCommand(0, 1);
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    // Cancelling after reading keeps a later push in the same test from seeing this one's
    // notification.
    manager.cancelAll();
    return posted.isEmpty() ? null : posted.get(0);
  }

  private Intent opened(Notification notification) {
    // Takes the last saved intent of the content intent; when there are several, the last one is
    // the screen the tap shows.
    Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
    return intents[intents.length - 1];
  }

  @Test
  public void mainActivityStartsRegistrationUntilRegistered() {
    TestSupport.startServer();
    Robolectric.buildActivity(MainActivity.class).setup();
    // getNextStartedService consumes the started service, so the next check looks only at the
    // second launch.
    assertEquals(RegistrationIntentService.class.getName(),
        shadowOf(app).getNextStartedService().getComponent().getClassName());

    app.getPrefs().setGcmRegistered(true);
    Robolectric.buildActivity(MainActivity.class).setup();
    // Once the flag is set, a further launch starts no registration.
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void registrationSendsTokenToServer() {
    TestSupport.startServer();
    // handleIntent runs the registration on the test thread, so the server and the flag can be
    // checked right after.
    Robolectric.buildIntentService(RegistrationIntentService.class, new Intent()).create().handleIntent();
    // Exactly one token reaches the server, since a fresh server was started for this test.
    assertEquals(1, TestSupport.startServer().registeredTokens().size());
    assertTrue(app.getPrefs().isGcmRegistered());
  }

  @Test
  public void failedRegistrationLeavesFlagClear() {
    // No server is running here, so registration cannot reach it and the flag stays false.
    Robolectric.buildIntentService(RegistrationIntentService.class, new Intent()).create().handleIntent();
    assertFalse(app.getPrefs().isGcmRegistered());
  }

  @Test
  public void tokenRefreshRegistersTheNewTokenEvenWhenRegistered() {
    TestSupport.startServer();
    app.getPrefs().setGcmRegistered(true);
    // A token refresh starts registration even though the flag is already set.
    Robolectric.buildService(AppInstanceIDListenerService.class).create().startCommand(0, 1);
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
    // Runs the very intent that was started, to show that it registers a token.
    Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
    assertEquals(1, TestSupport.startServer().registeredTokens().size());
  }

  @Test
  public void commandsPostTheirNotifications() {
    // The test action posts nothing and only writes extraData to the log.
    assertNull(push("test", "hello"));
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("extraData=hello")));

    Notification announcement = push("announcement", "Festival tonight");
    assertEquals("Festival tonight", announcement.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(MainActivity.class.getName(), opened(announcement).getComponent().getClassName());

    // Closing FEED gives a well-formed feed message. Its title and message become the notification
    // text, and a tap opens the detail screen for feed 7.
    Notification feed = push("notification", FEED + "}");
    assertEquals("New trailer", feed.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Watch it", feed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(DetailActivity.class.getName(), opened(feed).getComponent().getClassName());
    assertEquals(7L, opened(feed).getLongExtra("feedId", 0));

    // Unknown and missing actions are both ignored.
    assertNull(push("unknown", "x"));
    assertNull(push(null, "x"));
  }

  @Test
  public void feedNotificationRules() {
    TestSupport.startServer();
    // An image URL served by the stub server is fetched into the notification's big picture.
    Notification picture = push("notification",
        FEED + ",'imageUrl':'http://localhost:" + TestSupport.PORT + "/images/poster.png'}");
    assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));

    // Min and max of 22 post, while min 23 and max 21 do not. Under this test runtime, the version
    // bounds accept 22 and reject ranges that leave it out.
    assertNotNull(push("notification", FEED + ",'androidMinVersion':22,'androidMaxVersion':22}"));
    assertNull(push("notification", FEED + ",'androidMinVersion':23}"));
    assertNull(push("notification", FEED + ",'androidMaxVersion':21}"));
    // Format 2.0, a missing feedID, a null feedType, an empty title and text that is not JSON each
    // stop the notification.
    assertNull(push("notification", FEED.replace("1.0", "2.0") + "}"));
    assertNull(push("notification", FEED.replace("'feedID':7,", "") + "}"));
    assertNull(push("notification", FEED.replace("'feedType':'VIDEO'", "'feedType':null") + "}"));
    assertNull(push("notification", FEED.replace("New trailer", "") + "}"));
    assertNull(push("notification", "not json"));
  }

  @Test
  public void remindUpdateOnlyForNewerVersion() {
    String update = "{'format':'1.0','title':'Update available','latestVersion':";
    // latestVersion 23 counts as newer and posts a reminder; 22 does not.
    assertNotNull(push("remind_update", update + "23}"));
    assertNull(push("remind_update", update + "22}"));
  }
}
