// Adapter: RxLifecycle's ActivityEvent under the obfuscated name used by the app.
package com.b.a;

public enum a_2 {
  CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
