/*
 * Lists draw-and-guess stroke states with the fixed int codes sent on the wire, and maps a
 * received code back to a state.
 */
package com.lorrarex.kratos.data.api.socket.request;

public enum DrawGuessState {
    BEGIN(0), MOVE(1), END(2), CANCEL(3), UNDO(4), CLEAR(5);

    private final int code;

    DrawGuessState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static boolean hasCode(int code, DrawGuessState predicate) {
        return predicate.code == code;
    }

    // Falls back to MOVE when no state has the given code.
    public static DrawGuessState valueOfCode(int code) {
        // Scans values() in declaration order and takes the first match, so valueOfCode(4) gives
        // UNDO and valueOfCode(7) gives MOVE.
        return com.annimon.stream.Stream.of(values())
                .filter(state -> hasCode(code, state))
                .findFirst()
                .orElseGet(DrawGuessState::defaultState);
    }

    static DrawGuessState defaultState() {
        return MOVE;
    }
}
