/*
 * Adapts the untyped ResponseCallback to WinnerListPresenter. A failed winners request passes its
 * code, its message and its body, cast to GameWinnerData, to onWinnersError on the captured
 * presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GameWinnerData;

final class GameWinnerFailureCallback implements ResponseCallback{
    private final WinnerListPresenter presenter;

    private GameWinnerFailureCallback(WinnerListPresenter presenter){
        this.presenter=presenter;
    }

    public static ResponseCallback create(WinnerListPresenter presenter) {
        return new GameWinnerFailureCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object o) {
        // A null body passes the cast unchanged, so the presenter must accept null data.
        presenter.onWinnersError(code,message, (GameWinnerData) o);
    }
}
