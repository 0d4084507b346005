/*
 * Adapts a ScreenshotSharePresenter to an RxJava Action1, so each AnimationDrawable that a stream
 * emits is handed to the presenter's showAnimation.
 */
package com.lorrarex.kratos.presenter;

import android.graphics.drawable.AnimationDrawable;

import rx.functions.Action1;

final class AnimationDrawableConsumer implements Action1 {
    private final ScreenshotSharePresenter presenter;

    private AnimationDrawableConsumer(ScreenshotSharePresenter screenshotSharePresenter) {
        this.presenter = screenshotSharePresenter;
    }

    public static Action1 create(ScreenshotSharePresenter screenshotSharePresenter) {
        return new AnimationDrawableConsumer(screenshotSharePresenter);
    }

    @Override
    public void call(Object animationDrawable) {
        // The raw Action1 delivers an Object, so an emitted item that is not an AnimationDrawable
        // throws ClassCastException at this cast.
        this.presenter.showAnimation((AnimationDrawable) animationDrawable);
    }
}
