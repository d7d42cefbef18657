package com.valnoto.common.gcm;

/**
 * Payload for a notification that tells the user a newer version is available.
 */
public class RemindUpdateCommandModel {

  /** Format of this JSON model.  */
  public String format;

  /** Title of the notification. */
  public String title;

  /** Body of the notification message. */
  public String message;

  /**Latest version**/
  public Integer latestVersion;
}
