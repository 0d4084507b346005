/*
 * Mutable event holding an int feed position and a source string; unlike most events here both
 * fields have setters, so a receiver can alter them after the event is created.
 */
package com.lorrarex.kratos.event;

public class LiveCloseEvent {
    private int feedPosition;
    private String whereFrom;

    public LiveCloseEvent(int feedPosition, String whereFrom) {
        this.feedPosition = feedPosition;
        this.whereFrom = whereFrom;
    }

    public int getFeedPosition() {
        return feedPosition;
    }

    public void setFeedPosition(int feedPosition) {
        this.feedPosition = feedPosition;
    }

    public String getWhereFrom() {
        // Maps a null source to an empty string so callers can compare or concatenate without a
        // null check; the stored field itself stays null.
        return whereFrom == null ? "" : whereFrom;
    }

    public void setWhereFrom(String whereFrom) {
        this.whereFrom = whereFrom;
    }
}
