/*
 * Wraps a LiveActivity in a View.OnClickListener that sends each click, with the clicked view, to
 * the static LiveActivity.access$6700. The private constructor leaves create as the only way to
 * build one.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveActivityAccessViewClickListener implements View.OnClickListener {
        private final LiveActivity activity;

        private LiveActivityAccessViewClickListener(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static View.OnClickListener create(LiveActivity livePlayActivity) {
            return new LiveActivityAccessViewClickListener(livePlayActivity);
        }

        @Override
        public void onClick(View view) {
            LiveActivity.access$6700(this.activity, view);
        }
    }
