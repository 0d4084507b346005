/*
 * Success handler bound to one presenter that casts the result to UserDetailInfo and calls
 * refreshUserDetail with it. It differs from UserDetailMuteCallback only in the presenter method
 * it reaches.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailNotifyCallback
        implements SuccessCallback {
    private final UserPresenter presenter;

    private UserDetailNotifyCallback(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(final UserPresenter presenter) {
        return new UserDetailNotifyCallback(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.refreshUserDetail((UserDetailInfo) data);
    }
}
