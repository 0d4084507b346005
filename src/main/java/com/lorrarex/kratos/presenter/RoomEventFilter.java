/*
 * A predicate asks the captured presenter's isSelfInfo about each ConnectMicInviteInfo element.
 * Its result depends on that presenter's state rather than on a captured message.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

final class RoomEventFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectPresenter presenter;

    private RoomEventFilter(LiveConnectPresenter liveConnectPresenter) {
        this.presenter = liveConnectPresenter;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectPresenter liveConnectPresenter) {
        return new RoomEventFilter(liveConnectPresenter);
    }

    @Override
    public boolean test(Object obj) {
        return this.presenter.isSelfInfo((ConnectMicInviteInfo) obj);
    }
}
