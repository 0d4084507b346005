/*
 * Error callback that forwards the result code, message and any BaseResponse from a failed request
 * to ApiResponseHandler.onUploadFailure; unlike BaseResponseKeyCallback it carries no key.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class CodeResponseCallback implements ResponseCallback {
    private final ApiResponseHandler handler;

    private CodeResponseCallback(ApiResponseHandler apiResponseHandler) {
        this.handler = apiResponseHandler;
    }

    public static ResponseCallback create(ApiResponseHandler apiResponseHandler) {
        return new CodeResponseCallback(apiResponseHandler);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A null payload passes the cast as null; a payload of any other type throws
        // ClassCastException.
        this.handler.onUploadFailure(code, message, (BaseResponse) data);
    }
}
