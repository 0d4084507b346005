/*
 * SuccessCallback that forwards a successful result to onStorySuccess on the presenter passed to
 * create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class StoryVoidConsumer implements SuccessCallback {
    private final StoryPresenter presenter;

    private StoryVoidConsumer(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(StoryPresenter presenter) {
        return new StoryVoidConsumer(presenter);
    }

    private static SuccessCallback newInstance(StoryPresenter presenter) {
        return new StoryVoidConsumer(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Void, so a non-null result throws ClassCastException.
        this.presenter.onStorySuccess((Void) result);
    }
}
