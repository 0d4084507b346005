/*
 * Immutable event carrying one flag that says whether the screen should be cleared.
 */
package com.lorrarex.kratos.event;

public class CleanScreenEvent {

    private final boolean cleanScreen;

    public CleanScreenEvent(boolean cleanScreen) {
        this.cleanScreen = cleanScreen;
    }

    public boolean isCleanScreen() {
        return cleanScreen;
    }
}
