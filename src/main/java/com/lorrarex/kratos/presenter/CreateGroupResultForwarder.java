/*
 * Wraps one AvatarUploadCallback as a SuccessCallback: the data from a successful request is cast
 * to CreateGroupResult and handed to that callback's onGroupCreated. Each call to of builds a new
 * forwarder bound to the callback it is given.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

/**
 * Forwards a successful creation to the captured AvatarUploadCallback rather than to the
 * presenter.
 */
final class CreateGroupResultForwarder implements SuccessCallback {
    private final GroupPresenter.AvatarUploadCallback callback;

    private CreateGroupResultForwarder(GroupPresenter.AvatarUploadCallback callback) {
        this.callback = callback;
    }

    public static SuccessCallback of(GroupPresenter.AvatarUploadCallback callback) {
        return new CreateGroupResultForwarder(callback);
    }

    private static SuccessCallback create(GroupPresenter.AvatarUploadCallback callback) {
        return new CreateGroupResultForwarder(callback);
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any other type throws ClassCastException before the callback runs.
        this.callback.onGroupCreated((CreateGroupResult) data);
    }
}
