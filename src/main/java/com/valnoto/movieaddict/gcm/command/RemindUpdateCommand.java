/*
 * Turns a JSON payload into a notification urging an update when the advertised latest version is
 * newer than this app's. execute parses it with Gson and passes any non-null result to
 * showNotification. That method checks the format and required fields, compares versions, posts a
 * notification whose tap opens the app's store listing, then plays the default notification sound.
 * Unlike the feed notification handler, it does not check the user's notifications preference.
 */
package com.valnoto.movieaddict.gcm.command;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.valnoto.common.gcm.RemindUpdateCommandModel;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.gcm.GcmCommand;
import com.google.gson.Gson;

import timber.log.Timber;

public class RemindUpdateCommand extends GcmCommand {
    @Override
    public void execute(Context appContext, String commandName, String extraData) {
        Timber.i("Received GCM message: " + commandName);
        Timber.i("Parsing GCM remind update command: " + extraData);
        RemindUpdateCommandModel remindUpdateCommand;

        Gson gson = new Gson();
        try {
            // A null or empty payload gives null from Gson and ends here; malformed JSON throws
            // and is caught below.
            remindUpdateCommand = gson.fromJson(extraData, RemindUpdateCommandModel.class);
            if (remindUpdateCommand == null) {
                Timber.e("Failed to parse command (gson returned null).");
                return;
            }
            Timber.d("Format: " + remindUpdateCommand.format);
            Timber.d("Title: " + remindUpdateCommand.title);
            Timber.d("Message: " + remindUpdateCommand.message);
            Timber.d("LatestVersion: " + remindUpdateCommand.latestVersion);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("Failed to parse GCM remind update command.");
            return;
        }
        Timber.d("Processing remind update command.");
        //Display notification
        showNotification(appContext, remindUpdateCommand);
    }

    private void showNotification(Context appContext, RemindUpdateCommandModel remindUpdateCommand) {
        final int NOTIFY_ID = 0;
        // Only format "1.0" proceeds; anything else is logged as a warning and dropped.
        if (!"1.0".equals(remindUpdateCommand.format)) {
            Timber.w("GCM remind update command has unrecognized format: " + remindUpdateCommand.format);
        } else if (remindUpdateCommand.latestVersion != null && !TextUtils.isEmpty(remindUpdateCommand.title)) {
            String link = "market://details?id=com.valnoto.movieaddict";
            // The reminder compares against this fixed code: a latest version of 25 shows it,
            // while 22 or lower posts nothing and logs nothing.
            int currentVersion = 22;
            int latestVersion = remindUpdateCommand.latestVersion;
            //Show notification only if the latest version is newer than this one
            if (currentVersion < latestVersion) {
                //Set action
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                // Tapping fires a view intent on the store link, handled by whatever app claims
                // that scheme.
                PendingIntent pDetailsIntent = PendingIntent.getActivity(appContext, 0, intent, 0);

                //Set notification
                NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setTicker(remindUpdateCommand.title)
                        .setContentTitle(remindUpdateCommand.title)
                        .setContentIntent(pDetailsIntent)
                        .setAutoCancel(true);

                // The message appears only in the expanded view; the collapsed notification shows
                // just the title, since no content text is set.
                if (!TextUtils.isEmpty(remindUpdateCommand.message)) {
                    NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle().bigText(remindUpdateCommand.message);
                    builder.setStyle(notificationStyle);
                }
                NotificationManager mNotifyMgr = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Shares id 0 with the other handlers, so it replaces any notification they last
                // posted.
                mNotifyMgr.notify(NOTIFY_ID, builder.build());

                //Play notification tone
                try {
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(appContext, alarmSound);
                    // Sound failures are swallowed so they cannot undo the posted notification.
                    r.play();
                } catch (Exception e) {e.printStackTrace();}
            }
        } else {
            Timber.e("RemindUpdate command doesnt contain necessary fields");
        }
    }
}
