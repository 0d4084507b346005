/*
 * Adapts error responses into a static failure handler: each error's code, message and payload,
 * cast to CreateGroupResult, is passed to GroupPresenter.AvatarUploadCallback.onCreateFailure.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class CreateGroupErrorCallback implements ResponseCallback {
    private static final CreateGroupErrorCallback INSTANCE = new CreateGroupErrorCallback();

    private CreateGroupErrorCallback() {
    }

    /**
     * Returns one shared instance; it has no fields, so every request can reuse it.
     */
    public static ResponseCallback instance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        GroupPresenter.AvatarUploadCallback.onCreateFailure(code, message, (CreateGroupResult) data);
    }
}
