/*
 * Turns a JSON payload into a notification that opens a detail screen for a feed item. execute
 * parses the payload with Gson, stops on bad JSON or a null result, and goes on only if the user's
 * notifications preference is on. showNotification then checks the format, an optional app version
 * range and the required fields. It builds a back stack for DetailActivity, optionally downloads a
 * picture, posts the notification and plays the default notification sound. Every failure is
 * logged and ends that message quietly, without rethrowing.
 */
package com.valnoto.movieaddict.gcm.command;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.valnoto.common.FeedType;
import com.valnoto.common.gcm.NotificationCommandModel;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.gcm.GcmCommand;
import com.valnoto.movieaddict.modules.DetailActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

public class NotificationCommand extends GcmCommand {
    @Override
    public void execute(Context appContext, String commandName, String extraData) {
        Timber.i("Received GCM message: " + commandName);
        Timber.i("Parsing GCM notification command: " + extraData);
        NotificationCommandModel notificationCommand;

        Gson gson = new Gson();
        try {
            // Gson returns null for a null or empty payload, which the next check treats as a
            // parse failure; malformed JSON throws and is caught below.
            notificationCommand = gson.fromJson(extraData, NotificationCommandModel.class);
            if (notificationCommand == null) {
                Timber.e("Failed to parse command (gson returned null).");
                return;
            }
            Timber.d("Format: " + notificationCommand.format);
            Timber.d("Title: " + notificationCommand.title);
            Timber.d("Message: " + notificationCommand.message);
            Timber.d("ImageUrl: " + notificationCommand.imageUrl);
            Timber.d("FeedId: " + notificationCommand.feedID);
            Timber.d("Min version code: " + notificationCommand.androidMinVersion);
            Timber.d("Max version code: " + notificationCommand.androidMaxVersion);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("Failed to parse GCM notification command.");
            return;
        }
        Timber.d("Processing notification command.");
        // Reads the user's notifications switch; the true default means a device that never set it
        // still gets notifications.
        if (PreferenceManager.getDefaultSharedPreferences(appContext)
                .getBoolean(appContext.getResources().getString(R.string.pref_key_notifications), true)) {
            //Display notification
            showNotification(appContext, notificationCommand);
        }
    }

    /**
     * Fetches and decodes an image synchronously, blocking the caller for the whole download. It
     * returns null when the URL is bad, the request fails or the bytes are not a decodable image,
     * and the connection is released in every case.
     */
    private Bitmap downloadImage(String imageUrl) {
        Bitmap result = null;
        HttpURLConnection connection = null;
        try{
            URL url = new URL( imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {
                result = BitmapFactory.decodeStream(input);
            }
        }catch (IOException e){
            e.printStackTrace();
            Timber.e("Error while downloading image");
        } catch (Exception e) {
            Timber.e("Unexpected error while downloading image");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    private void showNotification(Context appContext, NotificationCommandModel notificationCommand) {
        // A fixed id means each new notification replaces the previous one rather than stacking.
        final int NOTIFY_ID = 0;
        // Only the exact string "1.0" is accepted; "1" or a null format stops here.
        if (!"1.0".equals(notificationCommand.format)) {
            Timber.w("GCM notification command has unrecognized format: " + notificationCommand.format);
            return;
        } else if (notificationCommand.androidMinVersion != null || notificationCommand.androidMaxVersion != null) {
            Timber.d("Command has version range.");
            // A missing bound becomes open-ended: with min 10 and no max, the range is 10 to
            // Integer.MAX_VALUE, so version code 22 passes and 5 is skipped.
            int minVersion = 0;
            int maxVersion = Integer.MAX_VALUE;

            if (notificationCommand.androidMinVersion != null)
                minVersion = notificationCommand.androidMinVersion;
            if (notificationCommand.androidMaxVersion != null)
                maxVersion = notificationCommand.androidMaxVersion;

            try {
                Timber.d("Version range: " + minVersion + " - " + maxVersion);
                // Compares this app's own installed version code against the bounds, with both
                // ends inclusive; min 10 with max 20 drops the message for version code 22.
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                Timber.d("My version code: " + packageInfo.versionCode);

                if (packageInfo.versionCode < minVersion) {
                    Timber.d("Skipping command because our version is too old, " + packageInfo.versionCode +
                            " < " + minVersion);
                    return;
                } else if (packageInfo.versionCode > maxVersion) {
                    Timber.d("Skipping command because our version is too new, " + packageInfo.versionCode +
                            " > " + maxVersion);
                    return;
                }
                // else: we're good to go, anything goes
            } catch (NumberFormatException nfe) {
                // problem parsing the version spec; log it and skip the notification
                Timber.e("Version spec badly formatted: min=" +
                        notificationCommand.androidMinVersion + ", max=" +
                        notificationCommand.androidMaxVersion);
                return;
            } catch (Exception e) {
                Timber.e("Unexpected problem doing version check.", e);
                return;
            }
        }
        // A feed id, a feed type and a non-empty title are all required; the message and image are
        // optional.
        if (notificationCommand.feedID != null && notificationCommand.feedType != null && !TextUtils.isEmpty(notificationCommand.title)) {
            try {
                String title = notificationCommand.title;
                String message = notificationCommand.message;
                Long feedId = notificationCommand.feedID;
                FeedType feedType = notificationCommand.feedType;
                Bitmap icon = null;

                //Set action
                Intent intent = new Intent(appContext, DetailActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The id is stored as a Long extra named feedId.
                intent.putExtra("feedId", feedId);
                //In case of available back pressed, the app will show the proper activity(home) instead
                //of the main activity.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create( appContext );
                // Adds DetailActivity's declared parent activities beneath it, so pressing back
                // from the opened screen goes to its parent instead of leaving the app.
                stackBuilder.addParentStack( DetailActivity.class );
                stackBuilder.addNextIntent( intent );
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites
                // its extras, so a tap always opens the feed id from the latest notification.
                PendingIntent pDetailsIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

                //Try download image from url
                if (!TextUtils.isEmpty(notificationCommand.imageUrl))
                    icon = downloadImage(notificationCommand.imageUrl);

                //Set notification
                NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher_icon))
                        .setTicker(title)
                        .setContentTitle(title)
                        .setContentIntent(pDetailsIntent)
                        .setAutoCancel(true);

                // A downloaded picture takes the expanded view, and the message is then not shown
                // at all. Without a picture, a non-empty message becomes both the body text and
                // the expanded text.
                if (icon != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    builder.setStyle(bigPictureStyle.bigPicture(icon));
                } else if (!TextUtils.isEmpty(message)) {
                    builder.setContentText(message);
                    NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle().bigText(message);
                    builder.setStyle(notificationStyle);
                }
                NotificationManager mNotifyMgr = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotifyMgr.notify(NOTIFY_ID, builder.build());

                //Play notification tone
                try {
                    // The sound is played apart from the notification. Any failure here, such as
                    // no ringtone being available, is swallowed after the notification is already
                    // posted.
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(appContext, alarmSound);
                    r.play();
                } catch (Exception e) {e.printStackTrace();}
            }catch (NumberFormatException n){
                Timber.e("Error parsing Feed Id");
            }catch (Exception e) {
                Timber.e("Unexpected error while parsing feedID");
            }
        } else {
            Timber.e("Notification command doesnt contain necessary fields");
        }
    }
}
