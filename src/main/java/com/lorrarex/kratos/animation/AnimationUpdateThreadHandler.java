/*
 * Keeps one background HandlerThread at display priority and a Handler on its Looper, both in
 * static fields shared by every caller. post and postDelayed queue runnables on that thread. When
 * the thread is missing or dead, or the post is rejected, they stop the thread, create a new one
 * and post again.
 */
package com.lorrarex.kratos.animation;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class AnimationUpdateThreadHandler {

    private static HandlerThread mAnimationThread;
    private static Handler mAnimationThreadHandler;

    /**
     * Does nothing if a thread object already exists, even a dead one, so the post methods check
     * isAlive and restart instead.
     */
    public static final void start() {
        if (mAnimationThread == null) {
            mAnimationThread = new HandlerThread("animation update thread", Process.THREAD_PRIORITY_DISPLAY);
            mAnimationThread.start();
            mAnimationThreadHandler = new Handler(mAnimationThread.getLooper());

        }
    }

    /**
     * Quitting the Looper drops any runnables still queued on it.
     */
    public static final void stop() {
        if (mAnimationThread != null) {
            mAnimationThread.quit();
            mAnimationThreadHandler = null;
            mAnimationThread = null;
        }
    }

    public static final void restart(){
        stop();
        start();
    }

    /**
     * Starts the thread first if needed, so callers always get a handler bound to a started
     * thread.
     */
    public static final Handler getmAnimationUpdateThreadHandler(){
        if (mAnimationThread == null || mAnimationThreadHandler == null){
            start();
        }
        return mAnimationThreadHandler;
    }

    private static final void quit(){
        mAnimationThread.quit();
    }

    public static final void post(Runnable runnable){
        boolean sent = false;
        if (mAnimationThread != null && mAnimationThreadHandler != null
                && mAnimationThread.isAlive()){
            sent = mAnimationThreadHandler.post(runnable);
        }

        // A failed post restarts the thread and posts the runnable to the new handler.
        if (!sent){
            restart();
            mAnimationThreadHandler.post(runnable);
        }
    }

    public static final void postDelayed(Runnable runnable, long delayMillis){
        boolean sent = false;
        if (mAnimationThread != null && mAnimationThreadHandler != null
                && mAnimationThread.isAlive()){
            sent = mAnimationThreadHandler.postDelayed(runnable,delayMillis);
        }

        // Same recovery as post, and the delayed runnable is posted to the new handler.
        if (!sent){
            stop();
            start();
            mAnimationThreadHandler.postDelayed(runnable,delayMillis);
        }
    }

    /**
     * Probes the thread by enqueueing an empty message with what 10001. Returns true only when the
     * thread is alive and the message was accepted.
     */
    public static final boolean isActivited(){
        if (mAnimationThread != null && mAnimationThreadHandler != null &&
                mAnimationThread.isAlive()) {
            return mAnimationThreadHandler.sendEmptyMessage(10001);
        }
        return false;
    }

}
