/*
 * Attaches a LiveActivity to ViewTreeObserver global layout callbacks, so that each global layout
 * event of the observed tree calls the activity's checkKeyboardVisibility. The listener keeps no
 * state beyond the activity.
 */
package com.lorrarex.kratos.view.activity;

import android.view.ViewTreeObserver;

final class LiveActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final LiveActivity activity;

        private LiveActivityLayoutListener(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static ViewTreeObserver.OnGlobalLayoutListener create(LiveActivity livePlayActivity) {
            return new LiveActivityLayoutListener(livePlayActivity);
        }

        @Override
        public void onGlobalLayout() {
            this.activity.checkKeyboardVisibility();
        }
    }
