/*
 * Decodes bitmaps from resources or files at a reduced sample size chosen from their bounds, then
 * scales the result to the exact requested width and height. Each decode runs twice: first with
 * inJustDecodeBounds, which reads outWidth and outHeight without allocating pixels, then for real
 * with the computed inSampleSize.
 */
package com.lorrarex.kratos.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /**
     * Doubles the sample size while both half-dimensions divided by it stay above the request.
     * Example: a 2000x1500 image requested at 300x300 has halves 1000 and 750. Sizes 1 and 2 pass,
     * and at 4 the check 250 > 300 fails, so the result is 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while (((halfHeight / inSampleSize) > reqHeight)
                    && ((halfWidth / inSampleSize) > reqWidth)) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * When createScaledBitmap produces a new bitmap, the source is recycled, so callers must not
     * use the bitmap they passed in afterwards. When the sizes already match, the same object may
     * come back and is left alive.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int reqWidth, int reqHeight, int inSampleSize) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false);
        if (bitmap != scaledBitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }


    public static Bitmap decodeResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return scaleBitmap(BitmapFactory.decodeResource(res, resId, options), reqWidth, reqHeight,
                options.inSampleSize);
    }

    /**
     * Example: 1600x1200 scaled to 200x200 gives ratios 8 and 6, so the minimum is 6. scale goes
     * 1, 2, 4 and stops because 8 > 6, returning 4. Any ratio below 2 returns 1.
     */
    public static int computeScale(int w, int h, int targetW, int targetH) {
        double scaleW = (double) w / targetW;
        double scaleH = (double) h / targetH;
        double minScale = Math.min(scaleW, scaleH);
        // largest power of two not above the smaller ratio, at least 1
        float scale = 1.0f;
        while (scale * 2.0f <= minScale) {
            scale *= 2.0f;
        }
        return (int) scale;
    }

    public static Bitmap decodeFile(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = computeScale(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // A missing or unreadable file decodes to null, so it returns null here and scaleBitmap is
        // never given null.
        if (bitmap == null) {
            return null;
        }
        return scaleBitmap(bitmap, reqWidth, reqHeight,
                options.inSampleSize);
    }
}
