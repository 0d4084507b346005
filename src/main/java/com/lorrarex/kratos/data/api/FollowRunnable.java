/*
 * Packages the arguments of a follow-state change so DataClient.updateFollowGroups can run later
 * from a Runnable. The four values are fixed at creation and passed through unchanged each time
 * run() executes.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.User;

final class FollowRunnable implements Runnable {
    private final boolean isFollow;
    private final FollowResponse response;
    private final User user;
    /**
     * Index handed through as-is; no bounds check happens here.
     */
    private final int position;

    private FollowRunnable(boolean isFollow, FollowResponse response, User user, int position) {
        this.isFollow = isFollow;
        this.response = response;
        this.user = user;
        this.position = position;
    }

    public static Runnable create(final boolean isFollow, final FollowResponse response, final User user, final int position) {
        return new FollowRunnable(isFollow, response, user, position);
    }

    private static Runnable createPrivate(final boolean isFollow, final FollowResponse response, final User user, final int position) {
        return new FollowRunnable(isFollow, response, user, position);
    }

    @Override
    public void run() {
        DataClient.updateFollowGroups(this.isFollow, this.response, this.user, this.position);
    }
}
