/*
 * Keeps decoded animation frame lists in a process-wide LRU cache keyed by string, and turns a
 * cached list into a looping AnimationDrawable when asked. getInstance builds the single instance
 * on first use, and its constructor sizes the cache from AppModule.nextMemoryCacheShare. putFrames
 * stores a list only when the key is absent, and getFrames and getAnimationDrawable read it back.
 * clear empties the cache and drops the instance, so the next getInstance creates a fresh one.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

import com.lorrarex.kratos.apng.AnimationFrame;
import com.lorrarex.kratos.di.fragment.AppModule;

import java.util.List;

public class AnimationFrameCache {

    private static AnimationFrameCache instance;

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    public synchronized static AnimationFrameCache getInstance() {
        if (instance == null) {
            instance = new AnimationFrameCache();
        }
        return instance;
    }

    private AnimationFrameCache() {
        initCache();
    }

    /**
     * sizeOf weighs each entry in bytes, so the max size taken from nextMemoryCacheShare acts as a
     * byte budget.
     */
    private LruCache<String, List<AnimationFrame>> frameCache;

    private void initCache() {
        int maxSize = AppModule.nextMemoryCacheShare();
        frameCache = new LruCache<String, List<AnimationFrame>>(maxSize) {
            @Override
            protected void entryRemoved(boolean evicted, String key, List<AnimationFrame> oldValue,
                    List<AnimationFrame> newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }

            @Override
            protected int sizeOf(String key, List<AnimationFrame> value) {
                return calculateSize(key, value);
            }

            // Estimates a list's memory by treating every frame as the same size as the first
            // frame's bitmap. For a 100x100 ARGB_8888 first frame, rowBytes is 400, so 10 frames
            // weigh 400 * 100 * 10 = 400000. An empty list, a frame that is not a BitmapDrawable,
            // or any other exception falls back to 96 * 96 * 4 = 36864.
            protected int calculateSize(String key, List<AnimationFrame> value) {
                try {
                    AnimationFrame animationFrame = value.get(0);
                    BitmapDrawable bd = (BitmapDrawable) animationFrame.frame;
                    Bitmap bitmap = bd.getBitmap();
                    int rowBytes = bitmap.getRowBytes();
                    int height = bitmap.getHeight();
                    return rowBytes * height * value.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 96 * 96 * 4;
            }
        };
    }

    /**
     * Returns null on a miss. On a hit it builds a new drawable on every call, adding the frames
     * in list order with their durations, and sets it to loop. The frame drawables are the same
     * objects held in the cache entry.
     */
    public AnimationDrawable getAnimationDrawable(String key) {
        AnimationDrawable animationDrawable = null;
        List<AnimationFrame> frames = frameCache.get(key);
        if (frames != null) {
            animationDrawable = new AnimationDrawable();
            for (AnimationFrame frame : frames) {
                animationDrawable.addFrame(frame.frame, frame.duration);
            }
            animationDrawable.setOneShot(false);
        }
        return animationDrawable;
    }

    public List<AnimationFrame> getFrames(String key) {
        return frameCache.get(key);
    }

    public void putFrames(String key, List<AnimationFrame> list) {
        // The lookup skips keys that are already cached, so an existing entry is kept rather than
        // replaced, and a null list is ignored. The lookup also marks an existing entry as
        // recently used.
        if (getAnimationDrawable(key) == null && list != null) {
            frameCache.put(key, list);
        }
    }

    public void clear() {
        if (frameCache != null) {
            frameCache.evictAll();
        }
        // Once the static field is cleared, later getInstance calls build a new cache, while
        // callers still holding the old reference keep an empty one.
        instance = null;
    }
}
