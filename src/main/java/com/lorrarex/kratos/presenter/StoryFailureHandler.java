/*
 * Shared ResponseCallback that forwards code, message and data, cast to Void so only null passes,
 * to the static StoryPresenter.onStoryFailure.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class StoryFailureHandler implements ResponseCallback {
    private static final StoryFailureHandler INSTANCE = new StoryFailureHandler();

    private StoryFailureHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        StoryPresenter.onStoryFailure(code, message, (Void) data);
    }
}
