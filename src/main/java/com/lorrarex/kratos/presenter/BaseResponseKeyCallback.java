/*
 * Success callback that forwards a BaseResponse to ApiResponseHandler.onUploadSuccess together
 * with a key fixed at creation, so the handler learns which key the reply belongs to.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class BaseResponseKeyCallback implements SuccessCallback {
    private final ApiResponseHandler handler;
    private final String key;

    private BaseResponseKeyCallback(ApiResponseHandler apiResponseHandler, String key) {
        this.handler = apiResponseHandler;
        // The key is captured per instance, so each upload needs its own callback.
        this.key = key;
    }

    public static SuccessCallback create(ApiResponseHandler apiResponseHandler, String key) {
        return new BaseResponseKeyCallback(apiResponseHandler, key);
    }

    @Override
    public void onSuccess(Object data) {
        this.handler.onUploadSuccess(this.key, (BaseResponse) data);
    }
}
