/*
 * Names the two client platforms, Android and iOS.
 */
package com.valnoto.common;

public enum Platform {
  ANDROID,IOS
}
