/*
 * Simulates a gauge that drains and refills on a CircularFillableLoaders ring. Each start call
 * shows and animates the loader, lowers progress by 10 (or jumps from 0 back to 100) and schedules
 * a refill message one second later. The main-looper handler then runs updateProgress every 200
 * ms, adding 5 each time until progress hits 100, where reset hides the loader. The progress field
 * is shared by start, updateProgress and the handler, and the listener hears onEmpty, onProgress
 * or onFull as it moves.
 */
package com.lorrarex.kratos.view.customview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * 此类为 {@link CircularFillableLoaders} 进度条的模拟控制类
 */

public class CircularProgressController {

    //每5%间隔更新一次进度
    private static final int UPDATE_DELAY_MS = 200;
    //开始回升进度前的等待时间
    private static final int ANIMATION_DURATION_MS = 1000;
    private static final int MSG_UPDATE_PROGRESS = 1001;

    private ProgressListener listener;
    private CircularFillableLoaders loader;
    /**
     * Always a multiple of 5 between 0 and 100, because it starts at 100 and only moves by -10
     * (clamped at 0) or +5, so the equality tests against 100 are hit rather than stepped over.
     */
    private int progress;
    private boolean locked;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    updateProgress();
                    // Re-queues itself, so refilling repeats every 200 ms until the progress
                    // reaches 100 and reset has run.
                    if (progress < 100)
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, UPDATE_DELAY_MS);
                    break;
            }
        }
    };

    public CircularProgressController(CircularFillableLoaders loader) {
        this.loader = loader;
        progress = 100;
        reset();
    }


    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (loader == null || locked) return;
        loader.setVisibility(View.VISIBLE);
        // Dropping the pending refill restarts the one-second wait, so rapid calls keep draining:
        // three quick calls from 100 give 90, 80 and 70 before any +5 step runs.
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        //每次调用进度减少10%
        if (progress == 0) {
            // From empty, one call refills to full at once and reports onProgress(100), not
            // onFull; the refill message sent a second later finds 100 and just resets.
            progress = 100;
            if (listener != null) {
                listener.onProgress(progress);
            }
        } else {
            progress = progress - 10;
            if (progress < 0)
                progress = 0;
            if (listener != null) {
                if (progress == 0) {
                    listener.onEmpty();
                } else {
                    listener.onProgress(progress);
                }
            }
        }
        if (!loader.isAnimating()) {
            loader.startAnimation();
        }
        loader.setProgress(progress);
        handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, ANIMATION_DURATION_MS);
    }

    public void stop() {
        reset();
    }

    /**
     * Leaves the progress field untouched, so after stopping at 80 the next start goes to 70.
     */
    public void reset() {
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        if (loader != null) {
            loader.setProgress(100);
            loader.stopAnimation();
            loader.setVisibility(View.GONE);
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    private void updateProgress() {
        if (loader == null)
            return;
        if (progress == 100) {
            if (listener != null)
                listener.onProgress(progress);
            loader.setProgress(progress);
            handler.removeMessages(MSG_UPDATE_PROGRESS);
            reset();
        } else {
            progress += 5;
            // Example: 95 + 5 reaches 100, fires onFull once and resets; the handler then sees 100
            // and does not queue another step.
            if (progress == 100) {
                if (listener != null)
                    listener.onFull();
                loader.setProgress(progress);
                handler.removeMessages(MSG_UPDATE_PROGRESS);
                reset();
            } else {
                if (listener != null)
                    listener.onProgress(progress);
                loader.setProgress(progress);
            }
        }
    }


    public interface ProgressListener {
        void onEmpty();

        void onProgress(int progress);

        void onFull();
    }
}
