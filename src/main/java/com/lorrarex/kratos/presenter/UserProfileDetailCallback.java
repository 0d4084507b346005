/*
 * Success callback for getUserDetail. It casts the payload to UserDetailInfo and hands it to
 * onDetailReceived, which caches it and starts the album request, so the profile redraws only
 * after the album returns or fails.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserProfileDetailCallback implements SuccessCallback {
    private final UserProfilePresenter presenter;
    private UserProfileDetailCallback(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserProfilePresenter presenter) {
        return new UserProfileDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onDetailReceived((UserDetailInfo) data);
    }
}
