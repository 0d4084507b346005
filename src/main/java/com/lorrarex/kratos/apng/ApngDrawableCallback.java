/*
 * Receives decoding events from the japng reader and turns them into an Android Drawable.
 * receiveHeader comes first and sets up the ARGB scanline processor over a full-size bitmap. When
 * animation control arrives, an ApngFrameRenderer is created, and each frame control and then its
 * frame image is passed to it; otherwise the default image becomes a BitmapDrawable. getResult,
 * which the reader returns, yields the renderer's AnimationDrawable or that static drawable.
 */
package com.lorrarex.kratos.apng;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import net.ellerton.japng.argb8888.Argb8888Processors;
import net.ellerton.japng.argb8888.Argb8888ScanlineProcessor;
import net.ellerton.japng.argb8888.BasicArgb8888Director;
import net.ellerton.japng.PngScanlineBuffer;
import net.ellerton.japng.error.PngException;

/**
 * Decoder callback that builds a static {@link Drawable}, or an animation for animated images.
 */
public class ApngDrawableCallback extends BasicArgb8888Director {

    net.ellerton.japng.chunks.PngHeader imageInfo;
    Drawable staticDrawable = null;
    PngScanlineBuffer pngOptions;
    net.ellerton.japng.argb8888.Argb8888Bitmap currentFrame;
    /**
     * Becomes true on animation control and never goes back; it makes wantDefaultImage decline the
     * default image and picks the animation branch in getDrawable.
     */
    boolean animating = false;
    final Context context;

    ApngFrameRenderer renderer = null;

    public ApngDrawableCallback(Context context) {
        this.context = context;
    }

    @Override
    public Object getResult() {
        return getDrawable();
    }

    @Override
    public void receiveHeader(net.ellerton.japng.chunks.PngHeader imageInfo, PngScanlineBuffer pngOptions) throws PngException {
        this.imageInfo = imageInfo;
        this.pngOptions = pngOptions;
        currentFrame = new net.ellerton.japng.argb8888.Argb8888Bitmap(imageInfo.width, imageInfo.height);
        this.scanlineProcessor = Argb8888Processors.from(imageInfo, pngOptions, currentFrame);
    }

    @Override
    public boolean wantDefaultImage() {
        return !animating;
    }

    @Override
    public boolean wantAnimationFrames() {
        return true;
    }

    @Override
    public Argb8888ScanlineProcessor beforeDefaultImage() {
        return this.scanlineProcessor;
    }

    @Override
    public void receiveDefaultImage(net.ellerton.japng.argb8888.Argb8888Bitmap frame) {
        assert !animating;
        staticDrawable = new BitmapDrawable(context.getResources(), ApngLoader.frameToBitmap(frame));
    }

    @Override
    public void receiveAnimationControl(net.ellerton.japng.chunks.PngAnimationControl aInfo) {
        // The renderer is given the header's scanline processor and clones it for each frame with
        // a bitmap sized for that frame.
        renderer = new ApngFrameRenderer(context.getResources(), imageInfo, this.scanlineProcessor, aInfo);
        animating = true;
    }

    @Override
    public Argb8888ScanlineProcessor receiveFrameControl(net.ellerton.japng.chunks.PngFrameControl fInfo) {
        assert
                animating;
        assert
                renderer != null;
        // Returns the processor that decodes this frame's pixels; the renderer keeps fInfo for the
        // receiveFrameImage that follows.
        return renderer.decodeFrame(fInfo);
    }

    @Override
    public void receiveFrameImage(net.ellerton.japng.argb8888.Argb8888Bitmap frame) {
        assert
                animating;
        assert
                renderer != null;
        renderer.drawFrame(frame);
    }

    /**
     * Returns the animation when the image is animated, otherwise the static drawable.
     */
    public Drawable getDrawable() {
        if (animating) {
            // A new AnimationDrawable is built from the rendered frames on every call.
            return renderer.createAnimationDrawable();
        } else {
            return staticDrawable;
        }
    }

    public boolean isAnimating() {
        return animating;
    }
}
