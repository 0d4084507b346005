/*
 * Carries one boolean task flag, set once and read through isHasTaskReceive.
 */
package com.lorrarex.kratos.event;

public class HasReceiveTaskEvent {
    private boolean hasTaskReceive;

    public HasReceiveTaskEvent(boolean hasTaskReceive) {
        this.hasTaskReceive = hasTaskReceive;
    }

    public boolean isHasTaskReceive() {
        return hasTaskReceive;
    }
}
