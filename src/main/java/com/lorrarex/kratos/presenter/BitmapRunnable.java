/*
 * Packages one presenter call as a Runnable: the presenter, share callback and bitmap are captured
 * at creation and passed unchanged to onAIUIUnity when the runnable executes, so the call can be
 * scheduled for later.
 */
package com.lorrarex.kratos.presenter;

import android.graphics.Bitmap;

final class BitmapRunnable implements Runnable {
    private final LiveFragmentPresenter presenter;
    private final LiveFragmentPresenter.ShareCallback consumer;
    /**
     * All three fields are fixed at construction, so running the same instance twice repeats the
     * call with the same arguments.
     */
    private final Bitmap bitmap;

    private BitmapRunnable(LiveFragmentPresenter presenter, LiveFragmentPresenter.ShareCallback consumer, Bitmap bitmap) {
        this.presenter = presenter;
        this.consumer = consumer;
        this.bitmap = bitmap;
    }

    public static Runnable create(LiveFragmentPresenter presenter, LiveFragmentPresenter.ShareCallback consumer, Bitmap bitmap) {
        return new BitmapRunnable(presenter, consumer, bitmap);
    }

    @Override
    public void run() {
        presenter.onAIUIUnity( consumer, bitmap);
    }
}
