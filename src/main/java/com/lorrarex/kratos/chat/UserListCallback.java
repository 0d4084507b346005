/*
 * RxJava action bound to one User; each emitted value is cast to List and passed with that user to
 * ChatSender.handleUserList, mirroring GroupListCallback.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

import rx.functions.Action1;

final class UserListCallback implements Action1
{
    private final User user;

    private UserListCallback(User user)
    {
        this.user = user;
    }

    public static Action1 newCallback(User user)
    {
        return new UserListCallback(user);
    }

    private static Action1 newCallbackPrivate(User user)
    {
        return new UserListCallback(user);
    }

    @Override
    public void call(Object o)
    {
        ChatSender.handleUserList(user, (List) o);
    }
}
