/*
 * Each entry point runs decodeDrawable, which feeds a stream through the japng reader into an
 * ApngDrawableCallback and keeps the result only when it is an AnimationDrawable, so a
 * non-animated image yields null. The load methods return the frame bitmaps and print any error,
 * returning whatever list has been built. The cache methods decode only when AnimationFrameCache
 * has no entry for the key and then store each frame's drawable and duration. The getCached
 * methods rebuild a looping AnimationDrawable from stored frames. frameToBitmap is the shared
 * conversion from decoded ARGB pixels to an Android bitmap.
 */
package com.lorrarex.kratos.apng;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.lorrarex.kratos.util.AnimationFrameCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.ellerton.japng.error.PngException;

/**
 * Helpers for decoding apng data into bitmaps and animation drawables, and for caching their frames.
 */
public class ApngLoader {

    /**
     * Reads rows stride ints apart, so a 3x2 frame takes six ints with row 1 starting at index 3;
     * the result is a new immutable ARGB_8888 bitmap.
     */
    public static Bitmap frameToBitmap(net.ellerton.japng.argb8888.Argb8888Bitmap frame) {
        int[] pixels = frame.getPixelArray();
        int stride = frame.width;
        return Bitmap.createBitmap(
                pixels,
                0,
                stride,
                frame.width,
                frame.height,
                Bitmap.Config.ARGB_8888);
    }

    /**
     * The caller owns the stream and must close it. For an animation that plays a fixed number of
     * times the list holds the unrolled frames, for example four frames played three times give
     * twelve bitmaps.
     */
    public static List<Bitmap> loadFrames(Context context, InputStream inputStream) {
        List<Bitmap> list = new ArrayList<>();
        try {

            AnimationDrawable drawable = decodeDrawable(context, inputStream);
            if (drawable != null) {
                for (int frameIndex = 0, i = drawable.getNumberOfFrames(); frameIndex < i; frameIndex++) {
                    list.add(((BitmapDrawable) drawable.getFrame(frameIndex)).getBitmap());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * A missing file gives an empty list without error; otherwise the result matches loadFrames
     * for that file's contents.
     */
    public static ArrayList<Bitmap> loadFramesFromPath(Context context, String path) {
        ArrayList<Bitmap> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            try (InputStream inputStream = new FileInputStream(file)) {
                // The stream is closed when this block exits.
                AnimationDrawable drawable = decodeDrawable(context, inputStream);
                if (drawable != null) {
                    for (int frameIndex = 0, i = drawable.getNumberOfFrames(); frameIndex < i; frameIndex++) {
                        list.add(((BitmapDrawable) drawable.getFrame(frameIndex)).getBitmap());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * Skips all file reading when the cache's getAnimationDrawable finds an entry for the absolute
     * path. Decode errors reach the caller, and a non-animated file leaves the cache unchanged.
     */
    public static void cacheFile(Context context, File file) throws PngException, IOException {
        if (AnimationFrameCache.getInstance().getAnimationDrawable(file.getAbsolutePath()) == null) {
            InputStream inputStream = null;
            // The stream is closed once decoding finishes, even if decoding throws.
            inputStream = new FileInputStream(file);
            AnimationDrawable drawable;
            try {
                drawable = decodeDrawable(context, inputStream);
            } finally {
                inputStream.close();
            }
            if (drawable != null) {
                int size = drawable.getNumberOfFrames();
                List<AnimationFrame> frameList = new ArrayList<>();
                AnimationFrame animationFrame;
                // Keeps each frame's drawable with its duration so the cached drawable can be
                // rebuilt later with the same timing.
                for (int frameIndex = 0; frameIndex < size; ++frameIndex) {
                    animationFrame = new AnimationFrame();
                    animationFrame.duration = drawable.getDuration(frameIndex);
                    animationFrame.frame = drawable.getFrame(frameIndex);
                    frameList.add(animationFrame);
                }
                AnimationFrameCache.getInstance().putFrames(file.getAbsolutePath(), frameList);
            }
        }
    }

    /**
     * Works like cacheFile but for any key and a stream that the caller opens and must close.
     */
    public static void cacheStream(Context context, String cacheKey, InputStream inputStream) throws PngException, IOException {
        if (AnimationFrameCache.getInstance().getAnimationDrawable(cacheKey) == null) {
            AnimationDrawable drawable = decodeDrawable(context, inputStream);
            if (drawable != null) {
                int size = drawable.getNumberOfFrames();
                List<AnimationFrame> frameList = new ArrayList<>();
                AnimationFrame animationFrame;
                for (int frameIndex = 0; frameIndex < size; ++frameIndex) {
                    animationFrame = new AnimationFrame();
                    animationFrame.duration = drawable.getDuration(frameIndex);
                    animationFrame.frame = drawable.getFrame(frameIndex);
                    frameList.add(animationFrame);
                }
                AnimationFrameCache.getInstance().putFrames(cacheKey, frameList);
            }
        }
    }


    /**
     * A null key returns null before the cache is touched. The stored frames are re-added in order
     * to a new looping drawable, so an animation stored with its plays unrolled now repeats those
     * frames without end.
     */
    public static AnimationDrawable getCachedDrawableByPath(String cacheKey) throws IOException, PngException {
        if (cacheKey == null) {
            return null;
        }
        List<AnimationFrame> frameList = AnimationFrameCache.getInstance().getFrames(cacheKey);
        AnimationDrawable drawable = null;
        if (frameList != null) {
            drawable = new AnimationDrawable();
            drawable.setOneShot(false);
            for (AnimationFrame animationFrame : frameList) {
                drawable.addFrame(animationFrame.frame, animationFrame.duration);
            }
            return drawable;
        }
        return null;
    }

    /**
     * Same rebuild as getCachedDrawableByPath, keyed by the file's absolute path; the cache is
     * queried twice, and a null from either query returns null.
     */
    public static AnimationDrawable getCachedDrawableByFile(File file) throws IOException, PngException {
        if (AnimationFrameCache.getInstance().getFrames(file.getAbsolutePath()) != null) {
            List<AnimationFrame> frameList =
                    AnimationFrameCache.getInstance().getFrames(file.getAbsolutePath());
            AnimationDrawable drawable = null;
            if (frameList != null) {
                drawable = new AnimationDrawable();
                drawable.setOneShot(false);
                for (AnimationFrame animationFrame : frameList) {
                    drawable.addFrame(animationFrame.frame, animationFrame.duration);
                }
                return drawable;
            }
            return null;
        }
        return null;
    }

    public static AnimationDrawable decodeDrawable(Context context, InputStream inputStream) throws PngException {
        // A new callback for each call, because it holds the decoding state for one image.
        net.ellerton.japng.argb8888.Argb8888Processor source = new net.ellerton.japng.argb8888.Argb8888Processor<>(new ApngDrawableCallback(context));
        Drawable drawable = (Drawable) net.ellerton.japng.reader.PngReadHelper.read(inputStream, new net.ellerton.japng.reader.DefaultPngChunkReader(source));
        // A static image decodes to a BitmapDrawable, fails the instanceof check and comes back as
        // null, like a failed read.
        return drawable != null && drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
    }

    /**
     * Any exception, a missing resource included, is printed and gives null; the stream is closed
     * whenever it was opened.
     */
    public static AnimationDrawable loadRawDrawable(Context context, int id) {
        TypedValue value = new TypedValue();
        AnimationDrawable drawable = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(id, value);
            drawable = decodeDrawable(context, inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // eat it
            }
        }
        return drawable;
    }
}
