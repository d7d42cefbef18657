// Adapter: RxLifecycle's FragmentEvent under the obfuscated name used by the app.
package com.b.a;

public enum b_2 {
  ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
