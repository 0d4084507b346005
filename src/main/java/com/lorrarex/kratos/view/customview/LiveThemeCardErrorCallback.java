/*
 * Shared, stateless ResponseCallback that hands every response's code, message and body to the
 * static LiveThemeCardItemView.handleUseError.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;

final class LiveThemeCardErrorCallback implements ResponseCallback {

    private static final LiveThemeCardErrorCallback INSTANCE = new LiveThemeCardErrorCallback();

    private LiveThemeCardErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // The cast accepts a UseThemeResponse or null; any other body type throws
        // ClassCastException before handleUseError runs.
        LiveThemeCardItemView.handleUseError(code, message, (UseThemeResponse) response);
    }
}
