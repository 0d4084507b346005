/*
 * Stateless error callback, shared as a single instance, that forwards the code, the message and
 * the payload cast to Map to the static PrivateLiveUserPresenter.onFetchError, with no presenter
 * instance involved.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class GroupedFriendsErrorCallback implements ResponseCallback {

    private static final GroupedFriendsErrorCallback INSTANCE = new GroupedFriendsErrorCallback();

    private GroupedFriendsErrorCallback() {
    }

    public static ResponseCallback get() {
        return INSTANCE;
    }

    @Override // com.lorrarex.kratos.data.api.ResponseCallback
    public void onResponse(DataClient.Code code, String message, Object map) {
        PrivateLiveUserPresenter.onFetchError(code, message, (Map) map);
    }
}
