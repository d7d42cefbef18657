/*
 * Diagnostic handler that only logs the action name and raw payload, with no other effect.
 */
package com.valnoto.movieaddict.gcm.command;

import android.content.Context;
import android.util.Log;

import com.valnoto.movieaddict.gcm.GcmCommand;

public class TestCommand extends GcmCommand {
    @Override
    public void execute(Context appContext, String commandName, String extraData) {
        Log.i("TestCommand", "Received GCM message: type=" + commandName + ", extraData=" + extraData);
    }
}
