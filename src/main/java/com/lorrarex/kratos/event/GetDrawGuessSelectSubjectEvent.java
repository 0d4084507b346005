/*
 * Wraps one GetDrawGuessSelectSubjectResponse from the socket responses; the constructor stores
 * the reference as given, with no null check, and the getter returns that same object.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GetDrawGuessSelectSubjectResponse;

public class GetDrawGuessSelectSubjectEvent {
    private final GetDrawGuessSelectSubjectResponse getDrawGuessSelectSubjectResponse;

    public GetDrawGuessSelectSubjectEvent(GetDrawGuessSelectSubjectResponse getDrawGuessSelectSubjectResponse) {
        this.getDrawGuessSelectSubjectResponse = getDrawGuessSelectSubjectResponse;
    }

    public GetDrawGuessSelectSubjectResponse getGetDrawGuessSelectSubjectResponse() {
        return getDrawGuessSelectSubjectResponse;
    }
}
