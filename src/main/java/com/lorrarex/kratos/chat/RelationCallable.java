/*
 * Callable that snapshots the arguments for ChatSender.buildUserPhotoMessages: a list, two users,
 * a timestamp, a count, a keyword and a relation type. The build runs only when call() is invoked,
 * so the work can be handed to whatever executor or Rx source receives the Callable. All fields
 * are final, so every call on one instance passes the same references.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;

import java.util.List;
import java.util.concurrent.Callable;

final class RelationCallable implements Callable
{
    private final List list;
    private final User user;
    private final User otherUser;
    private final long timestamp;
    private final int count;
    private final String keyword;
    private final RelationType relationType;

    private RelationCallable(List list, User user, User otherUser, long timestamp, int count, String keyword, RelationType relationType)
    {
        this.list = list;
        this.user = user;
        this.otherUser = otherUser;
        this.timestamp = timestamp;
        this.count = count;
        this.keyword = keyword;
        this.relationType = relationType;
    }

    public static Callable newCallable(List list, User user, User otherUser, long timestamp, int count, String keyword, RelationType relationType)
    {
        return new RelationCallable(list, user, otherUser, timestamp, count, keyword, relationType);
    }

    private static Callable newCallablePrivate(List list, User user, User otherUser, long timestamp, int count, String keyword, RelationType relationType)
    {
        return new RelationCallable(list, user, otherUser, timestamp, count, keyword, relationType);
    }

    /**
     * Unlike GroupLoadTask.call, this override declares no checked exception, so failures from the
     * build can only surface as unchecked exceptions.
     */
    @Override
    public Object call()
    {
        return ChatSender.buildUserPhotoMessages(list, user, otherUser, timestamp, count, keyword, relationType);
    }
}
