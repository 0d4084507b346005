/*
 * ResponseCallback singleton that receives a data-client response, casts its payload to
 * MyPageConfig and passes code, message and config to UserPresenter.noOpMyPageConfig.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.MyPageConfig;

final class MyPageConfigAction implements ResponseCallback {


    private static final MyPageConfigAction INSTANCE = new MyPageConfigAction();


    private MyPageConfigAction() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code,
            final String message, final Object data) {
        // A payload of any other type throws ClassCastException; a null payload passes through as
        // null.
        UserPresenter.noOpMyPageConfig(code, message, (MyPageConfig) data);
    }
}
