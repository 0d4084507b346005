package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

/**
 * Forwards a successful creation to the captured GroupPresenter$2 instance rather than to the
 * presenter.
 */
final class CreateGroupResultForwarder implements SuccessCallback {
    private final GroupPresenter$2 callback;

    private CreateGroupResultForwarder(GroupPresenter$2 callback) {
        this.callback = callback;
    }

    public static SuccessCallback of(GroupPresenter$2 callback) {
        return new CreateGroupResultForwarder(callback);
    }

    private static SuccessCallback create(GroupPresenter$2 callback) {
        return new CreateGroupResultForwarder(callback);
    }

    @Override
    public void onSuccess(Object obj) {
        // The callback object goes in first, followed by the cast result.
        GroupPresenter$2.onCreateSuccess(this.callback, (CreateGroupResult) obj);
    }
}
