/*
 * ResponseCallback bound to one FollowAndFansFragmentPresenter that passes that presenter, the
 * response code, message and payload cast to Map to the static onFollowGroupsFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class FollowCodeMapAction implements ResponseCallback {
    /**
     * Supplied as the first argument because the handler is static.
     */
    private final FollowAndFansFragmentPresenter presenter;

    private FollowCodeMapAction(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static ResponseCallback of(FollowAndFansFragmentPresenter presenter) {
        return new FollowCodeMapAction(presenter);
    }

    private static ResponseCallback create(FollowAndFansFragmentPresenter presenter) {
        return new FollowCodeMapAction(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        // The payload must be a Map or null.
        FollowAndFansFragmentPresenter.onFollowGroupsFailed(this.presenter, code, message, (Map) object);
    }
}
