/*
 * RxJava Action1 shared as one instance because it holds no view. It casts each error to Throwable
 * and passes it to the static FramesImageView.logError.
 */
package com.lorrarex.kratos.view.customview;

import rx.functions.Action1;

final class FramesImageErrorCallback implements Action1 {
    private static final FramesImageErrorCallback INSTANCE = new FramesImageErrorCallback();

    private FramesImageErrorCallback() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        FramesImageView.logError((Throwable) error);
    }
}
