/*
 * ResponseCallback bound to one StoryPresenter that forwards a response's code, message and data,
 * cast to StoryModle, to onStoryModelResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.StoryModle;

final class StoryModelCallback implements ResponseCallback{
    /**
     * Set once in the constructor, so every response on this callback reaches the same presenter.
     */
    private final StoryPresenter presenter;

    private StoryModelCallback(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(StoryPresenter presenter) {
        return new StoryModelCallback(presenter);
    }

    private static ResponseCallback newInstance(StoryPresenter presenter) {
        return new StoryModelCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A payload of any other type throws ClassCastException, while null is passed on as null.
        this.presenter.onStoryModelResponse(code, message, (StoryModle) data);
    }
}
