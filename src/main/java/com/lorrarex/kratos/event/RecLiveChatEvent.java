/*
 * Carries one String in a final field, returned unchanged by getSessionDetail.
 */
package com.lorrarex.kratos.event;

public class RecLiveChatEvent {

    private final String sessionDetail;

    public RecLiveChatEvent(String sessionDetail) {
        this.sessionDetail = sessionDetail;
    }

    public String getSessionDetail() {
        return sessionDetail;
    }
}
