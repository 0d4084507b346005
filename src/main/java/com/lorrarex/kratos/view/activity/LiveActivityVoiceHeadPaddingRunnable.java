/*
 * Wraps a LiveActivity as a Runnable whose run calls the activity's updateVoiceHeadPadding, so the
 * update can be posted and run later.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityVoiceHeadPaddingRunnable implements Runnable {
        private final LiveActivity activity;

        private LiveActivityVoiceHeadPaddingRunnable(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static Runnable create(LiveActivity livePlayActivity) {
            return new LiveActivityVoiceHeadPaddingRunnable(livePlayActivity);
        }

        @Override
        public void run() {
            this.activity.updateVoiceHeadPadding();
        }
    }
