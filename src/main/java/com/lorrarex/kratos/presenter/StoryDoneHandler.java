/*
 * Shared SuccessCallback whose result, cast to Void and so valid only when null, goes to the
 * static StoryPresenter.onStoryDone.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class StoryDoneHandler implements SuccessCallback{
    private static final StoryDoneHandler INSTANCE = new StoryDoneHandler();

    private StoryDoneHandler() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object result) {
        StoryPresenter.onStoryDone((Void) result);
    }
}
