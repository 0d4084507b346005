/*
 * Response callback that forwards the code, the message and the result cast to a Map to the static
 * FollowListPresenter.onCodeMapError. It passes the presenter captured at construction as the
 * first argument, and instances are made only through of and the private create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class CodeMapErrorCallback implements ResponseCallback {
    private final FollowListPresenter presenter;

    private CodeMapErrorCallback(final FollowListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(final FollowListPresenter presenter) {
        return create(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(final DataClient.Code code, final String message, final Object object) {
        FollowListPresenter.onCodeMapError(presenter, code, message, (Map) object);
    }

    private static ResponseCallback create(final FollowListPresenter presenter) {
        return new CodeMapErrorCallback(presenter);
    }
}
