/*
 * Picks one bitmap out of a fixed frame array from elapsed time, either looping or holding on the
 * last frame, and can recycle all of those bitmaps.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;

public class AnimationFrameSprite {

    private Bitmap[] frames;
    private float frameTime;

    public AnimationFrameSprite(Bitmap[] frames,float frameTime) {
        super();
        this.frames = frames;
        this.frameTime = frameTime;
    }



    /**
     * The index is the whole number of frame periods in time; for example, with frameTime 0.1 and
     * time 0.35 it is 3, which loops to 0 over 3 frames or clamps to 2. The result is null when
     * there are no frames or frameTime is zero.
     */
    public Bitmap getFrame(float time, boolean repeat) {
        Bitmap frame;
        if (frames == null || frames.length == 0 || frameTime == 0f) {
            frame = null;
        } else {
            int frameNo = (int) (time / frameTime);
            int index = repeat
                    ? frameNo % frames.length
                    : Math.min(frameNo, frames.length - 1);
            frame = frames[index];
        }
        return frame;
    }

    /**
     * After this runs, getFrame returns null.
     */
    public final void dispose() {
        if (frames != null) {
            for (int i = 0, n = frames.length; i < n; i++) {
                Bitmap frame = frames[i];
                if (frame != null)
                    frame.recycle();
                frames[i] = null;
            }
        }
        frames = null;
    }

    /**
     * Reads frames directly, so this must be called before dispose.
     */
    public float getTotalTime() {
        return frameTime * frames.length;
    }

}
