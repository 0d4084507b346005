/*
 * Carries one Message in a final field; the getter returns that same reference, uncopied.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Message;

public class RecSendGiftResponseEvent {

    private final Message message;

    public RecSendGiftResponseEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
