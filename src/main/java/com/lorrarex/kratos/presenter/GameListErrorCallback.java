/*
 * A shared, stateless failure handler for the game discover request. create always returns the
 * same instance, and onResponse casts the data to GameData and calls the static
 * GameListPresenter.onGamesFailure, which takes no action.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GameData;

final class GameListErrorCallback implements ResponseCallback {
    private static final GameListErrorCallback instance = new GameListErrorCallback();

    private GameListErrorCallback() {}

    public static ResponseCallback create() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        GameListPresenter.onGamesFailure(code, message, (GameData) data);
    }
}
