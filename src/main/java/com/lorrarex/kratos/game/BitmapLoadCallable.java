/*
 * Wraps one cache lookup as a Callable: create() captures a GameBitmapCache and a key, and call()
 * runs loadBitmap(key) on whichever thread executes the task.
 */
package com.lorrarex.kratos.game;

import java.util.concurrent.Callable;

final class BitmapLoadCallable implements Callable {
    private final GameBitmapCache bitmapCache;
    private final String key;

    private BitmapLoadCallable(GameBitmapCache bitmapCache, String key) {
        this.bitmapCache = bitmapCache;
        this.key = key;
    }

    public static Callable create(GameBitmapCache bitmapCache, String key) {
        return new BitmapLoadCallable(bitmapCache, key);
    }

    public Object call() throws Exception {
        return bitmapCache.loadBitmap(key);
    }
}
