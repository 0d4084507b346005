/*
 * ResponseCallback bound to one StoryPresenter that forwards a response's code, message and data
 * to that presenter's handleStoryResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class StoryResultCallback implements ResponseCallback {
    private final StoryPresenter presenter;

    private StoryResultCallback(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(StoryPresenter presenter) {
        return new StoryResultCallback(presenter);
    }

    private static ResponseCallback newInstance(StoryPresenter presenter) {
        return new StoryResultCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // The cast to Void succeeds only for null, since Void has no instances, so any other
        // payload throws ClassCastException.
        this.presenter.handleStoryResult(code, message, (Void) data);
    }
}
