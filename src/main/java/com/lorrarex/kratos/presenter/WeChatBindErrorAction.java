/*
 * Failure callback for the WeChat bind request: it keeps the presenter that started the bind and
 * relays code, message and the BaseResponse payload to its onWeChatBindFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class WeChatBindErrorAction implements ResponseCallback {

    private final PreBindPresenter presenter;

    private WeChatBindErrorAction(final PreBindPresenter presenter) {
        this.presenter = presenter;
    }


    public static ResponseCallback create(final PreBindPresenter presenter) {
        return new WeChatBindErrorAction(presenter);
    }

    @Override
    public void onResponse(final DataClient.Code code,
            final String message, final Object data) {

        // That handler shows a toast only for an already-registered id, then posts the failure
        // event and finishes.
        presenter.onWeChatBindFailed(code, message, (BaseResponse) data);
    }
}
