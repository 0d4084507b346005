/*
 * Carries one int icon id in a final field, returned unchanged by the getter.
 */
package com.lorrarex.kratos.event;

public class PraiseEvent {
    private final int attitudeIconId;

    public PraiseEvent(int attitudeIconId) {
        this.attitudeIconId = attitudeIconId;
    }

    public int getAttitudeIconId() {
        return attitudeIconId;
    }
}
