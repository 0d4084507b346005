/*
 * Same fields and shape as UserFollowCallback, but success is routed to
 * DataClient.onFollowWithReasonResult instead; the follow type, user, position and outer callback
 * are fixed at creation and passed along with the FollowResponse.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.User;

final class UserUnfollowCallback implements SuccessCallback {
    private final int followType;
    private final User user;
    private final int position;
    /**
     * Not invoked here; DataClient.onFollowWithReasonResult receives it and decides when to
     * notify.
     */
    private final SuccessCallback callback;

    private UserUnfollowCallback(int follow, User user, int index, SuccessCallback callback) {
        this.followType = follow;
        this.user = user;
        this.position = index;
        this.callback = callback;
    }

    public static SuccessCallback create(final int follow, final User user, final int index, final SuccessCallback callback) {
        return new UserUnfollowCallback(follow, user, index, callback);
    }

    private static SuccessCallback createPrivate(final int follow, final User user, final int index, final SuccessCallback callback) {
        return new UserUnfollowCallback(follow, user, index, callback);
    }

    @Override
    public void onSuccess(Object response) {
        // The payload must be a FollowResponse; another type throws ClassCastException here.
        DataClient.onFollowWithReasonResult(this.followType, this.user, this.position, this.callback, (FollowResponse) response);
    }
}
