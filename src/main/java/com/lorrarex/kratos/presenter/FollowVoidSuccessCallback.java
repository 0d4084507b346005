/*
 * Success callback bound to the presenter given at creation. It forwards the response to
 * onReported after a cast to Void, so any value other than null fails the cast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class FollowVoidSuccessCallback implements SuccessCallback {

    private final UserProfilePresenter presenter;

    private FollowVoidSuccessCallback(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserProfilePresenter presenter) {
        return new FollowVoidSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onReported((Void) response);
    }
}
