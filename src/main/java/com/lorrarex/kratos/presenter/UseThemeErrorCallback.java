/*
 * Shared error callback for DataClient.useTheme that holds no state. It passes the code, the
 * message and the response, cast to UseThemeResponse, to the static handleUseThemeError, which
 * ignores a null code.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;

final class UseThemeErrorCallback implements ResponseCallback {

    private static final UseThemeErrorCallback INSTANCE = new UseThemeErrorCallback();

    private UseThemeErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code errorCode, String error, Object response) {
        LiveThemeDetailPresenter.handleUseThemeError(errorCode, error, (UseThemeResponse) response);
    }
}
