/*
 * SuccessCallback for DataClient.getRecommendUsers. The returned List goes through
 * dispatchRecommendations to the private updateRecommendations, which turns each user into a
 * selected item and shows the items.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class RecommendListCallback implements SuccessCallback {
    private final RecommendPresenter presenter;

    private RecommendListCallback(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(RecommendPresenter presenter) {
        return new RecommendListCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        RecommendPresenter.dispatchRecommendations(presenter, (List) o);
    }
}
