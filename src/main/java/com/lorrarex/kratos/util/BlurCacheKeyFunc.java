/*
 * Raw-typed Rx function used with concatMap: it casts each item to Bitmap and returns
 * blurAndSave's Observable, so the stored cache key becomes the saved file's name.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;

import rx.functions.Func1;

final class BlurCacheKeyFunc implements Func1 {

    private final String cacheKey;

    private BlurCacheKeyFunc(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public static Func1 create(String cacheKey) {
        return new BlurCacheKeyFunc(cacheKey);
    }

    @Override
    public Object call(Object bitmap) {
        return BlurBitmapSubscriber.blurAndSave(this.cacheKey, (Bitmap) bitmap);
    }
}
