/*
 * Runnable that FrameAnimator posts to its view; each run asks that animator to show its next
 * frame.
 */
package com.lorrarex.kratos.apng;

final class FrameTask implements Runnable {

    private final FrameAnimator animator;

    private FrameTask(FrameAnimator animator) {
        this.animator = animator;
    }

    public static Runnable create(FrameAnimator animator) {
        return new FrameTask(animator);
    }

    @Override
    public void run() {
        animator.showNextFrame();
    }
}
