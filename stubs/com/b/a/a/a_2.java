// Adapter: RxLifecycle's RxFragment (android.app.Fragment) under the obfuscated name used by the app.
package com.b.a.a;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.b.a.b_2;
import com.b.a.f_2;

import h.g_2;

public abstract class a_2 extends Fragment {
  private final h.h.a_2<b_2> lifecycle = h.h.a_2.d();

  public final <T> g_2<T, T> bindToLifecycle(b_2 event) {
    return f_2.a(lifecycle, event);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycle.a(b_2.ATTACH);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycle.a(b_2.CREATE);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycle.a(b_2.CREATE_VIEW);
  }

  @Override public void onStart() {
    super.onStart();
    lifecycle.a(b_2.START);
  }

  @Override public void onResume() {
    super.onResume();
    lifecycle.a(b_2.RESUME);
  }

  @Override public void onPause() {
    lifecycle.a(b_2.PAUSE);
    super.onPause();
  }

  @Override public void onStop() {
    lifecycle.a(b_2.STOP);
    super.onStop();
  }

  @Override public void onDestroyView() {
    lifecycle.a(b_2.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    lifecycle.a(b_2.DESTROY);
    super.onDestroy();
  }

  @Override public void onDetach() {
    lifecycle.a(b_2.DETACH);
    super.onDetach();
  }
}
