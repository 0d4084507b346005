/*
 * ResponseCallback bound to one FollowAndFansFragmentPresenter that forwards the code, message and
 * Map payload, with that presenter, to the static onFansGroupsFailed; FollowFlagsMapAction carries
 * the success side to onFansGroupsLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class FollowCodeMapCallback implements ResponseCallback {
    private final FollowAndFansFragmentPresenter presenter;

    private FollowCodeMapCallback(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static ResponseCallback of(FollowAndFansFragmentPresenter presenter) {
        return new FollowCodeMapCallback(presenter);
    }

    private static ResponseCallback create(FollowAndFansFragmentPresenter presenter) {
        return new FollowCodeMapCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        // Any non-Map, non-null payload throws ClassCastException.
        FollowAndFansFragmentPresenter.onFansGroupsFailed(this.presenter, code, message, (Map) object);
    }
}
