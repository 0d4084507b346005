/*
 * Shared ResponseCallback with no state. It forwards the code, the message and the response, cast
 * to BaseResponse, to the static SignTodayForCoinFragment.onSignError.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class SignTodayResponseCallback implements ResponseCallback {

    /**
     * One instance can serve every caller because the class holds no per-call fields.
     */
    private static final SignTodayResponseCallback INSTANCE = new SignTodayResponseCallback();

    private SignTodayResponseCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        SignTodayForCoinFragment.onSignError(code, message, (BaseResponse)response);
    }
}
