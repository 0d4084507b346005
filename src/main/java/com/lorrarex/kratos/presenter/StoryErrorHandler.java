/*
 * Stateless singleton ResponseCallback that forwards code, message and the null-only Void payload
 * to the static StoryPresenter.onStoryError, not to a presenter instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class StoryErrorHandler implements ResponseCallback {
    private static final StoryErrorHandler INSTANCE = new StoryErrorHandler();

    private StoryErrorHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        StoryPresenter.onStoryError(code, message, (Void) data);
    }
}
