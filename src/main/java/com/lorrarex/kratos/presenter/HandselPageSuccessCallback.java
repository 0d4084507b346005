/*
 * Success callback for one page request. It keeps the refresh flag given to loadPage and hands it
 * with the reply list to onPageLoaded, which uses the flag to decide whether to reset the stored
 * and shown users.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class HandselPageSuccessCallback implements SuccessCallback{
    private final HandselPresenter presenter;
    private final boolean refresh;

    private HandselPageSuccessCallback(HandselPresenter presenter, boolean refresh){
        this.presenter=presenter;
        this.refresh=refresh;
    }

    public static SuccessCallback create(HandselPresenter presenter, boolean refresh) {
        return new HandselPageSuccessCallback(presenter,refresh);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.onPageLoaded(refresh, (List)o);
    }
}
