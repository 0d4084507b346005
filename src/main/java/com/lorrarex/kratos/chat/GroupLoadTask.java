/*
 * Callable that captures a list, a user, an id and a group when it is created. When call() runs,
 * it defers to ChatSender.buildGroupPhotoMessages and returns that result. Any exception from that
 * method propagates to whoever invokes call().
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;

import java.util.List;
import java.util.concurrent.Callable;

final class GroupLoadTask implements Callable
{
    private final List list;
    private final User user;
    private final long id;
    private final Group group;

    private GroupLoadTask(List list, User user, long id, Group group)
    {
        this.list = list;
        this.user = user;
        this.id = id;
        this.group = group;
    }

    /**
     * The constructor is private, so instances come only from this factory or its private twin
     * below.
     */
    public static Callable newCallable(List list, User user, long id, Group group)
    {
        return new GroupLoadTask(list, user, id, group);
    }

    private static Callable newCallablePrivate(List list, User user, long id, Group group)
    {
        return new GroupLoadTask(list, user, id, group);
    }

    @Override
    public Object call() throws Exception
    {
        return ChatSender.buildGroupPhotoMessages(list, user, id, group);
    }
}
