/*
 * Success callback with no state, so its single instance can be passed to every request. It casts
 * the response to GameData and hands it to MainTabPageActivityPresenter.saveGameData.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GameData;

final class GameDataSuccessCallback implements SuccessCallback {

    private static final GameDataSuccessCallback INSTANCE = new GameDataSuccessCallback();

    private GameDataSuccessCallback() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object response) {
        MainTabPageActivityPresenter.saveGameData((GameData) response);
    }
}
