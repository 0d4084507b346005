/*
 * Immutable event telling receivers whether the microphone can currently be grabbed.
 */
package com.lorrarex.kratos.event;

public class CanGrabEvent {
    private final boolean canGrabMic;

    public CanGrabEvent(boolean canGrabMic) {
        this.canGrabMic = canGrabMic;
    }

    public boolean isCanGrabMic() {
        return canGrabMic;
    }
}
