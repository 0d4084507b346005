package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserCanSign;

/**
 * Adapts the SuccessCallback to UserPresenter.applyUserCanSign. The payload is cast to UserCanSign
 * without a check.
 */
final class UserSignCallback implements SuccessCallback {
    private final UserPresenter presenter;

    private UserSignCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return new UserSignCallback(presenter);
    }

    @Override
    public void onSuccess(Object object) {
        presenter.applyUserCanSign((UserCanSign) object);
    }

}
