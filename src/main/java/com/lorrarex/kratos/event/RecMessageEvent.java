/*
 * Immutable carrier pairing a Message with a SessionDetail; both references are fixed in the
 * constructor and returned unchanged by the getters, and neither is checked for null.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.SessionDetail;

public class RecMessageEvent {

    private final Message message;
    private final SessionDetail sessionDetail;

    public RecMessageEvent(Message message,SessionDetail sessionDetail) {
        this.message = message;
        this.sessionDetail = sessionDetail;
    }

    public SessionDetail getSessionDetail() {
        return sessionDetail;
    }

    public Message getMessage() {
        return message;
    }
}
