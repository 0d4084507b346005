/*
 * SuccessCallback that remembers a presenter and an int index, and on success calls that
 * presenter's onStoryActionDone with the index and the Void result.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class StoryIdConsumer implements SuccessCallback {
    private final StoryPresenter presenter;
    /**
     * Fixed per callback, so each distinct index needs its own instance from create.
     */
    private final int index;

    private StoryIdConsumer(StoryPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static SuccessCallback create(StoryPresenter presenter, int index) {
        return new StoryIdConsumer(presenter, index);
    }

    private static SuccessCallback newInstance(StoryPresenter presenter, int index) {
        return new StoryIdConsumer(presenter, index);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Void, so any non-null result throws ClassCastException.
        this.presenter.onStoryActionDone(this.index, (Void) result);
    }
}
