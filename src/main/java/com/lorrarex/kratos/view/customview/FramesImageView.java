/*
 * Plays a frame-by-frame animation by setting each frame's bitmap as the view background.
 * setFrames stores the URL list and delay and hides the view. start shows it and calls
 * showNextFrame, which draws the current frame from GameBitmapCache, preloads the next uncached
 * frame and reschedules itself through frameHandler every frameDelay ms until the last frame, then
 * stops. stopAnimation cancels pending frames and resets the index, and an optional listener hears
 * start, pause and stop. Detaching from the window stops playback without a pause callback.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.LogUtil;

public class FramesImageView extends RelativeLayout {


    private static final int MSG_NEXT_FRAME = 1002;
    private List<String> frameUrls;
    private int frameIndex;
    /**
     * Milliseconds between frames, used as the delay of each MSG_NEXT_FRAME message.
     */
    private int frameDelay;
    private int startOffset;
    private int endOffset;
    private GameBitmapCache frameCache;
    /**
     * Bound to the main looper so frames advance on the UI thread; removing MSG_NEXT_FRAME from
     * this handler is how stopping cancels the next frame.
     */
    private Handler frameHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NEXT_FRAME:
                    showNextFrame();
                    break;
            }
        }
    };
    private boolean animating;
    private AnimationStateListener listener;

    public interface FrameLoadCallback {
        void onLoadStart();

        void onLoadProgress(int downloaded, int bytesTotal, int currentStack);

        void onLoadEnd();
    }

    public interface AnimationStateListener {
        void onStart();

        void onStop();

        void onPause();
    }

    public FramesImageView(Context context) {
        super(context);
    }

    public FramesImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FramesImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * frameCache is fetched only here, so setFrames must run before start, showNextFrame or
     * preloadFrame uses it.
     */
    public void setFrames(List<String> frameUrls, int frameDelay, int startOffset, int endOffset) {
        frameCache = GameBitmapCache.getInstance();
        this.frameUrls = frameUrls;
        this.frameDelay = frameDelay;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        frameIndex = 0;
        setVisibility(INVISIBLE);

        if (frameUrls.size() > 2) {
            Stream.of(new Integer[]{}).forEach(index -> showFrameFromMessage(index));
        }

        // The listener receives onStop on every reconfiguration.
        if (listener != null) {
            listener.onStop();
        }
    }

    private void showFrameFromMessage(Integer index) {
        preloadFrame((index));
    }

    public void setFramesWithDelay(List<String> frameUrls, int frameDelay) {
        setFrames(frameUrls, frameDelay, 0, 0);
    }

    public void stop(boolean immediately, boolean removeView) {
        stopAnimation(immediately, removeView, false);
    }

    /**
     * With finishAtOnce the pause callback and finish run 500 ms later through a new main-thread
     * Handler; frameHandler.removeMessages does not cancel them. ignorePause suppresses onPause
     * and leaves the animating flag unchanged.
     */
    public void stopAnimation(boolean finishAtOnce, boolean removeView, boolean ignorePause) {
        frameHandler.removeMessages(MSG_NEXT_FRAME);
        frameIndex = 0;
        if (finishAtOnce) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> finishStop(ignorePause, removeView), 500);
        } else {
            if (!ignorePause && listener != null) {
                listener.onPause();
                animating = false;
            }
            if (removeView) {
                onFinished();
            }
        }
    }

    final void finishStop(boolean ignorePause, boolean removeView) {
        if (!ignorePause && listener != null) {
            listener.onPause();
            animating = false;
        }
        if (removeView) {
            onFinished();
        }
    }

    /**
     * Resets to the first frame; animating becomes true only when a listener is set.
     */
    public void start() {
        setVisibility(VISIBLE);
        frameIndex = 0;

        if (frameUrls != null && frameUrls.size() > 2) {
            Stream.of(new Integer[]{}).forEach(index -> showFrameFromTask(index));
        }

        showNextFrame();

        if (listener != null) {
            listener.onStart();
            animating = true;
        }
    }

    private void showFrameFromTask(Integer index) {
        preloadFrame(index);
    }

    private void showNextFrame() {
        // A missing or empty list ends playback through the delayed stop path.
        if (frameUrls == null || frameUrls.isEmpty()) {
            stop(true, true);
            return;
        }

        Bitmap sprite = frameCache.getMemoryBitmap(frameUrls.get(frameIndex));
        if (sprite != null) {
            applyBackground(sprite);
        } else {
            // On a cache miss the bitmap loads on the io scheduler and is applied on the main
            // thread; errors are only printed.
            Observable.from(frameCache.loadBitmapAsync(frameUrls.get(frameIndex))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> applyBackground(bitmap), throwable -> logError(throwable));
        }

        // With 3 frames and a 100 ms delay, frame 0 shows at start, frame 1 at 100 ms and frame 2
        // at 200 ms. At index 2, 2 + 1 < 3 fails, so stop(true, true) schedules the pause about
        // 500 ms later.
        if (frameIndex + 1 < frameUrls.size()) {
            frameIndex++;
            preloadFrame(frameIndex);
            frameHandler.sendEmptyMessageDelayed(MSG_NEXT_FRAME, frameDelay);
        } else {
            stop(true, true);
        }
    }

    private void applyBackground(Bitmap bitmap) {
        setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    private static void logError(Throwable t) {
        t.printStackTrace();
    }

    // Starts loading the first frame from index on that is not cached in memory yet
    private void preloadFrame(int index) {
        if (index >= frameUrls.size()) {
            return;
        }

        // Cached frames are skipped recursively: if frames 1 and 2 are in memory and frame 3 is
        // not, only frame 3 starts loading; the recursion can go as deep as the list length.
        if (frameCache.getMemoryBitmap(frameUrls.get(index)) == null) {
            frameCache.getBitmapAsync(frameUrls.get(index));
        } else {
            preloadFrame(index + 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ignorePause is true, so no onPause reaches the listener; the finish still runs after the
        // 500 ms delay.
        stopAnimation(true, true, true);
        onFinished();
        LogUtil.log("framesImageView onDetachedFromWindow");
    }

    /**
     * Changes only alongside listener callbacks, so without a listener it stays false.
     */
    public boolean isAnimating() {
        return animating;
    }

    private void onFinished() {
    }

    public void setOnAnimationStateChangeListener(AnimationStateListener l) {
        listener = l;
    }
}
