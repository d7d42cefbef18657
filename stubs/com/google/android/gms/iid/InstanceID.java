// Stand-in for Google Play services' InstanceID: hands out a token made once on the device and kept in the app's preferences.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

public class InstanceID {
  private final SharedPreferences prefs;

  private InstanceID(Context context) {
    prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
  }

  public static InstanceID getInstance(Context context) {
    return new InstanceID(context);
  }

  /**
   * Arguments are ignored: one token serves every sender and scope.
   */
  public String getToken(String authorizedEntity, String scope, Bundle options) {
    String token = prefs.getString("token", null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      prefs.edit().putString("token", token).apply();
    }
    return token;
  }
}
