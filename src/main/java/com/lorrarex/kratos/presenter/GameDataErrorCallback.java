/*
 * Error callback with one shared instance. onResult casts the response to GameData and passes it,
 * with the error code and message, to the static MainTabPageActivityPresenter.handleGameError, so
 * no per-request state is kept.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GameData;

final class GameDataErrorCallback implements ResponseCallback {

    private static final GameDataErrorCallback INSTANCE = new GameDataErrorCallback();

    private GameDataErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(DataClient.Code errorCode, String error, Object response) {
        MainTabPageActivityPresenter.handleGameError(errorCode, error, (GameData) response);
    }
}
