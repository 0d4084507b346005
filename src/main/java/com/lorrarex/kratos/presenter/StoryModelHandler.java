/*
 * SuccessCallback that passes a successful result, cast to StoryModle, to handleStoryModel on the
 * presenter supplied to create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.StoryModle;

final class StoryModelHandler implements SuccessCallback{
    /**
     * Fixed for the life of the handler, and each create call makes a new handler.
     */
    private final StoryPresenter presenter;

    private StoryModelHandler(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(StoryPresenter presenter) {
        return new StoryModelHandler(presenter);
    }

    private static SuccessCallback newInstance(StoryPresenter presenter) {
        return new StoryModelHandler(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        // A non-StoryModle result throws ClassCastException here; null reaches handleStoryModel
        // unchanged.
        this.presenter.handleStoryModel((StoryModle) result);
    }
}
