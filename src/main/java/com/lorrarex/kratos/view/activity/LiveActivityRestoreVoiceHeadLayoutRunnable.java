/*
 * Wraps a LiveActivity as a Runnable whose run calls the activity's restoreVoiceHeadLayout, so the
 * call can be posted to a handler or a view and run later.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityRestoreVoiceHeadLayoutRunnable implements Runnable {
        private final LiveActivity activity;

        private LiveActivityRestoreVoiceHeadLayoutRunnable(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static Runnable create(LiveActivity livePlayActivity) {
            return new LiveActivityRestoreVoiceHeadLayoutRunnable(livePlayActivity);
        }

        @Override
        public void run() {
            this.activity.restoreVoiceHeadLayout();
        }
    }
