/*
 * Holds one source bitmap. blur runs the filter set in the constructor with the given level as the
 * radius and keeps the output for getResult and saveAsPng. saveAsPng therefore needs blur to have
 * run first; otherwise the exception from the null result is caught and printed.
 */
package com.lorrarex.kratos.util.blur;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Input a Bitmap and the blur level, and the blurred result is returned.
 * The internal implementation uses a {@link BitmapFilter}.
 */
public class BlurProcessor {
    /**
     * Thread count matches the processors reported by the runtime.
     */
    static final int THREAD_COUNT = Runtime.getRuntime().availableProcessors();

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(THREAD_COUNT);

    final private BitmapFilter filter;

    private final Bitmap source;
    private Bitmap result;

    private static volatile boolean enabled = true;


    public BlurProcessor(Bitmap source) {
        this.source = source;
        this.filter = new DefaultBitmapFilter();
    }

    public Bitmap blur(int level) {
        result = filter.apply(source, level);
        return result;
    }

    public Bitmap getResult() {
        return result;
    }

    public void saveAsPng(String fileName) {
        try (FileOutputStream fos = new FileOutputStream(fileName)) {
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            result.compress(Bitmap.CompressFormat.PNG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap getSource() {
        return source;
    }
}
