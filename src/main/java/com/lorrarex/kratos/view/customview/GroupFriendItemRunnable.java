/*
 * Captures a user and a show-top flag and, when run, passes both to the static
 * ChatGroupFriendItemView.updateSpecialFocus. create, which goes through createInternal, is the
 * only way to build one.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.User;

final class GroupFriendItemRunnable implements Runnable {
    private final User user;
    private final boolean showTop;

    private GroupFriendItemRunnable(User user, boolean showTop) {
        this.user = user;
        this.showTop = showTop;
    }

    public static Runnable create(User user, boolean showTop) {
        return createInternal(user, showTop);
    }

    private static Runnable createInternal(User user, boolean showTop) {
        return new GroupFriendItemRunnable(user, showTop);
    }

    @Override
    public void run() {
        ChatGroupFriendItemView.updateSpecialFocus(user, showTop);
    }
}
