package com.lorrarex.kratos.util.blur;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that blurs the provided bitmap using the default radius.
 */
final class BlurCallable implements Callable {

    private final Bitmap bitmap;

    private BlurCallable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Create a new blur operation
     *
     * @param bitmap The bitmap to blur using the default radius
     * @return BlurCallable object
     */
    public static Callable create(Bitmap bitmap) {
        return new BlurCallable(bitmap);
    }

    @Override
    public Object call() throws Exception {
        // Runs on the executor thread. Returns the same bitmap blurred in place with radius 50, or
        // null if it was recycled.
        return BitmapBlurProcessor.blurDefault(bitmap);
    }
}
