/*
 * Success callback that casts the reply to BaseResponse and passes it to
 * ResultHandler.onShareSuccess; CodeResultCallback handles the failure side of the same request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class ResultCallback implements SuccessCallback {
    private final ResultHandler handler;

    private ResultCallback(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    public static SuccessCallback create(ResultHandler resultHandler) {
        return new ResultCallback(resultHandler);
    }

    @Override
    public void onSuccess(Object response) {
        this.handler.onShareSuccess((BaseResponse) response);
    }
}
