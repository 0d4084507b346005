/*
 * A stateless response callback that casts the result to String and forwards the code, message and
 * result to the static PresenterSubListener.onEmptyResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class StringCodeHandler implements ResponseCallback {
    /**
     * The class has no fields, so one shared instance serves all callers.
     */
    private static final StringCodeHandler INSTANCE = new StringCodeHandler();
    private StringCodeHandler() {
    }
    public static ResponseCallback getInstance() {
        return INSTANCE;
    }
    @Override
    public void onResponse(DataClient.Code code, String message, Object result) {
        PresenterSubListener.onEmptyResult(code, message, (String) result);
    }
}
