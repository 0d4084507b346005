/*
 * Failure callback for a user-detail refresh. It forwards the code, the server message and any
 * UserDetailInfo to ChatDetailPresenter.onUserInfoError2, holding only the presenter reference
 * passed to create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailRefreshFailCallback implements ResponseCallback<UserDetailInfo> {
    private final ChatDetailPresenter presenter;

    private UserDetailRefreshFailCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback<UserDetailInfo> create(ChatDetailPresenter presenter) {
        return new UserDetailRefreshFailCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, UserDetailInfo data) {
        presenter.onUserInfoError2(code, pointMsg, data);
    }
}
