/*
 * Shared stateless callback, passed second to the menu request, that hands the code, message and
 * the payload cast to List to TopMenuPresenter.onMenuResponse, which ignores them.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class TopMenuResponseCallback implements ResponseCallback {
    private TopMenuResponseCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object data) {
        TopMenuPresenter.onMenuResponse(code,msg,(List)data);
    }

    private static final TopMenuResponseCallback INSTANCE = new TopMenuResponseCallback();
}
