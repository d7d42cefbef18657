/*
 * Common contract for push handlers, which receive the action name and the raw payload.
 */
package com.valnoto.movieaddict.gcm;

import android.content.Context;

public abstract class GcmCommand {

    public abstract void execute(Context appContext, String commandName, String extraData);
}
