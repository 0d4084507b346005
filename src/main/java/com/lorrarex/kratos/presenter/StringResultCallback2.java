/*
 * Stateless shared response callback that forwards the code, message and String-cast payload of
 * every response to the static ChatGroupCreatePresenter.ignoreRequestError; getInstance always
 * returns one eagerly built instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class StringResultCallback2 implements ResponseCallback {

    private static final StringResultCallback2 INSTANCE = new StringResultCallback2();

    private StringResultCallback2() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        ChatGroupCreatePresenter.ignoreRequestError(code, message, (String) object);
    }
}
