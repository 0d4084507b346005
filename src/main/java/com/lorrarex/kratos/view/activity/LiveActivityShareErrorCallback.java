/*
 * Supplies one shared, stateless ResponseCallback that passes the response code, the text and the
 * result, cast to ShareLiveResponse, to the static LiveActivity.access$4200. The cast throws
 * ClassCastException if the result is any non-null object other than a ShareLiveResponse.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;

final class LiveActivityShareErrorCallback implements ResponseCallback {
        private static final LiveActivityShareErrorCallback INSTANCE = new LiveActivityShareErrorCallback();

        private LiveActivityShareErrorCallback() {
        }

        public static ResponseCallback getInstance() {
            return INSTANCE;
        }

        @Override
        public void onResponse(DataClient.Code code, String str, Object obj) {
            LiveActivity.access$4200(code, str, (ShareLiveResponse) obj);
        }
    }
