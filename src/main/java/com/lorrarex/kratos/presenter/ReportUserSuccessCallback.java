/*
 * A success callback that casts the result to Void and hands it to the presenter's onLikeRefresh.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ReportUserSuccessCallback implements SuccessCallback {
    private final LiveFragmentPresenter presenter;
    private ReportUserSuccessCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    public static SuccessCallback create(LiveFragmentPresenter presenter) {
        return new ReportUserSuccessCallback(presenter);
    }
    @Override
    public void onSuccess(Object result) {
        // A Void cast succeeds only for null, so any non-null result throws ClassCastException
        // here.
        presenter.onLikeRefresh((Void) result);
    }
}
