/*
 * Carries a Bitmap into a Runnable so that, when run, owner.applyBitmap receives it; whichever
 * thread executes run is the thread that applies the bitmap.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Bitmap;

final class LiveFeedBackgroundBitmapRunnable implements Runnable {
    private final LiveFeedBackgroundImageView$1 owner;
    private final Bitmap bitmap;

    private LiveFeedBackgroundBitmapRunnable(LiveFeedBackgroundImageView$1 owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    /**
     * Owner and bitmap are fixed at creation; the runnable does no work until run is called.
     */
    public static Runnable create(LiveFeedBackgroundImageView$1 owner, Bitmap bitmap) {
        return new LiveFeedBackgroundBitmapRunnable(owner, bitmap);
    }

    private static Runnable newInstance(LiveFeedBackgroundImageView$1 owner, Bitmap bitmap) {
        return new LiveFeedBackgroundBitmapRunnable(owner, bitmap);
    }

    @Override
    public void run() {
        owner.applyBitmap(bitmap);
    }
}
