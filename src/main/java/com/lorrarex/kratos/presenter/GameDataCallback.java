/*
 * Success handler for the game discover request. It casts the result to GameData and hands it to
 * cacheGames, which stores it in Realm and shows it when the view is attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GameData;

final class GameDataCallback implements SuccessCallback {
    private final GameListPresenter presenter;

    private GameDataCallback(GameListPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(GameListPresenter presenter) {
        return new GameDataCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.cacheGames((GameData) data);
    }
}
