/*
 * Error callback that routes a failed request's code, message and BaseResponse to
 * ResultHandler.onShareFailure, while ResultCallback handles the success side on the same handler.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class CodeResultCallback implements ResponseCallback {
    private final ResultHandler handler;

    private CodeResultCallback(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    public static ResponseCallback create(ResultHandler resultHandler) {
        return new CodeResultCallback(resultHandler);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // A payload that is not a BaseResponse throws ClassCastException here.
        this.handler.onShareFailure(code, message, (BaseResponse) response);
    }
}
