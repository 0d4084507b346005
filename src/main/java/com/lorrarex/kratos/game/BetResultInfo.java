/*
 * Immutable holder pairing an int code with a BetResultType; both are set once in the constructor
 * and only read afterwards.
 */
package com.lorrarex.kratos.game;

public class BetResultInfo {
    private final BetResultType resultType;
    private final int code;

    public BetResultInfo(int code, BetResultType resultType) {
        this.code = code;
        this.resultType = resultType;
    }

    public BetResultType getResultType() {
        return resultType;
    }

    public int getCode() {
        return code;
    }
}
