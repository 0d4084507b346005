/*
 * Carries one story id string, fixed at construction and returned unchanged.
 */
package com.lorrarex.kratos.event;

public class DownloadedStoryEvent {
    private final String storyId;

    public DownloadedStoryEvent(String storyId) {
        this.storyId = storyId;
    }

    public String getStoryId() {
        return storyId;
    }
}
