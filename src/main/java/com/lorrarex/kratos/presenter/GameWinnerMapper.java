/*
 * A shared, stateless Function that turns a RealmGameWinner into a GameWinner through
 * GameWinner.realmValueOf. WinnerListPresenter maps its Realm query results with it to build the
 * winner list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GameWinner;
import com.lorrarex.kratos.data.api.response.realm.RealmGameWinner;

final class GameWinnerMapper implements com.annimon.stream.function.Function {
    private static final GameWinnerMapper instance = new GameWinnerMapper();

    private GameWinnerMapper() {}

    public static com.annimon.stream.function.Function create() {
        return instance;
    }

    @Override
    public Object apply(Object u) {
        return GameWinner.realmValueOf((RealmGameWinner) u);
    }
}
