/*
 * A stream predicate that keeps an element when the builder's static isConnectVideoGame accepts
 * it. test casts each element to RealmLiveInGame, so an element of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;

final class LiveInGameFilter implements Predicate {

    /**
     * Holds no state, so one instance made at class load serves every filter.
     */
    private static final LiveInGameFilter INSTANCE = new LiveInGameFilter();

    private LiveInGameFilter() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object liveInGame) {
        return UserLiveDialog.UserLiveDialogBuilder.isConnectVideoGame((RealmLiveInGame) liveInGame);
    }
}
