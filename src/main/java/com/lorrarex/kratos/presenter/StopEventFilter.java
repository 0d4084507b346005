/*
 * A predicate is tied to one stop event. It keeps the ConnectMicInviteInfo elements that
 * LiveConnectPresenter.matchesStopEvent accepts for that event.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.event.LiveConnectStopEvent;

final class StopEventFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectStopEvent event;

    private StopEventFilter(LiveConnectStopEvent liveConnectStopEvent) {
        this.event = liveConnectStopEvent;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectStopEvent liveConnectStopEvent) {
        return new StopEventFilter(liveConnectStopEvent);
    }

    @Override
    public boolean test(Object obj) {
        // The same event is used for every element. Elements that are not ConnectMicInviteInfo
        // throw ClassCastException.
        return LiveConnectPresenter.matchesStopEvent(this.event, (ConnectMicInviteInfo) obj);
    }
}
