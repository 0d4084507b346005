package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

/**
 * Carries the key chosen at upload time so the success handler can tell which upload finished; the
 * response must be a BaseResponse.
 */
final class BaseResponseKeyCallback implements SuccessCallback {
    private final ApiResponseHandler handler;
    private final String key;

    private BaseResponseKeyCallback(ApiResponseHandler apiResponseHandler, String str) {
        this.handler = apiResponseHandler;
        this.key = str;
    }

    public static SuccessCallback create(ApiResponseHandler apiResponseHandler, String str) {
        return new BaseResponseKeyCallback(apiResponseHandler, str);
    }

    @Override
    public void onSuccess(Object obj) {
        this.handler.onUploadSuccess(this.key, (BaseResponse) obj);
    }
}
