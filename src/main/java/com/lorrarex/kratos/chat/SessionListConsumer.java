/*
 * A Consumer bound to a List supplied by the caller. For each RealmSessionDetail it receives, it
 * calls ChatSessionHelper.addOtherUserId with that list, so results build up across a stream's
 * forEach. The consumer keeps a reference to the caller's list rather than a copy.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

import java.util.List;

final class SessionListConsumer implements com.annimon.stream.function.Consumer {

    private final List sessions;

    public static com.annimon.stream.function.Consumer create(List sessions) {
        return new SessionListConsumer(sessions);
    }

    private SessionListConsumer(List sessions) {
        this.sessions = sessions;
    }

    @Override
    public void accept(Object sessionDetail) {
        ChatSessionHelper.addOtherUserId(sessions, ((RealmSessionDetail) sessionDetail));
    }
}
