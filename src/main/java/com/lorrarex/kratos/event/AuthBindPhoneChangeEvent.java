/*
 * Immutable event reporting whether a phone number is now bound, read through hasBindPhone().
 */
package com.lorrarex.kratos.event;

public class AuthBindPhoneChangeEvent {
    private final boolean hasBindPhone;

    public AuthBindPhoneChangeEvent(boolean hasBindPhone) {
        this.hasBindPhone = hasBindPhone;
    }

    public boolean hasBindPhone() {
        return hasBindPhone;
    }
}
