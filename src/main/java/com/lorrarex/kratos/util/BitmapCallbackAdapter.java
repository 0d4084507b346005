/*
 * Adapts an RxJava Action1 that receives a loaded Bitmap into a call to
 * Loader2.invokeLoadCallback. The key and callback are captured once at creation, so each bitmap
 * that arrives is handed on together with both of them.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;

import rx.functions.Action1;

/**
 * Forwards a loaded bitmap together with its key and callback to Loader2.
 */
final class BitmapCallbackAdapter implements Action1<Bitmap> {

    private final String key;
    private final Loader2.LoadCallback listener;

    private BitmapCallbackAdapter(String key, Loader2.LoadCallback listener) {
        this.key = key;
        this.listener = listener;
    }

    public static Action1<Bitmap> create(String key, Loader2.LoadCallback listener) {
        return new BitmapCallbackAdapter(key, listener);
    }

    @Override
    public void call(Bitmap param0) {
        Loader2.invokeLoadCallback(key, listener, param0);
    }
}
