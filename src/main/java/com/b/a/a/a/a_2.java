package com.b.a.a.a;

import android.os.Bundle;
import android.support.v7.a.u;

import com.b.a.f_2;

import h.g_2;

/**
 * Publishes each lifecycle callback as an event so subscribers can tie their work to this
 * activity's lifecycle.
 */
public class a_2 extends u {
	private final h.h.a_2<com.b.a.a_2> j_4 = h.h.a_2.d();

	/**
	 * Returns a transformer built from the lifecycle event stream and the given event.
	 */
	public final <T> g_2<T, T> a(com.b.a.a_2 event) {
		return f_2.a(j_4, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Creation-side events are emitted after the super call, so the activity is fully set up
		// when subscribers react.
		super.onCreate(savedInstanceState);
		j_4.a(com.b.a.a_2.CREATE);
	}

	@Override
	protected void onDestroy() {
		// Teardown-side events are emitted before the super call, while the activity is still
		// intact.
		j_4.a(com.b.a.a_2.DESTROY);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		j_4.a(com.b.a.a_2.PAUSE);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		j_4.a(com.b.a.a_2.RESUME);
	}

	@Override
	protected void onStart() {
		super.onStart();
		j_4.a(com.b.a.a_2.START);
	}

	@Override
	protected void onStop() {
		j_4.a(com.b.a.a_2.STOP);
		super.onStop();
	}
}
