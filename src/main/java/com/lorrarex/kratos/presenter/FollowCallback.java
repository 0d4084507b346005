/*
 * Success handler that fixes two booleans, follow and notifyFlag, when create is called. When a
 * result arrives, it passes them with the result cast to FollowResponse to onFollowSuccess. One
 * presenter method thus serves every combination of the two flags, and each combination needs its
 * own callback instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowCallback
        implements SuccessCallback {
    private final UserPresenter presenter;
    private final boolean follow;
    private final boolean notifyFlag;

    private FollowCallback(final UserPresenter presenter, final boolean follow, final boolean notifyFlag) {
        this.presenter = presenter;
        this.follow = follow;
        this.notifyFlag = notifyFlag;
    }

    public static SuccessCallback create(final UserPresenter presenter, final boolean follow, final boolean notifyFlag) {
        return new FollowCallback(presenter, follow, notifyFlag);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onFollowSuccess(follow, notifyFlag, (FollowResponse) data);
    }
}
