/*
 * Runnable that captures a User and a boolean when it is created. When run, it passes both
 * unchanged to the static FollowAndFansItemView.saveSpecialFocus, so the call can be deferred.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.User;

final class FollowUserUpdateTask implements Runnable {
    private final User user;

    private final boolean flag;

    private FollowUserUpdateTask(User user, boolean flag) {
        this.user = user;
        this.flag = flag;
    }

    public static Runnable create(User user, boolean flag) {
        return new FollowUserUpdateTask(user, flag);
    }

    @Override
    public void run() {
        FollowAndFansItemView.saveSpecialFocus(user, flag);
    }
}
