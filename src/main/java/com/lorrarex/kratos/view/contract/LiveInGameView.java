/*
 * Extends BaseView with a call taking Realm results and a game name, a hide call and a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;

public interface LiveInGameView extends BaseView {
    /**
     * The parameter named context is an io.realm.RealmResults of RealmLiveInGame; the Android
     * Context comes from getViewContext.
     */
    void showLiveInGames(io.realm.RealmResults<RealmLiveInGame> context, String gameName);

    void hideLiveInGames();

    Context getViewContext();
}
