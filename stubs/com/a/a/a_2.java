// Stand-in for the Crashlytics kit: an empty kit for the crash-reporting stand-in d.a.a.a.f_2.
package com.a.a;

public class a_2 {
}
