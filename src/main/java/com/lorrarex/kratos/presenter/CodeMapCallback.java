/*
 * Response callback that forwards the code, the message and the result cast to a Map to the static
 * FollowListPresenter.getCodeMapCallback. It passes the presenter it captured at construction as
 * the first argument, and of is the only public way to build one.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class CodeMapCallback implements ResponseCallback {
    private final FollowListPresenter presenter;

    private CodeMapCallback(final FollowListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(final FollowListPresenter presenter) {
        return create(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(final DataClient.Code code, final String message, final Object object) {
        FollowListPresenter.getCodeMapCallback(presenter, code, message, (Map) object);
    }

    private static ResponseCallback create(final FollowListPresenter presenter) {
        return new CodeMapCallback(presenter);
    }
}
