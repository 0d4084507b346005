package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailInfoCallback3 implements SuccessCallback {

    private final LiveFragmentPresenter presenter;

    private UserDetailInfoCallback3(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveFragmentPresenter presenter) {
        return new UserDetailInfoCallback3(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        // Delegates to onUserDetailSuccess; the payload must be a UserDetailInfo or the cast
        // throws.
        presenter.onUserDetailSuccess((UserDetailInfo) response);
    }
}
