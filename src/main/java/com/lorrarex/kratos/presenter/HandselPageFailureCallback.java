/*
 * Failure callback for a page request from HandselPresenter.loadPage. It passes code, message and
 * body, cast to List, to onLoadFailed, which only clears the loading flag so that later page
 * requests go out again.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class HandselPageFailureCallback implements ResponseCallback {
    private final HandselPresenter presenter;

    private HandselPageFailureCallback(HandselPresenter presenter){
        this.presenter=presenter;
    }

    public static ResponseCallback create(HandselPresenter presenter) {
        return new HandselPageFailureCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String s, Object o) {
        presenter.onLoadFailed(code,s, (List) o);
    }
}
