/*
 * Success callback that casts the result to CreateGroupResult and passes it to onCreateSuccess on
 * the ChatGroupCreatePresenter captured at construction.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class CreateGroupResultCallback implements SuccessCallback {

    private final ChatGroupCreatePresenter presenter;

    private CreateGroupResultCallback(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(ChatGroupCreatePresenter presenter) {
        return new CreateGroupResultCallback(
                presenter
        );
    }

    private static SuccessCallback create(ChatGroupCreatePresenter presenter) {
        return new CreateGroupResultCallback(
                presenter
        );
    }

    /**
     * The callback holds a strong reference to the presenter, so the presenter stays reachable as
     * long as the client keeps this callback.
     */
    @Override
    public void onSuccess(Object object) {
        presenter.onCreateSuccess((CreateGroupResult) object);
    }
}
