/*
 * ResponseCallback bound to one FollowAndFansFragmentPresenter that sends the code, message and
 * List payload, with the presenter, to the static onFollowsFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class FollowListCodeCallback implements ResponseCallback {
    /**
     * Captured once, so a callback created for one presenter always reports to that same
     * presenter.
     */
    private final FollowAndFansFragmentPresenter presenter;

    private FollowListCodeCallback(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static ResponseCallback of(FollowAndFansFragmentPresenter presenter) {
        return new FollowListCodeCallback(presenter);
    }

    private static ResponseCallback create(FollowAndFansFragmentPresenter presenter) {
        return new FollowListCodeCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        // A null payload passes the cast; any other non-List payload throws.
        FollowAndFansFragmentPresenter.onFollowsFailed(this.presenter, code, message, (List) object);
    }
}
