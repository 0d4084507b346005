/*
 * Carries a start flag and a description string; the fields are not final, but no setter changes
 * them after construction.
 */
package com.lorrarex.kratos.event;

public class RussianStartEvent {
    private boolean isStart;
    private String desc;

    public RussianStartEvent(boolean isStart, String desc) {
        this.isStart = isStart;
        this.desc = desc;
    }

    public boolean isStart() {
        return isStart;
    }

    public String getDesc() {
        return desc;
    }
}
