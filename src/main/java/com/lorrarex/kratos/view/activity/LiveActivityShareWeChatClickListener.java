/*
 * Adapts a LiveActivity to View.OnClickListener, so that each click calls the activity's
 * onShareWeChatClick with the clicked view. Instances come only from create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveActivityShareWeChatClickListener implements View.OnClickListener {
        private final LiveActivity activity;

        private LiveActivityShareWeChatClickListener(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static View.OnClickListener create(LiveActivity livePlayActivity) {
            return new LiveActivityShareWeChatClickListener(livePlayActivity);
        }

        @Override
        public void onClick(View view) {
            this.activity.onShareWeChatClick(view);
        }
    }
