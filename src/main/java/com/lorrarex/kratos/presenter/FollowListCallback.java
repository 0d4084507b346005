/*
 * ResponseCallback bound to one FollowAndFansFragmentPresenter that passes the presenter, response
 * code, message and payload cast to List to the static onRelationFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class FollowListCallback implements ResponseCallback {
    private final FollowAndFansFragmentPresenter presenter;

    private FollowListCallback(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static ResponseCallback of(FollowAndFansFragmentPresenter presenter) {
        return new FollowListCallback(presenter);
    }

    private static ResponseCallback create(FollowAndFansFragmentPresenter presenter) {
        return new FollowListCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        // The presenter goes in explicitly since the handler is static; a non-List payload throws
        // here.
        FollowAndFansFragmentPresenter.onRelationFailed(this.presenter, code, message, (List) object);
    }
}
