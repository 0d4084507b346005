/*
 * Holds the seven arguments for ChatSender.sendGroupMessage so the call can run later as a
 * Runnable, using the values fixed when create was called.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;

final class GroupMessageAction implements Runnable {
    /**
     * rootId, id, type and content are all Strings, so the argument order at create is the only
     * thing that keeps them apart; a swap compiles silently and reaches sendGroupMessage swapped.
     */
    private final String rootId;
    private final String id;
    private final Group group;
    private final String type;
    private final String content;
    private final User user;
    /**
     * Fixed when the action is built and not when run executes, so any delay before running leaves
     * this timestamp unchanged.
     */
    private final long time;

    private GroupMessageAction(String rootId, String id, Group group, String type, String content, User user, long time) {
        this.rootId = rootId;
        this.id = id;
        this.group = group;
        this.type = type;
        this.content = content;
        this.user = user;
        this.time = time;
    }

    public static Runnable create(String rootId, String id, Group group, String type, String content, User user, long time) {
        return new GroupMessageAction(rootId, id, group, type, content, user, time);
    }

    private static Runnable newInstance(String rootId, String id, Group group, String type, String content, User user, long time) {
        return new GroupMessageAction(rootId, id, group, type, content, user, time);
    }

    @Override
    public void run() {
        ChatSender.sendGroupMessage(this.rootId, this.id, this.group, this.type, this.content, this.user, this.time);
    }
}
