/*
 * Adapts a LiveActivity to View.OnClickListener, so that each click calls the activity's
 * onCloseViewerLiveClick with the clicked view. Instances come only from create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveActivityCloseViewerLiveClickListener implements View.OnClickListener {
        private final LiveActivity activity;

        private LiveActivityCloseViewerLiveClickListener(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static View.OnClickListener create(LiveActivity livePlayActivity) {
            return new LiveActivityCloseViewerLiveClickListener(livePlayActivity);
        }

        @Override
        public void onClick(View view) {
            this.activity.onCloseViewerLiveClick(view);
        }
    }
