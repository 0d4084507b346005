/*
 * A consumer passes each ConnectMicInviteInfo element to removeConnectedUser on the captured
 * presenter. Removals happen in stream order.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

final class RoomEventConsumer implements com.annimon.stream.function.Consumer {
    private final LiveConnectPresenter presenter;

    private RoomEventConsumer(LiveConnectPresenter liveConnectPresenter) {
        this.presenter = liveConnectPresenter;
    }

    public static com.annimon.stream.function.Consumer of(LiveConnectPresenter liveConnectPresenter) {
        return new RoomEventConsumer(liveConnectPresenter);
    }

    @Override
    public void accept(Object obj) {
        // The element must be a ConnectMicInviteInfo or the cast throws.
        this.presenter.removeConnectedUser((ConnectMicInviteInfo) obj);
    }
}
