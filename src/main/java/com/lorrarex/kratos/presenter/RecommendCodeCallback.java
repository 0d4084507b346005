/*
 * ResponseCallback that DataClient.getRecommendUsers receives alongside the success callback. It
 * forwards the code, the message and the List payload to onRecommendLoaded, which shows the view
 * with a null item list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class RecommendCodeCallback implements ResponseCallback {
    private final RecommendPresenter presenter;

    private RecommendCodeCallback(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(RecommendPresenter presenter) {
        return new RecommendCodeCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object o) {
        presenter.onRecommendLoaded(code, message, (List) o);
    }
}
