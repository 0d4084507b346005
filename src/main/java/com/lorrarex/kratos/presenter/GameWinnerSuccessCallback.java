/*
 * Success callback for a winners request. It keeps the refresh flag and passes that flag with the
 * GameWinnerData reply to WinnerListPresenter.onWinnersLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GameWinnerData;

final class GameWinnerSuccessCallback implements SuccessCallback{
    private final WinnerListPresenter presenter;
    /**
     * The flag is fixed when the callback is created, so each reply is matched to the kind of load
     * that started it.
     */
    private final boolean refresh;

    private GameWinnerSuccessCallback(WinnerListPresenter presenter, boolean refresh){
        this.presenter=presenter;
        this.refresh=refresh;
    }

    public static SuccessCallback create(WinnerListPresenter presenter, boolean refresh) {
        return new GameWinnerSuccessCallback(presenter,refresh);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.onWinnersLoaded(refresh, (GameWinnerData) o);
    }
}
