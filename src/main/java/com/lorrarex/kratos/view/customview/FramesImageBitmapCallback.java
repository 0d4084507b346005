/*
 * RxJava Action1 that casts each emitted value to Bitmap and hands it to applyBackground on the
 * captured FramesImageView. A value of another type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Bitmap;

import rx.functions.Action1;

final class FramesImageBitmapCallback implements Action1 {
    private final FramesImageView view;

    private FramesImageBitmapCallback(FramesImageView view) {
        this.view = view;
    }

    public static Action1 create(FramesImageView view) {
        return new FramesImageBitmapCallback(view);
    }

    @Override
    public void call(Object bitmap) {
        view.applyBackground((Bitmap) bitmap);
    }
}
