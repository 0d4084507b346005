/*
 * ResponseCallback bound to one StoryPresenter that passes a response's code, message and data to
 * that presenter's handleStoryError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class StoryErrorCallback implements ResponseCallback {
    private final StoryPresenter presenter;

    private StoryErrorCallback(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(StoryPresenter presenter) {
        return new StoryErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(StoryPresenter presenter) {
        return new StoryErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // Void has no instances, so this cast lets only a null payload through; any other object
        // throws ClassCastException.
        this.presenter.handleStoryError(code, message, (Void) data);
    }
}
