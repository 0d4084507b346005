/*
 * Wraps one ExcerptResponse, set once in the constructor and returned unchanged through its
 * getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.ExcerptResponse;

public class ExcerptEvent {
    private final ExcerptResponse excerptResponse;

    public ExcerptEvent(ExcerptResponse excerptResponse) {

        this.excerptResponse = excerptResponse;
    }

    public ExcerptResponse getExcerptResponse() {
        return excerptResponse;
    }
}
