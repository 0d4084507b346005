/*
 * Success callback that keeps the presenter and refresh flag given at creation. It passes both,
 * with the response cast to FollowResponse, to onFollowResult. A response of another type throws
 * ClassCastException, while null passes through the cast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowRefreshSuccessCallback implements SuccessCallback {

    private final UserProfilePresenter presenter;
    private final boolean refresh;

    private FollowRefreshSuccessCallback(UserProfilePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static SuccessCallback create(UserProfilePresenter presenter, boolean refresh) {
        return new FollowRefreshSuccessCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onFollowResult(refresh, (FollowResponse) response);
    }
}
