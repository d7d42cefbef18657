/*
 * Emits each activity lifecycle callback as an ActivityEvent on a BehaviorSubject. bindUntilEvent
 * hands that subject to RxLifecycle and returns a transformer that ends a stream at the chosen
 * event.
 */
package com.trello.rxlifecycle.components.support;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RxAppCompatActivity extends AppCompatActivity {
	private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

	public final <T> Observable.Transformer<T, T> bindUntilEvent(ActivityEvent event) {
		return RxLifecycle.bindUntilActivityEvent(lifecycleSubject, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.onNext(ActivityEvent.CREATE);
	}

	@Override
	protected void onDestroy() {
		// Teardown events go out before the super call and setup events after it, so subscribers
		// react while the activity is still in that state.
		lifecycleSubject.onNext(ActivityEvent.DESTROY);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		lifecycleSubject.onNext(ActivityEvent.PAUSE);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleSubject.onNext(ActivityEvent.RESUME);
	}

	@Override
	protected void onStart() {
		super.onStart();
		lifecycleSubject.onNext(ActivityEvent.START);
	}

	@Override
	protected void onStop() {
		lifecycleSubject.onNext(ActivityEvent.STOP);
		super.onStop();
	}
}
