/*
 * Shared static settings for retries and video thumbnails; the fields are not final, so any code
 * can change them.
 */
package com.valnoto.common;

/**
 * Common constants.
 */
public class Constants {

  public static int maxRetries = 10;

  public static String thumbnailUrlTemplate = "https://img.youtube.com/vi/?/sddefault.jpg";

  public static int thumbnailWidth = 640;

  public static int thumbnailHeight = 340;


}
