/*
 * SuccessCallback that casts a successful result to StoryModle and hands it to onStoryModel on the
 * presenter captured by create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.StoryModle;

final class StoryModelConsumer implements SuccessCallback {
    private final StoryPresenter presenter;

    private StoryModelConsumer(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(StoryPresenter presenter) {
        return new StoryModelConsumer(presenter);
    }

    private static SuccessCallback newInstance(StoryPresenter presenter) {
        return new StoryModelConsumer(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a StoryModle fails this cast with ClassCastException; null passes
        // through.
        this.presenter.onStoryModel((StoryModle) result);
    }
}
