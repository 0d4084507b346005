/*
 * Wraps a LiveActivity as a Runnable whose run calls the activity's refreshCover, so the refresh
 * can be posted to a handler or a view and run later.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityRefreshCoverRunnable implements Runnable {
        private final LiveActivity activity;

        private LiveActivityRefreshCoverRunnable(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static Runnable create(LiveActivity livePlayActivity) {
            return new LiveActivityRefreshCoverRunnable(livePlayActivity);
        }

        @Override
        public void run() {
            this.activity.refreshCover();
        }
    }
