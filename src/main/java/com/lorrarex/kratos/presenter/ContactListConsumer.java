/*
 * Stateless singleton ResponseCallback that passes each response's code, message and payload to
 * the static ignoreResult of SearchFriendsByOtherWaysFragmentPresenter. Before the call, the
 * payload is cast to a raw List, so a non-null payload that is not a List throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ContactListConsumer implements ResponseCallback {
    private static final ContactListConsumer INSTANCE = new ContactListConsumer();

    private ContactListConsumer() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object responses) {
        SearchFriendsByOtherWaysFragmentPresenter.ignoreResult(code, message, (List) responses);
    }
}
