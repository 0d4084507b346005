/*
 * Failure callback for the Weibo bind request; it holds the WeiboAuthCallback rather than the
 * presenter because the Weibo failure handling (toast, failure event and finish) lives in that
 * inner class.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class WeiboBindErrorAction implements ResponseCallback {

    private final PreBindPresenter.WeiboAuthCallback callback;

    private WeiboBindErrorAction(final PreBindPresenter.WeiboAuthCallback callback) {
        this.callback = callback;
    }

    public static ResponseCallback create(
            final PreBindPresenter.WeiboAuthCallback callback) {

        return new WeiboBindErrorAction(callback);
    }


    @Override
    public void onResponse(final DataClient.Code code,
            final String message, final Object data) {

        callback.onWeiboBindFailed(code, message, (BaseResponse) data);
    }
}
