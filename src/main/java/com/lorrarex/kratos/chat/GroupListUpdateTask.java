/*
 * Pairs a raw list with a group and, on run, hands both to ChatSender.updateGroupList.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;

import java.util.List;

final class GroupListUpdateTask implements Runnable {
    /**
     * Only the list reference is kept, not a copy, so changes made to the list between create and
     * run are seen by updateGroupList.
     */
    private final List groups;
    private final Group group;

    private GroupListUpdateTask(
            final List groups,
            final Group group
    ) {
        this.groups = groups;
        this.group = group;
    }

    public static Runnable create(
            final List groups,
            final Group group
    ) {
        return new GroupListUpdateTask(groups, group);
    }

    @Override
    public void run() {
        ChatSender.updateGroupList(groups, group);
    }

}
