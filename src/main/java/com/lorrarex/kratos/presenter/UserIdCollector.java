/*
 * Stream consumer that appends each LiveBlacklistUser's id, as a string, to an ArrayList supplied
 * at creation by way of LiveBlacklistPresenter.addUserId; openBlockedUserList uses it to gather
 * blocked ids.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveBlacklistUser;

import java.util.ArrayList;

final class UserIdCollector implements com.annimon.stream.function.Consumer {
    /**
     * The list is shared with the caller, which reads the collected ids afterwards.
     */
    private final ArrayList userIds;

    private UserIdCollector(ArrayList arrayList) {
        this.userIds = arrayList;
    }

    public static com.annimon.stream.function.Consumer create(ArrayList arrayList) {
        return new UserIdCollector(arrayList);
    }

    @Override
    public void accept(Object user) {
        LiveBlacklistPresenter.addUserId(this.userIds, (LiveBlacklistUser) user);
    }
}
