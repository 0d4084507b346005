/*
 * Event carrying a story creation time as a long, fixed at construction.
 */
package com.lorrarex.kratos.event;

public class ViewLiveStoryEvent {
    private final long currentStoryCreateTime;

    public ViewLiveStoryEvent(long currentStoryCreateTime) {
        this.currentStoryCreateTime = currentStoryCreateTime;
    }

    public long getCurrentStoryCreateTime() {
        return currentStoryCreateTime;
    }
}
