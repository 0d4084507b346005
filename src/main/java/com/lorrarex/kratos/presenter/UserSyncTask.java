/*
 * Runnable that captures a presenter, three lists and a User and, when run, calls
 * mergeEmojiPackets on that presenter with the four data values, so the call can be scheduled and
 * made later, for example on another thread.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

final class UserSyncTask implements Runnable {

    private final ChatDetailPresenter presenter;

    private final List friends;

    private final List groups;

    private final User user;

    /**
     * friends, groups and members are all raw Lists, so a caller passing them in the wrong order
     * still compiles; of takes them in the same order mergeEmojiPackets receives them.
     */
    private final List members;

    private UserSyncTask(
            ChatDetailPresenter presenter,
            List friends,
            List groups,
            User user,
            List members) {
        this.presenter = presenter;
        this.friends = friends;
        this.groups = groups;
        this.user = user;
        this.members = members;
    }

    public static Runnable of(
            ChatDetailPresenter presenter,
            List friends,
            List groups,
            User user,
            List members
    ) {
        return new UserSyncTask(
                presenter,
                friends,
                groups,
                user,
                members
        );
    }

    private static Runnable create(
            ChatDetailPresenter presenter,
            List friends,
            List groups,
            User user,
            List members
    ) {
        return new UserSyncTask(
                presenter,
                friends,
                groups,
                user,
                members
        );
    }

    @Override
    public void run() {
        // All four values are passed as captured, by reference, so changes made to the lists
        // before run are what mergeEmojiPackets sees.
        presenter.mergeEmojiPackets(friends, groups, user, members);
    }
}
