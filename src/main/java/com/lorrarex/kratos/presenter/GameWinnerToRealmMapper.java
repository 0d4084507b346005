/*
 * Stream mapping function bound to one WinnerListPresenter; each GameWinner element is replaced by
 * the result of that presenter's toRealm for it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GameWinner;

final class GameWinnerToRealmMapper implements com.annimon.stream.function.Function {
    private final WinnerListPresenter presenter;

    private GameWinnerToRealmMapper(WinnerListPresenter presenter){
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Function create(WinnerListPresenter presenter) {
        return new GameWinnerToRealmMapper(presenter);
    }

    @Override
    public Object apply(Object o) {
        // Elements that are not GameWinner instances throw ClassCastException.
        return presenter.toRealm((GameWinner) o);
    }
}
