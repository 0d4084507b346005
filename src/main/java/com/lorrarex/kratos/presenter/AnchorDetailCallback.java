/*
 * Bridges a SuccessCallback to the live-screen presenter by casting the success payload to
 * UserDetailInfo and passing it to onUserDetailSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class AnchorDetailCallback implements SuccessCallback {

    private final LiveFragmentPresenter presenter;

    private AnchorDetailCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveFragmentPresenter presenter) {
        return new AnchorDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        // Any payload that is neither null nor a UserDetailInfo throws ClassCastException here.
        presenter.onUserDetailSuccess((UserDetailInfo) response);
    }
}
