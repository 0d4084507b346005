/*
 * Adapts a LiveActivity to SuccessCallback. The result object is cast to ShareLiveResponse and
 * passed, with the activity, to the static LiveActivity.access$4700. A non-null object of another
 * type makes the cast throw ClassCastException before the activity is reached.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;

final class LiveActivityShareResponseCallback implements SuccessCallback {
        private final LiveActivity activity;

        private LiveActivityShareResponseCallback(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static SuccessCallback create(LiveActivity livePlayActivity) {
            return new LiveActivityShareResponseCallback(livePlayActivity);
        }

        @Override
        public void onSuccess(Object obj) {
            LiveActivity.access$4700(this.activity, (ShareLiveResponse) obj);
        }
    }
