/*
 * Routes a response's code and message to the presenter's onPrivateLiveAuthorizationError, with
 * userInfo cast to a raw List.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListCodeCallback implements ResponseCallback {

    private final LiveFragmentPresenter presenter;

    private ListCodeCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(LiveFragmentPresenter presenter) {
        return new ListCodeCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object userInfo) {
        // The raw cast checks only that userInfo is a List; a wrong element type surfaces only
        // where the presenter reads the elements.
        presenter.onPrivateLiveAuthorizationError(code, message, (List) userInfo);
    }
}
