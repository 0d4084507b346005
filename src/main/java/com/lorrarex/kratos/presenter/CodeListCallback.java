/*
 * Response callback that passes the code, the message and the result, cast unchecked to a List,
 * straight to presenter.onFollowsFailed. Instances come only from of, which delegates to the
 * private create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class CodeListCallback implements ResponseCallback {
    private final FollowListPresenter presenter;

    private CodeListCallback(final FollowListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(final FollowListPresenter presenter) {
        return create(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(final DataClient.Code code, final String message, final Object object) {
        // A non-null result that is not a List throws ClassCastException here.
        presenter.onFollowsFailed(code, message, (List) object);
    }

    private static ResponseCallback create(final FollowListPresenter presenter) {
        return new CodeListCallback(presenter);
    }
}
