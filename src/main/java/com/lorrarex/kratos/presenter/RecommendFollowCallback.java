/*
 * SuccessCallback given to DataClient.followUsers. On success it routes through dispatchFollowed
 * to the presenter's private onFollowed, which shows the followed toast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class RecommendFollowCallback implements SuccessCallback {
    private final RecommendPresenter presenter;

    private RecommendFollowCallback(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(RecommendPresenter presenter) {
        return new RecommendFollowCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        RecommendPresenter.dispatchFollowed(presenter, (Void) o);
    }
}
