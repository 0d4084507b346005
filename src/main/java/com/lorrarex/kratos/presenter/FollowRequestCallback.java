/*
 * Response callback with the same shape as FollowFailureCallback2 but aimed at
 * UserDetailPresenter.onFollowFailed. It passes the follow flag fixed at creation, the result
 * code, the HTTP message and the body cast to FollowResponse. A body of another non-null type
 * throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowRequestCallback implements ResponseCallback {

    private final UserDetailPresenter presenter;
    private final boolean follow;

    private FollowRequestCallback(UserDetailPresenter presenter,
                                  boolean follow) {
        this.presenter = presenter;
        this.follow = follow;
    }

    /** Lambda factory */
    public static ResponseCallback create(UserDetailPresenter presenter,
                                          boolean follow) {
        return new FollowRequestCallback(presenter,follow);
    }

    @Override public void onResponse(DataClient.Code code,
                                     String httpMsg,
                                     Object responseMsg) {
        presenter.onFollowFailed(follow,code,httpMsg,(FollowResponse) responseMsg);
    }

}
