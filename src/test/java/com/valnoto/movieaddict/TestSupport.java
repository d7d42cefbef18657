/*
 * Keeps one stub feed server at a time on a fixed port and pumps the Robolectric main looper until
 * work posted from other threads has run. startServer returns the running server if there is one,
 * so tests call it again to get a handle. stopServer discards the server, so the next start gives
 * a new one.
 */
package com.valnoto.movieaddict;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/** Runs the stub feed server on the app's endpoint port and pumps the main looper. */
public final class TestSupport {
  public static final int PORT = 18080;
  private static FeedServer server;

  public static synchronized FeedServer startServer() {
    if (server == null) {
      server = FeedServer.start(PORT);
    }
    return server;
  }

  public static synchronized void stopServer() {
    if (server != null) {
      server.stop();
      server = null;
    }
  }

  public static void idleUntil(BooleanSupplier condition) {
    // The deadline uses wall-clock time. The condition is checked before each pump, so a condition
    // that is already true returns without pumping.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met within 10 s");
      }
      pump();
    }
  }

  public static void idle() {
    for (int i = 0; i < 6; i++) {
      pump();
    }
  }

  private static void pump() {
    shadowOf(Looper.getMainLooper()).idle();
    try {
      // The sleep gives background threads time to post their results, and the second idle runs
      // what they posted.
      Thread.sleep(50);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}
