/*
 * SuccessCallback that passes a successful result, cast to Void, to onStoryResult on the presenter
 * captured at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class StoryResultHandler implements SuccessCallback{
    private final StoryPresenter presenter;

    private StoryResultHandler(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(StoryPresenter presenter) {
        return new StoryResultHandler(presenter);
    }

    private static SuccessCallback newInstance(StoryPresenter presenter) {
        return new StoryResultHandler(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        // Only a null result survives the cast to Void; any other object throws
        // ClassCastException.
        this.presenter.onStoryResult((Void) result);
    }
}
