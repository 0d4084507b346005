package com.lorrarex.kratos.util.blur;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that blurs a {@link Bitmap} with a certain radius.
 */
final class RadiusBlurCallable implements Callable {
    /**
     * Both fields are fixed at creation, so each task blurs one bitmap with one radius.
     */
    private final Bitmap bitmap;
    private final int radius;

    /**
     * Private Constructor
     *
     * @param bitmap {@link Bitmap} Image
     * @param radius {@link Integer} radius for the blur
     */
    private RadiusBlurCallable(Bitmap bitmap, int radius) {
        this.bitmap = bitmap;
        this.radius = radius;
    }

    /**
     * Use this function to get an instance of this task
     *
     * @param bitmap {@link Bitmap} to Image
     * @param radius {@link Integer} Blur Radius
     */
    public static Callable create(Bitmap bitmap, int radius) {
        return new RadiusBlurCallable(bitmap, radius);
    }

    @Override
    public Object call() throws Exception {
        // Blurs the stored bitmap in place. A radius below 1 yields null and leaves the pixels
        // untouched.
        return BitmapBlurProcessor.blurWithRadius(bitmap, radius);
    }
}
