/*
 * ResponseCallback tied to one StoryPresenter that sends a response's code, message and data, cast
 * to StoryModle, to that presenter's onStoryModelError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.StoryModle;

final class StoryModelErrorCallback implements ResponseCallback{
    /**
     * Captured at creation and never reassigned, so each error this callback receives reaches the
     * same presenter.
     */
    private final StoryPresenter presenter;

    private StoryModelErrorCallback(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(StoryPresenter presenter) {
        return new StoryModelErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(StoryPresenter presenter) {
        return new StoryModelErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A payload of another type throws ClassCastException before onStoryModelError runs.
        this.presenter.onStoryModelError(code, message, (StoryModle) data);
    }
}
