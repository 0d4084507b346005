/*
 * Carries one integer gender value, set once in the constructor.
 */
package com.lorrarex.kratos.event;

public class GenderEvent {
    private int gender;

    public GenderEvent(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }
}
