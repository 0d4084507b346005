/*
 * A Runnable made by GroupRealmWriter.deleteGroupAsync. It holds one Group and passes it to
 * GroupRealmWriter.deleteGroup when TaskRunner runs it.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;

final class DeleteGroupTask implements Runnable {

    private final Group group;

    public static Runnable create(Group group) {
        return new DeleteGroupTask(group);
    }

    private DeleteGroupTask(Group group) {
        this.group = group;
    }

    @Override
    public void run() {
        GroupRealmWriter.deleteGroup(group);
    }
}
