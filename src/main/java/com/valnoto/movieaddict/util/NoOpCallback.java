package com.valnoto.movieaddict.util;

import h.h_2;

/**
 * Callback whose three methods do nothing, for calls where the result and errors are ignored.
 */
public class NoOpCallback<T> implements h_2<T> {

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable throwable) {

    }

    @Override
    public void a(T newsFeedResponseNetworkResponse) {

    }
}
