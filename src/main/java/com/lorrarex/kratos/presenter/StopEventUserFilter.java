/*
 * A predicate is tied to one stop event. It keeps the User elements for which
 * LiveConnectPresenter.matchesStopEventUser returns true.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.LiveConnectStopEvent;

final class StopEventUserFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectStopEvent event;

    private StopEventUserFilter(LiveConnectStopEvent liveConnectStopEvent) {
        this.event = liveConnectStopEvent;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectStopEvent liveConnectStopEvent) {
        return new StopEventUserFilter(liveConnectStopEvent);
    }

    @Override
    public boolean test(Object obj) {
        // The captured event is reused for every element, so each instance serves one event.
        return LiveConnectPresenter.matchesStopEventUser(this.event, (User) obj);
    }
}
