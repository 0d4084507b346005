/*
 * Response callback bound to a ChatGroupCreatePresenter: each response's code, message and
 * payload, cast to Map, go to that presenter's onFriendListError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class MapResultCallback2 implements ResponseCallback {

    private final ChatGroupCreatePresenter presenter;

    private MapResultCallback2(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(ChatGroupCreatePresenter presenter) {
        return new MapResultCallback2(
                presenter
        );
    }

    private static ResponseCallback create(ChatGroupCreatePresenter presenter) {
        return new MapResultCallback2(
                presenter
        );
    }

    /**
     * The raw Map cast checks only that the payload is a Map; key and value types are not checked
     * until onFriendListError reads them.
     */
    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        presenter.onFriendListError(code, message, (Map) object);
    }
}
