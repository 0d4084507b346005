/*
 * RxJava action bound to one Group at creation; each emitted value is cast to List and handed,
 * together with that group, to ChatSender.handleGroupList.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;

import java.util.List;

import rx.functions.Action1;

final class GroupListCallback implements Action1
{
    private final Group group;

    private GroupListCallback(Group group)
    {
        this.group = group;
    }

    public static Action1 newCallback(Group group)
    {
        return new GroupListCallback(group);
    }

    private static Action1 newCallbackPrivate(Group group)
    {
        return new GroupListCallback(group);
    }

    @Override
    public void call(Object o)
    {
        // A value that is not a List fails here with ClassCastException.
        ChatSender.handleGroupList(group, (List) o);
    }
}
