/*
 * An RxJava Observer that ignores every item, completion and error, for subscriptions whose
 * results are not needed.
 */
package com.valnoto.movieaddict.util;

import rx.Observer;

public class NoOpCallback<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(T newsFeedResponseNetworkResponse) {

    }
}
