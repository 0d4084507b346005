package com.lorrarex.kratos.util.blur;

import android.graphics.Bitmap;

/**
 * Applies a filter to a bitmap with the given strength and returns the result
 * {@link #apply(Bitmap, float)}.
 */
interface BitmapFilter {
    /**
     * radius is the filter strength; BlurProcessor passes its integer level widened to float.
     */
    Bitmap apply(Bitmap bitmap, float radius);
}
