/*
 * Stores the nine arguments of ChatSender.sendUserMessage so the call can run later as a Runnable.
 * Values are fixed when create is called, so the time and position captured then are passed even
 * if run executes much later, and running twice repeats the identical call.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;

final class UserSyncAction implements Runnable {
    /**
     * rootId, type, content and path are all Strings, and user and targetUser are both Users, so
     * the argument order at create is the only guard against a silent mix-up.
     */
    private final String rootId;
    private final User user;
    private final String type;
    private final String content;
    private final String path;
    private final User targetUser;
    /**
     * Taken at creation, not at run, so a delayed send still carries this timestamp.
     */
    private final long time;
    private final int position;
    private final RelationType relationType;

    private UserSyncAction(String rootId, User user, String type, String content, String path, User targetUser, long time, int position, RelationType relationType) {
        this.rootId = rootId;
        this.user = user;
        this.type = type;
        this.content = content;
        this.path = path;
        this.targetUser = targetUser;
        this.time = time;
        this.position = position;
        this.relationType = relationType;
    }

    /**
     * Each call makes a new action; object arguments are stored as given, not copied, so later
     * changes to them are seen when run executes.
     */
    public static Runnable create(String rootId, User user, String type, String content, String path, User targetUser, long time, int position, RelationType relationType) {
        return new UserSyncAction(rootId, user, type, content, path, targetUser, time, position, relationType);
    }

    private static Runnable newInstance(String rootId, User user, String type, String content, String path, User targetUser, long time, int position, RelationType relationType) {
        return new UserSyncAction(rootId, user, type, content, path, targetUser, time, position, relationType);
    }

    @Override
    public void run() {
        ChatSender.sendUserMessage(this.rootId, this.user, this.type, this.content, this.path, this.targetUser, this.time, this.position, this.relationType);
    }
}
