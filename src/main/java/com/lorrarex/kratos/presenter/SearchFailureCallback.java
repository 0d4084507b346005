/*
 * Stateless singleton ResponseCallback that passes each failed search's code, message and payload,
 * cast to a raw List, to the static SearchFriendsPresenter.onSearchFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class SearchFailureCallback implements ResponseCallback {
    private static final SearchFailureCallback INSTANCE = new SearchFailureCallback();

    private SearchFailureCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object users) {
        SearchFriendsPresenter.onSearchFailed(code, message, (List) users);
    }
}
