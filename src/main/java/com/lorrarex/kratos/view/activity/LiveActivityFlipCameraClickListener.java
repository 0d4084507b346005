/*
 * Adapts a LiveActivity to View.OnClickListener, so that each click calls the activity's
 * onFlipCameraClick with the clicked view. Instances come only from create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveActivityFlipCameraClickListener implements View.OnClickListener {
        private final LiveActivity activity;

        private LiveActivityFlipCameraClickListener(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static View.OnClickListener create(LiveActivity livePlayActivity) {
            return new LiveActivityFlipCameraClickListener(livePlayActivity);
        }

        @Override
        public void onClick(View view) {
            this.activity.onFlipCameraClick(view);
        }
    }
