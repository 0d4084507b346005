/*
 * Success handler that casts the result to UserDetailInfo and passes it to
 * refreshUserDetailWithBasic on the presenter given to create. UserDetailNotifyCallback has the
 * same shape but calls refreshUserDetail instead.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailMuteCallback
        implements SuccessCallback {
    private final UserPresenter presenter;

    private UserDetailMuteCallback(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(final UserPresenter presenter) {
        return new UserDetailMuteCallback(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.refreshUserDetailWithBasic((UserDetailInfo) data);
    }
}
