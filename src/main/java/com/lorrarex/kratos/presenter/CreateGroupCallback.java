/*
 * Response callback that forwards every response, its code, message and payload, to
 * ChatGroupCreatePresenter.onCreateError, with the payload cast to CreateGroupResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class CreateGroupCallback implements ResponseCallback {

    private final ChatGroupCreatePresenter presenter;

    private CreateGroupCallback(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(ChatGroupCreatePresenter presenter) {
        return new CreateGroupCallback(
                presenter
        );
    }

    private static ResponseCallback create(ChatGroupCreatePresenter presenter) {
        return new CreateGroupCallback(
                presenter
        );
    }

    /**
     * No code is filtered here: every code DataClient reports reaches onCreateError unchanged, and
     * a null payload passes the cast.
     */
    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        presenter.onCreateError(code, message, (CreateGroupResult) object);
    }
}
