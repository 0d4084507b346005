/*
 * Forwards a failed user-detail response, meaning the code, the server message and any
 * UserDetailInfo, to ChatDetailPresenter.onUserDetailError. Each instance is tied to the presenter
 * given to create and keeps no other state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailFailCallback implements ResponseCallback<UserDetailInfo> {
    private final ChatDetailPresenter presenter;

    private UserDetailFailCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback<UserDetailInfo> create(ChatDetailPresenter presenter) {
        return new UserDetailFailCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, UserDetailInfo data) {
        presenter.onUserDetailError(code, pointMsg, data);
    }
}
