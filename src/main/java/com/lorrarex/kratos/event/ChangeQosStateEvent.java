/*
 * Immutable event carrying one flag: whether QoS is switched on.
 */
package com.lorrarex.kratos.event;

public class ChangeQosStateEvent {
    private final boolean isOpen;

    public ChangeQosStateEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
