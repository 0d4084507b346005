/*
 * Carries a follow type, the affected user, its list position and an outer callback until a
 * request succeeds; onSuccess then hands all of them, plus the FollowResponse, to
 * DataClient.onFollowResult, which receives the outer callback and so controls whether and when it
 * is notified.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.User;

final class UserFollowCallback implements SuccessCallback {
    /**
     * Stored from the constructor parameter named follow.
     */
    private final int followType;
    private final User user;
    private final int position;
    private final SuccessCallback callback;

    private UserFollowCallback(int follow, User user, int index, SuccessCallback callback) {
        this.followType = follow;
        this.user = user;
        this.position = index;
        this.callback = callback;
    }

    public static SuccessCallback create(final int follow, final User user, final int index, final SuccessCallback callback) {
        return new UserFollowCallback(follow, user, index, callback);
    }

    private static SuccessCallback createPrivate(final int follow, final User user, final int index, final SuccessCallback callback) {
        return new UserFollowCallback(follow, user, index, callback);
    }

    @Override
    public void onSuccess(Object response) {
        // The payload must be a FollowResponse; another type throws ClassCastException here.
        DataClient.onFollowResult(this.followType, this.user, this.position, this.callback, (FollowResponse) response);
    }
}
