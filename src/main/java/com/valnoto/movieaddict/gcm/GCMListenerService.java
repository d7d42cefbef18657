/*
 * Routes each incoming push message to a handler chosen by its "action" value. The action is
 * lowercased and looked up in a fixed, read-only table of four commands, so "Remind_Update"
 * reaches the same handler as "remind_update". The raw "extraData" string passes through untouched
 * for the handler to parse. One handler instance per name is reused for every message. A missing
 * or unknown action is only logged.
 */
package com.valnoto.movieaddict.gcm;

import android.os.Bundle;

import com.valnoto.movieaddict.gcm.command.AnnouncementCommand;
import com.valnoto.movieaddict.gcm.command.NotificationCommand;
import com.valnoto.movieaddict.gcm.command.RemindUpdateCommand;
import com.valnoto.movieaddict.gcm.command.TestCommand;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class GCMListenerService extends GcmListenerService {

    /**
     * Built once in the static block and wrapped read-only, so lookups need no locking.
     */
    private static final Map<String, GcmCommand> commands;

    static {
        Map<String, GcmCommand> map = new HashMap<>();
        map.put("test", new TestCommand());
        map.put("announcement", new AnnouncementCommand());
        map.put("notification", new NotificationCommand());
        map.put("remind_update", new RemindUpdateCommand());
        commands = Collections.unmodifiableMap(map);
    }

    @Override
    public void onMessageReceived(String s, Bundle bundle) {
        String commandName = bundle.getString("action");
        String extraData = bundle.getString("extraData");
        Timber.d("Got GCM message, action=" + commandName + ", extraData=" + extraData);
        if (commandName == null) {
            Timber.d("Message received without command action");
        } else {
            commandName = commandName.toLowerCase();
            GcmCommand command = commands.get(commandName);
            if (command == null) {
                Timber.d("Unknown GCM command received: " + commandName);
            } else {
                command.execute(this, commandName, extraData);
            }
        }
    }

}
