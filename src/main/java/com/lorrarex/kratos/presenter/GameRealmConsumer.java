/*
 * Stream Consumer bound to one Realm that passes each accepted Game, together with that Realm, to
 * MainTabPageActivityPresenter.saveLiveGame.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Game;

/**
 * Passes each {@link Game} together with the captured realm to MainTabPageActivityPresenter.
 */
final class GameRealmConsumer implements com.annimon.stream.function.Consumer<Game> {

    /**
     * Fixed at creation, so one consumer uses the same Realm for every game it is given.
     */
    private final io.realm.Realm realm;

    private GameRealmConsumer(io.realm.Realm instance) {
        realm = instance;
    }

    public static com.annimon.stream.function.Consumer<Game> of(io.realm.Realm instance) {
        return new GameRealmConsumer(instance);
    }

    @Override
    public void accept(Game game) {
        MainTabPageActivityPresenter.saveLiveGame(realm, game);
    }

}
