/*
 * Captures a LiveActivity, an int and two booleans so they can be posted as a Runnable. run passes
 * them unchanged, in creation order, to the static LiveActivity.access$4400. Because the fields
 * are final, a run that happens long after creation still delivers the values seen at create time.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityFlagRunnable implements Runnable {
        private final LiveActivity activity;
        private final int value;
        private final boolean flag;
        private final boolean secondFlag;

        private LiveActivityFlagRunnable(LiveActivity livePlayActivity, int value, boolean flag, boolean secondFlag) {
            this.activity = livePlayActivity;
            this.value = value;
            this.flag = flag;
            this.secondFlag = secondFlag;
        }

        public static Runnable create(LiveActivity livePlayActivity, int value, boolean flag, boolean secondFlag) {
            return new LiveActivityFlagRunnable(livePlayActivity, value, flag, secondFlag);
        }

        @Override
        public void run() {
            LiveActivity.access$4400(this.activity, this.value, this.flag, this.secondFlag);
        }
    }
