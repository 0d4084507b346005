/*
 * Error callback for DataClient.buyTheme with no state, so one shared instance serves every
 * purchase. It passes the code, the message and the response, cast to BuyThemeResponse, to the
 * static handleBuyThemeError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BuyThemeResponse;

final class BuyThemeErrorCallback implements ResponseCallback {

    private static final BuyThemeErrorCallback INSTANCE = new BuyThemeErrorCallback();

    private BuyThemeErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code errorCode, String error, Object response) {
        LiveThemeDetailPresenter.handleBuyThemeError(errorCode, error, (BuyThemeResponse) response);
    }
}
