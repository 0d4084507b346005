/*
 * Wraps an AvatarLoadListener as a Runnable whose run calls that listener's
 * removeSurfaceAndResetLayout. It holds the listener rather than a LiveActivity.
 */
package com.lorrarex.kratos.view.activity;

final class LiveActivityRemoveSurfaceRunnable implements Runnable {
        private final AvatarLoadListener listener;

        private LiveActivityRemoveSurfaceRunnable(AvatarLoadListener listener) {
            this.listener = listener;
        }

        public static Runnable create(AvatarLoadListener listener) {
            return new LiveActivityRemoveSurfaceRunnable(listener);
        }

        @Override
        public void run() {
            this.listener.removeSurfaceAndResetLayout();
        }
    }
