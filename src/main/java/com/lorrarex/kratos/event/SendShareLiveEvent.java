/*
 * Wraps an existing ShareLiveEvent object, so the nested event's data travels inside this outer
 * event type.
 */
package com.lorrarex.kratos.event;

public class SendShareLiveEvent {
    private final ShareLiveEvent shareLiveEvent;

    public SendShareLiveEvent(ShareLiveEvent shareLiveEvent) {
        this.shareLiveEvent = shareLiveEvent;
    }

    public ShareLiveEvent getShareLiveEvent() {
        return shareLiveEvent;
    }
}
