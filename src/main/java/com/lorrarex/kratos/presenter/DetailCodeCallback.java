/*
 * Shared error handler with no state: it casts the payload to UserDetailInfo and hands the code,
 * message and payload to the static UserPresenter.onDetailRequestError. A non-null payload of any
 * other type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class DetailCodeCallback implements ResponseCallback {
    private static final DetailCodeCallback INSTANCE = new DetailCodeCallback();

    private DetailCodeCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        UserPresenter.onDetailRequestError(code, error, (UserDetailInfo) data);
    }
}
