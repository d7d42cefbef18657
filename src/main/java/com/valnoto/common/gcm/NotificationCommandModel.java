package com.valnoto.common.gcm;

import com.valnoto.common.FeedType;

public class NotificationCommandModel {

  /**Format for version 1.0 */
  public static final String FORMAT_1_0 = "1.0";

  /**
   * Version bounds; the nullable fields below may each be absent from a given payload.
   */
  public static final int ANDROID_MAX_VERSION = 222;
  public static final int ANDROID_MIN_VERSION = 12;

  /** Format of this JSON model.  */
  public String format;

  /** Title of the notification. */
  public String title;

  /** Body of the notification message. */
  public String message;

  /** Image url**/
  public String imageUrl;

  /** Id of the referenced feed **/
  public Long feedID;

  /** Type of the referenced feed */
  public FeedType feedType;

  /**Android Minimum version**/
  public Integer androidMinVersion;

  /**Android Max version**/
  public Integer androidMaxVersion;

  /**iOS Minimum version**/
  public Integer iOSMinVersion;

  /**iOS Max version**/
  public Integer iOSMaxVersion;
}
