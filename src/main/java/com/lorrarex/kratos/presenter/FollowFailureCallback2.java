/*
 * Response callback that forwards the follow flag fixed at creation, together with the result
 * code, HTTP message and body cast to FollowResponse, to UserDetailPresenter.onRelationFailed. A
 * body of another non-null type throws ClassCastException before the presenter is reached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowFailureCallback2 implements ResponseCallback {

    private final UserDetailPresenter presenter;
    /**
     * Chosen when the request is made and never changed, so the presenter can tell which of the
     * two actions this response belongs to.
     */
    private final boolean follow;

    private FollowFailureCallback2(UserDetailPresenter presenter,
                                   boolean follow) {
        this.presenter = presenter;
        this.follow = follow;
    }

    /** Lambda factory */
    public static ResponseCallback create(UserDetailPresenter presenter,
                                          boolean follow) {
        return new FollowFailureCallback2(presenter,follow);
    }

    @Override public void onResponse(DataClient.Code code,
                                     String httpMsg,
                                     Object responseMsg) {
        presenter.onRelationFailed(follow,code,httpMsg,(FollowResponse) responseMsg);
    }

}
