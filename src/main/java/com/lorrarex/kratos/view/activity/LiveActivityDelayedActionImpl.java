/*
 * Captures a LiveActivity with two ints and two booleans at creation, and when onSurfaceReady
 * fires it passes all four values, in the order given to create, to the activity's
 * handleSurfaceReady. The values are final, so the later call receives exactly what was passed in,
 * even if the activity's own state has changed in the meantime.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityDelayedActionImpl implements LiveActivity.OnSurfaceReadyListener {
        private final LiveActivity activity;
        private final int firstValue;
        private final int secondValue;
        private final boolean flag;
        private final boolean secondFlag;

        private LiveActivityDelayedActionImpl(LiveActivity livePlayActivity, int firstValue, int secondValue, boolean flag, boolean secondFlag) {
            this.activity = livePlayActivity;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.flag = flag;
            this.secondFlag = secondFlag;
        }

        public static LiveActivity.OnSurfaceReadyListener create(LiveActivity livePlayActivity, int firstValue, int secondValue, boolean flag, boolean secondFlag) {
            return new LiveActivityDelayedActionImpl(livePlayActivity, firstValue, secondValue, flag, secondFlag);
        }

        @Override
        public void onSurfaceReady() {
            this.activity.handleSurfaceReady(this.firstValue, this.secondValue, this.flag, this.secondFlag);
        }
    }
