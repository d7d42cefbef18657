// Stand-in for the Crashlytics kit: an empty kit for the crash-reporting stand-in Fabric.
package com.crashlytics.android;

public class Crashlytics {
}
