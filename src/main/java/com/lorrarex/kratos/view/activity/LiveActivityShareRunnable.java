/*
 * Pairs a LiveActivity with one ShareLiveResponse so the pair can run later as a Runnable; run
 * hands both to the static LiveActivity.access$5100. The response reference is fixed at create
 * time, so every run of the same instance passes the same response object.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.response.ShareLiveResponse;

final class LiveActivityShareRunnable implements Runnable {
        private final LiveActivity activity;
        private final ShareLiveResponse response;

        private LiveActivityShareRunnable(LiveActivity livePlayActivity, ShareLiveResponse shareLiveResponse) {
            this.activity = livePlayActivity;
            this.response = shareLiveResponse;
        }

        public static Runnable create(LiveActivity livePlayActivity, ShareLiveResponse shareLiveResponse) {
            return new LiveActivityShareRunnable(livePlayActivity, shareLiveResponse);
        }

        @Override
        public void run() {
            LiveActivity.access$5100(this.activity, this.response);
        }
    }
