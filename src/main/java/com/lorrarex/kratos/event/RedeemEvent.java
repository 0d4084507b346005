/*
 * Carries one final boolean, read through getSigned rather than an is-prefixed getter.
 */
package com.lorrarex.kratos.event;

/**
 * 提现
 */

public class RedeemEvent {
    private final boolean signed;

    public RedeemEvent(boolean signed) {
        this.signed = signed;
    }

    public boolean getSigned() {
        return signed;
    }
}
