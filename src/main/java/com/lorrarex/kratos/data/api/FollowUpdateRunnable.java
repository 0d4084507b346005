/*
 * Defers a call to DataClient.saveBothFollowMessage with a response, index and user captured at
 * creation; running it more than once repeats that call with the same values.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.User;

final class FollowUpdateRunnable implements Runnable {
    private final FollowResponse response;
    private final int position;
    private final User user;

    /**
     * The constructor takes index but stores it as position; its argument order (response, index,
     * user) differs from FollowRunnable.
     */
    private FollowUpdateRunnable(FollowResponse response, int index, User user) {
        this.response = response;
        this.position = index;
        this.user = user;
    }

    public static Runnable create(final FollowResponse response, final int index, final User user) {
        return new FollowUpdateRunnable(response, index, user);
    }

    private static Runnable createPrivate(final FollowResponse response, final int index, final User user) {
        return new FollowUpdateRunnable(response, index, user);
    }

    @Override
    public void run() {
        DataClient.saveBothFollowMessage(this.response, this.position, this.user);
    }
}
