/*
 * Success callback that passes the RelationType captured at creation and the result, cast to
 * FollowResponse, to UserDetailPresenter.onRelationChanged. Because the relation type is stored in
 * the callback, the presenter gets it back without keeping request state of its own.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;

final class FollowRelationCallback implements SuccessCallback {

    private final UserDetailPresenter presenter;
    private final RelationType relationType;

    private FollowRelationCallback(UserDetailPresenter presenter,
                                   RelationType relationType) {
        this.presenter = presenter;
        this.relationType = relationType;
    }

    /** Lambda factory */
    public static SuccessCallback create(UserDetailPresenter presenter,
                                         RelationType relationType) {
        return new FollowRelationCallback(presenter,relationType);
    }

@Override
public void onSuccess(Object result) {
    presenter.onRelationChanged(relationType,(FollowResponse) result);
}

}
