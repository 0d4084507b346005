/*
 * Success callback that passes the follow flag fixed at creation and the result, cast to
 * FollowResponse, to UserDetailPresenter.onFollowSuccess. This lets the presenter handle both
 * directions of the action in one method.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowSuccessCallback implements SuccessCallback {

    private final UserDetailPresenter presenter;
    private final boolean follow;

    private FollowSuccessCallback(UserDetailPresenter presenter,
                                  boolean follow) {
        this.presenter = presenter;
        this.follow = follow;
    }

    /** Lambda factory */
    public static SuccessCallback create(UserDetailPresenter presenter,
                                         boolean follow) {
        return new FollowSuccessCallback(presenter,follow);
    }

    @Override
    public void onSuccess(Object result) {
        presenter.onFollowSuccess(follow,(FollowResponse) result);
    }

}
