/*
 * Wraps a LiveActivity as a Runnable whose run calls the activity's showPasswordKeyboard, so the
 * call can be posted to a handler or a view and run later.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityShowPasswordKeyboardRunnable implements Runnable {
        private final LiveActivity activity;

        private LiveActivityShowPasswordKeyboardRunnable(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static Runnable create(LiveActivity livePlayActivity) {
            return new LiveActivityShowPasswordKeyboardRunnable(livePlayActivity);
        }

        @Override
        public void run() {
            this.activity.showPasswordKeyboard();
        }
    }
