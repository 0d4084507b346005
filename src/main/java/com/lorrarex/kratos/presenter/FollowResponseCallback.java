/*
 * Adapts a successful follow request to RoomOwnerPresenter: the result object passed to onSuccess
 * is cast to FollowResponse and handed to onFollowSuccess, which updates the stored relation and
 * posts follow events.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowResponseCallback implements SuccessCallback {

    private final RoomOwnerPresenter presenter;

    private FollowResponseCallback(RoomOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(RoomOwnerPresenter presenter) {
        return new FollowResponseCallback(presenter);
    }

    @Override
    public void onSuccess(Object element) {
        presenter.onFollowSuccess((FollowResponse) element);
    }
}
