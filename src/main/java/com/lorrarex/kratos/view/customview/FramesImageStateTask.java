/*
 * Runnable that captures a FramesImageView and two booleans when it is created. When run, it calls
 * finishStop with them in the same order. Swapping the two arguments at create therefore swaps
 * them at finishStop.
 */
package com.lorrarex.kratos.view.customview;

final class FramesImageStateTask implements Runnable {
    private final FramesImageView view;

    private final boolean firstFlag;

    private final boolean secondFlag;

    private FramesImageStateTask(FramesImageView view, boolean firstFlag, boolean secondFlag) {
        this.view = view;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public static Runnable create(FramesImageView view, boolean firstFlag, boolean secondFlag) {
        return new FramesImageStateTask(view, firstFlag, secondFlag);
    }

    @Override
    public void run() {
        view.finishStop(firstFlag, secondFlag);
    }
}
