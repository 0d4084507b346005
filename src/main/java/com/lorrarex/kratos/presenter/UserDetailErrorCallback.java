/*
 * Error callback for the user-detail request. It casts the payload to UserDetailInfo and forwards
 * the code, message and detail to onUserDetailError, which acts only on USER_STATE_INVALID by
 * disabling the view and showing a confirm dialog.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailErrorCallback implements ResponseCallback {
    private final UserProfilePresenter presenter;
    private UserDetailErrorCallback(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(UserProfilePresenter presenter) {
        return new UserDetailErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String s, Object data) {
        // A null payload casts to null without error; onUserDetailError does not read the detail.
        UserDetailInfo detail = (UserDetailInfo) data;
        presenter.onUserDetailError(code, s, detail);
    }
}
