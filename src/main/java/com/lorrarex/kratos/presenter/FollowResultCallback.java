/*
 * Success callback bound to one ChatDetailPresenter: the result is cast to FollowResponse and
 * passed to that presenter's onFollowSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowResultCallback implements SuccessCallback {

    private final ChatDetailPresenter presenter;

    private FollowResultCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(ChatDetailPresenter presenter) {
        return new FollowResultCallback(
                presenter
        );
    }

    private static SuccessCallback create(ChatDetailPresenter presenter) {
        return new FollowResultCallback(
                presenter
        );
    }

    /**
     * A result of any other type fails the cast with ClassCastException before onFollowSuccess is
     * reached; null passes through.
     */
    @Override
    public void onSuccess(Object object) {
        presenter.onFollowSuccess((FollowResponse) object);
    }
}
