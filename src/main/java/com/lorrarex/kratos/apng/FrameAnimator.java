/*
 * Plays a list of AnimationFrame drawables on an ImageView by reposting one FrameTask through the
 * view's message queue. start resets to the first frame and posts the task; each run shows the
 * current frame, schedules the next one and advances the index with wraparound. stop cancels
 * pending posts and drops the view and frames, so a later start posts nothing.
 */
package com.lorrarex.kratos.apng;

import android.widget.ImageView;

import java.util.List;

public class FrameAnimator {

    private ImageView imageView;
    private final Runnable frameTask;
    private int frameIndex = 0;
    private List<AnimationFrame> frames;
    private boolean running;

    public FrameAnimator(ImageView imageView) {
        this.imageView = imageView;
        this.frameTask = FrameTask.create(this);
    }

    final void showNextFrame() {
        if (running) {
            imageView.setImageDrawable(frames.get(frameIndex).frame);
            scheduleNextFrame();
            if (frameIndex >= frames.size() - 1) {
                frameIndex = 0;
            } else {
                frameIndex++;
            }
        }
    }

    public void setFrames(List<AnimationFrame> list) {
        this.frames = list;
    }

    /**
     * setFrames must be called first; with null frames nothing is posted.
     */
    public void start() {
        running = true;
        frameIndex = 0;
        scheduleNextFrame();
    }

    public void stop() {
        running = false;
        frameIndex = 0;
        if (imageView != null) {
            imageView.clearAnimation();
            imageView.removeCallbacks(frameTask);
            imageView = null;
            frames = null;
        }
    }

    private void scheduleNextFrame() {
        if (imageView != null && frameTask != null && frames != null) {
            // The delay is taken for frameIndex before it advances, so each shown frame stays for
            // its own duration and the last one for 500 ms.
            imageView.postDelayed(frameTask, frameIndex == frames.size() - 1 ? 500
                    : frames.get(frameIndex).duration);
        }
    }
}
