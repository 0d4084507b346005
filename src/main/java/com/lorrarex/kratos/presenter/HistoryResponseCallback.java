/*
 * Carries a successful history response back to HistoryPresenter.onHistoryLoaded, together with
 * the notCache flag captured when the request was made. That flag decides whether the presenter
 * replaces its list or appends to it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

final class HistoryResponseCallback implements SuccessCallback {

    private final HistoryPresenter presenter;
    private final boolean notCache;

    private HistoryResponseCallback(HistoryPresenter presenter, boolean notCache) {
        this.presenter = presenter;
        this.notCache = notCache;
    }

    public static SuccessCallback of(HistoryPresenter instance, boolean notCache) {
        return new HistoryResponseCallback(instance, notCache);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onHistoryLoaded(notCache, (ExploreList) data);
    }
}
