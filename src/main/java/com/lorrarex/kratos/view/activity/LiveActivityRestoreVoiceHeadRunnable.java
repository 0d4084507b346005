/*
 * Wraps a LiveActivity as a Runnable whose run calls the activity's restoreVoiceHead, so the call
 * can be posted to a handler or a view and run later.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityRestoreVoiceHeadRunnable implements Runnable {
        private final LiveActivity activity;

        private LiveActivityRestoreVoiceHeadRunnable(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static Runnable create(LiveActivity livePlayActivity) {
            return new LiveActivityRestoreVoiceHeadRunnable(livePlayActivity);
        }

        @Override
        public void run() {
            this.activity.restoreVoiceHead();
        }
    }
