package com.lorrarex.kratos.apng;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import net.ellerton.japng.a.g;
import net.ellerton.japng.a.h;
import net.ellerton.japng.a.i;
import net.ellerton.japng.e_2;
import net.ellerton.japng.error.PngException;

/**
 * Decoder callback that builds a static {@link Drawable}, or an animation for animated images.
 */
public class ApngDrawableCallback extends i {

    net.ellerton.japng.b.d imageInfo;
    Drawable staticDrawable = null;
    e_2 pngOptions;
    net.ellerton.japng.a.a_2 currentFrame;
    boolean animating = false;
    final Context context;

    ApngFrameRenderer renderer = null;

    public ApngDrawableCallback(Context context) {
        this.context = context;
    }

    @Override
    public Object f() {
        return getDrawable();
    }

    @Override
    public void a(net.ellerton.japng.b.d imageInfo, e_2 pngOptions) throws PngException {
        this.imageInfo = imageInfo;
        this.pngOptions = pngOptions;
        currentFrame = new net.ellerton.japng.a.a_2(imageInfo.a, imageInfo.b);
        // Frame decoder built from the header; it is later handed to the renderer for animated
        // images.
        this.i = g.a(imageInfo, pngOptions, currentFrame);
    }

    @Override
    public boolean a() {
        // Reports whether the image is still static; this flips once animation info has arrived.
        return !animating;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public h c() {
        return this.i;
    }

    @Override
    public void a(net.ellerton.japng.a.a_2 frame) {
        assert !animating;
        // Called only for static images.
        staticDrawable = new BitmapDrawable(context.getResources(), ApngLoader.frameToBitmap(frame));
    }

    @Override
    public void a(net.ellerton.japng.b.a_2 aInfo) {
        // Animation info arrives after the header, so imageInfo is already set here.
        renderer = new ApngFrameRenderer(context.getResources(), imageInfo, this.i, aInfo);
        animating = true;
    }

    @Override
    public h a(net.ellerton.japng.b.b fInfo) {
        assert
                animating;
        assert
                renderer != null;
        // Must be followed by b(frame) for that same frame, as the renderer keeps per-frame state.
        return renderer.decodeFrame(fInfo);
    }

    @Override
    public void b(net.ellerton.japng.a.a_2 frame) {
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
            return renderer.createAnimationDrawable();
        } else {
            return staticDrawable;
        }
    }

    public boolean isAnimating() {
        return animating;
    }
}
