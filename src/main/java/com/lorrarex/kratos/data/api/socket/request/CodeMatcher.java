/*
 * Wraps an int code as an annimon stream Predicate over SendState; instances come only from the
 * two static factories, and each test hands the code and the state to a SendState helper.
 */
package com.lorrarex.kratos.data.api.socket.request;

/**
 * Predicate that matches a {@link SendState} against a given code.
 */
final class CodeMatcher implements com.annimon.stream.function.Predicate {
    private final int code;

    private CodeMatcher(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate of(int code2) {
        return new CodeMatcher(code2);
    }

    private static com.annimon.stream.function.Predicate createInternal(int code2) {
        return new CodeMatcher(code2);
    }

    @Override
    public boolean test(Object state) {
        // The cast means any argument that is not a SendState throws ClassCastException before the
        // helper runs.
        return SendState._lambda$valueOfFromCode$456(this.code, (SendState) state);
    }
}
