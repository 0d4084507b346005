/*
 * Each instance holds the UserPresenter given to of and passes the success payload, cast to
 * UserDetailInfo, to its refreshUserDetailLocal. A payload of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

// Success callback forwarding loaded user details to UserPresenter
final class UserDetailCallback implements SuccessCallback {
    private final UserPresenter presenter;

    private UserDetailCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(UserPresenter presenter) {
        return new UserDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.refreshUserDetailLocal((UserDetailInfo) data);
    }
}
