/*
 * Composites decoded APNG frames onto one full-size canvas and keeps a snapshot of the canvas
 * after each frame, together with that frame's control. Callers must call decodeFrame and then
 * drawFrame for each frame in order, because drawFrame reads the frame control stored by
 * decodeFrame and clears it afterwards. The snapshots become an AnimationDrawable whose delays are
 * scaled by speed; for a one-frame image, applyTo shows the decoder's bitmap directly.
 */
package com.lorrarex.kratos.apng;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lorrarex.kratos.R;

import java.util.ArrayList;
import java.util.List;

public class ApngFrameRenderer {

    /**
     * Decoded once and reused by every renderer as the seed for its canvas.
     */
    static Bitmap cachedTransparentPixel = null;

    public static Bitmap decodeTransparentPixel(Resources resources) {
        if (cachedTransparentPixel == null) {
            cachedTransparentPixel = BitmapFactory.decodeResource(resources, R.drawable.onepxtransparent);
        }
        return cachedTransparentPixel;
    }

    /**
     * Multiplies every frame delay in createAnimationDrawable: with speed 2 a 100 ms delay becomes
     * 200 ms, so larger values play slower.
     */
    private int speed = 1;

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    private Resources resources;
    private net.ellerton.japng.chunks.PngHeader imageInfo;
    private net.ellerton.japng.argb8888.Argb8888ScanlineProcessor decoder;
    private net.ellerton.japng.chunks.PngAnimationControl animationInfo;
    /**
     * The frame control from the latest decodeFrame; drawFrame reads it and then sets it back to
     * null.
     */
    private net.ellerton.japng.chunks.PngFrameControl currentFrame;
    private Canvas canvas;
    private Bitmap canvasBitmap;
    /**
     * Snapshots in decode order; createAnimationDrawable may add each one several times.
     */
    private List<RenderedFrame> renderedFrames;
    /**
     * SRC mode writes source pixels, alpha included, in place of the destination instead of
     * blending; it is used for blendOp 0 and for restoring saved regions.
     */
    private Paint paint;

    public boolean isSingleFrame() {
        // Uses the frame count announced in the animation control, not the number of frames
        // rendered so far.
        return 1 == animationInfo.numFrames;
    }

    public ApngFrameRenderer(Resources resources, net.ellerton.japng.chunks.PngHeader imageInfo, net.ellerton.japng.argb8888.Argb8888ScanlineProcessor decoder, net.ellerton.japng.chunks.PngAnimationControl aInfo) {
        this.resources = resources;
        this.imageInfo = imageInfo;
        this.decoder = decoder;
        this.animationInfo = aInfo;
        // The canvas starts fully transparent, sized imageInfo.width by imageInfo.height.
        this.canvasBitmap = Bitmap.createScaledBitmap(
                decodeTransparentPixel(resources),
                imageInfo.width,
                imageInfo.height,
                false);
        this.canvas = new Canvas(canvasBitmap);
        this.renderedFrames = new ArrayList<>(aInfo.numFrames);
        this.paint = new Paint();
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Shows a single-frame image as the view's bitmap, otherwise sets the animation as its background.
     *
     * @param imageView The imageView which should have the image applied to it.
     * @return the original {@link ImageView}
     */
    public ImageView applyTo(ImageView imageView) {
        if (isSingleFrame()) {
            net.ellerton.japng.argb8888.Argb8888Bitmap frame = decoder.getBitmap();
            imageView.setImageBitmap(ApngLoader.frameToBitmap(frame));
        } else {
            imageView.setBackgroundDrawable(createAnimationDrawable());
        }
        return imageView;
    }

    public AnimationDrawable createAnimationDrawable() {
        // When repeating, the drawable is one-shot but the frames are unrolled animationInfo.numPlays
        // times; otherwise the frame list is added once.
        boolean repeat = !animationInfo.loopForever();
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.setOneShot(repeat);
        // For numPlays 3 and four frames this adds twelve frames that play once; a looping image
        // adds the four frames once and cycles them.
        int loops = repeat ? animationInfo.numPlays : 1;
        for (int i = 0; i < loops; ++i) {
            for (RenderedFrame renderedFrame : renderedFrames) {
                animationDrawable.addFrame(renderedFrame.drawable, renderedFrame.info.getDelayMilliseconds() * speed);
            }
        }
        return animationDrawable;
    }

    public net.ellerton.japng.argb8888.Argb8888ScanlineProcessor decodeFrame(net.ellerton.japng.chunks.PngFrameControl frameInfo) {
        this.currentFrame = frameInfo;
        // The clone writes into a bitmap sized by the header adjusted for this frame, so the frame
        // image arrives at frame size and is placed by its offsets.
        return decoder.cloneWithNewBitmap(imageInfo.adjustFor(currentFrame));
    }

    /**
     * Draws the frame onto the shared canvas, stores a copy of the result, then applies the
     * frame's dispose rule so the next frame starts from the right background.
     */
    public void drawFrame(net.ellerton.japng.argb8888.Argb8888Bitmap frame) {
        Bitmap rawBitmap = ApngLoader.frameToBitmap(frame);
        Bitmap dataBitmap = null;
        Paint dataPaint = null;
        if (currentFrame.height != imageInfo.height || currentFrame.width != imageInfo.width) {
        }
        // For dispose op 2 the region under the frame is copied before drawing so it can be put
        // back afterwards.
        if (2 == currentFrame.disposeOp) {
            dataBitmap = Bitmap.createBitmap(
                    canvasBitmap,
                    currentFrame.xOffset,
                    currentFrame.yOffset,
                    currentFrame.width,
                    currentFrame.height);
        }
        // With blendOp 0 the SRC paint replaces the region's pixels; for other values the null
        // paint draws with default alpha blending over what is already there.
        if (currentFrame.blendOp == 0) {
            dataPaint = paint;
        }
        // Left: currentFrame.xOffset
        // Top: currentFrame.yOffset
        canvas.drawBitmap(
                rawBitmap,
                currentFrame.xOffset,
                currentFrame.yOffset,
                dataPaint);
        // The snapshot is an immutable copy, so the dispose step and later frames do not alter it.
        Bitmap duplicate = canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
        Drawable drawable = new BitmapDrawable(resources, duplicate);
        RenderedFrame renderedFrame = new RenderedFrame(currentFrame, drawable);
        renderedFrames.add(renderedFrame);
        switch (currentFrame.disposeOp) {
            case 0:
                // do nothing.
                break;
            case 1:
                // Clears only this frame's region.
                canvas.save();
                canvas.clipRect(currentFrame.xOffset, currentFrame.yOffset,
                        currentFrame.xOffset + currentFrame.width, currentFrame.yOffset + currentFrame.height);
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.restore();
                break;
            case 2:
                // restore the area saved before this frame was drawn
                if (dataBitmap != null) {
                    // SRC paint so the saved pixels replace the frame's pixels, transparency
                    // included.
                    canvas.drawBitmap(dataBitmap, currentFrame.xOffset, currentFrame.yOffset, paint);
                    dataBitmap.recycle();
                }
                break;
        }
        // Cleared so that each drawFrame needs its own decodeFrame first.
        currentFrame = null;
    }

    /**
     * Pairs a canvas snapshot with the frame control whose delay it uses.
     */
    public static class RenderedFrame {
        public final net.ellerton.japng.chunks.PngFrameControl info;
        public final Drawable drawable;

        public RenderedFrame(net.ellerton.japng.chunks.PngFrameControl info, Drawable drawable) {
            this.info = info;
            this.drawable = drawable;
        }
    }
}
