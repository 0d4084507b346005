package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Game;

/**
 * Passes each {@link Game} together with the captured realm to MainTabPageActivityPresenter.
 */
final class GameRealmConsumer implements com.a.a.a.d<Game> {

    private final io.realm.g realm;

    private GameRealmConsumer(io.realm.g instance) {
        realm = instance;
    }

    public static com.a.a.a.d<Game> of(io.realm.g instance) {
        return new GameRealmConsumer(instance);
    }

    @Override
    public void accept(Game game) {
        // Every game passed in is saved through the realm captured in of(); that realm must still
        // be usable while accept runs.
        MainTabPageActivityPresenter.saveLiveGame(realm, game);
    }

}
