/*
 * Shows the raw payload text as a plain notification titled with the app name. extraData is used
 * directly as ticker and body, with no parsing. Tapping opens MainActivity with CLEAR_TOP and
 * SINGLE_TOP, so an existing instance is brought forward instead of stacked, and the notification
 * then dismisses itself. It posts under id 0, the same id the feed notification and
 * update-reminder handlers use, so each of these replaces whatever the others last showed.
 */
package com.valnoto.movieaddict.gcm.command;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.gcm.GcmCommand;
import com.valnoto.movieaddict.modules.MainActivity;

public class AnnouncementCommand extends GcmCommand {
    @Override
    public void execute(Context appContext, String commandName, String extraData) {
        Log.i("AnnouncementCommand", "Received GCM message: " + commandName);
        displayNotification(appContext, extraData);
    }

    private void displayNotification(Context context, String message) {
        Log.i("AnnouncementCommand", "Displaying notification: " + message);
        NotificationManager mNM = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new NotificationCompat.Builder(context)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setTicker(message)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, 0,
                        new Intent(context, MainActivity.class).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP), 0))
                .setAutoCancel(true)
                .build();
        mNM.notify(0, notification);
    }
}
