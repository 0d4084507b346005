/*
 * Wraps an AvatarLoadListener as a Runnable whose run calls that listener's resetVoiceHeadLayout,
 * so the reset can be posted and run later.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityResetVoiceHeadLayoutRunnable implements Runnable {
        private final AvatarLoadListener listener;

        private LiveActivityResetVoiceHeadLayoutRunnable(AvatarLoadListener listener) {
            this.listener = listener;
        }

        public static Runnable create(AvatarLoadListener listener) {
            return new LiveActivityResetVoiceHeadLayoutRunnable(listener);
        }

        @Override
        public void run() {
            this.listener.resetVoiceHeadLayout();
        }
    }
