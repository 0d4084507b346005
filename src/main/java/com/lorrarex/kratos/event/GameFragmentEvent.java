/*
 * Carries one boolean open flag, fixed at construction and read through isOpen.
 */
package com.lorrarex.kratos.event;

public class GameFragmentEvent {
    private boolean isOpen;

    public GameFragmentEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
