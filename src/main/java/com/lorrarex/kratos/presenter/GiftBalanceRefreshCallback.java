/*
 * Success callback that casts the payload to UserDetailInfo and hands it to the presenter's
 * onUserDetailSuccess10, a handler separate from the onUserDetailSuccess that AnchorDetailCallback
 * reaches.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class GiftBalanceRefreshCallback
        implements SuccessCallback {

    private final LiveFragmentPresenter presenter;

    private GiftBalanceRefreshCallback(
            LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(
            LiveFragmentPresenter presenter) {
        return new GiftBalanceRefreshCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        // A payload that is neither null nor a UserDetailInfo throws ClassCastException here.
        presenter.onUserDetailSuccess10((UserDetailInfo) response);
    }
}
