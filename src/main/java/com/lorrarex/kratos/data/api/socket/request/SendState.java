package com.lorrarex.kratos.data.api.socket.request;

/**
 * Send states of a chat message, stored as their integer code. A message that never had a state
 * set (code 0) counts as sent.
 */
public enum SendState {
    /**
     * Codes are stored, so keep each fixed; moving SUCCEED off 0 would turn every stored message
     * without a state into FAIL.
     */
    SUCCEED(0), SENDING(1), FAIL(2), RESIZING(3), UPLOADING(4), UPLOAD_SUCCEED(5), UPLOAD_FAIL(6),
    NO_PERMISSION(7), INVALID(8), RECEIVE(9);

    private final int code;

    SendState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Falls back to FAIL when no state has the given code, so an unknown state offers a resend.
     */
    public static SendState valueOfFromCode(int code) {
        // First match wins: code 9 gives RECEIVE, while 10 or -1 gives FAIL.
        return (SendState) com.annimon.stream.Stream.of(values())
                .filter(CodeMatcher.of(code))
                .findFirst()
                .orElseGet(SendStateSupplier.getInstance());
    }

    /**
     * True when the given state carries this code.
     */
    static boolean _lambda$valueOfFromCode$456(int code, SendState state) {
        return state.code == code;
    }

    static SendState _lambda$valueOfFromCode$457() {
        return FAIL;
    }
}
