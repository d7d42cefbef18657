// Stand-in for the framework interface com.android.internal.util.Predicate, which Fresco 0.9 calls and SDK 35 no longer has.
package com.android.internal.util;

public interface Predicate<T> {
  boolean apply(T t);
}
