/*
 * An untyped Function singleton that maps a RealmSessionDetail to ChatSessionHelper.otherUserIdOf
 * of that session, for use with Stream.map. Input of another type fails the cast.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class SessionDetailMapper implements com.annimon.stream.function.Function {

    private static final SessionDetailMapper INSTANCE = new SessionDetailMapper();

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    private SessionDetailMapper() {
    }

    @Override
    public Object apply(Object o) {
        return ChatSessionHelper.otherUserIdOf((RealmSessionDetail) o);
    }
}
