/*
 * Runnable that hands a bitmap, fixed at construction, to a PointSeatItemView.BitmapLoadCallback
 * when run. The setBitmap call can therefore be deferred to whatever thread or queue executes the
 * Runnable.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.graphics.Bitmap;

final class PointSeatBitmapTask implements Runnable {
    private final PointSeatItemView.BitmapLoadCallback arg$1;
    private final Bitmap bitmap;

    private PointSeatBitmapTask(PointSeatItemView.BitmapLoadCallback arg$1, Bitmap bitmap) {
        this.arg$1 = arg$1;
        this.bitmap = bitmap;
    }

    private static Runnable get$Lambda(PointSeatItemView.BitmapLoadCallback arg$1, Bitmap bitmap) {
        return new PointSeatBitmapTask(arg$1, bitmap);
    }

    public static Runnable lambdaFactory$(PointSeatItemView.BitmapLoadCallback arg$1, Bitmap bitmap) {
        return new PointSeatBitmapTask(arg$1, bitmap);
    }

    @Override
    public void run() {
        // The bitmap reaches setBitmap exactly as it was captured, including when it is null.
        this.arg$1.setBitmap(bitmap);
    }
}
