/*
 * Wraps one PublicAnswerResponse in a final field with no setter, so the answer data reference
 * stays fixed from construction to every read.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.PublicAnswerResponse;

/**
 * 公布答案
 */

public class PublicAnswerEvent {
    private final PublicAnswerResponse publicAnswerResponse;

    public PublicAnswerEvent(PublicAnswerResponse publicAnswerResponse) {
        this.publicAnswerResponse = publicAnswerResponse;
    }

    public PublicAnswerResponse getPublicAnswerResponse() {
        return publicAnswerResponse;
    }
}
