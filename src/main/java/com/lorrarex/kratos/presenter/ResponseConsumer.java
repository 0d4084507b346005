/*
 * A consumer calls removePreInviteByInfo on the captured presenter for each ConnectMicInviteInfo
 * element. Invite infos are removed one by one in stream order.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

final class ResponseConsumer implements com.annimon.stream.function.Consumer {
    private final LiveConnectPresenter presenter;

    private ResponseConsumer(LiveConnectPresenter liveConnectPresenter) {
        this.presenter = liveConnectPresenter;
    }

    public static com.annimon.stream.function.Consumer of(LiveConnectPresenter liveConnectPresenter) {
        return new ResponseConsumer(liveConnectPresenter);
    }

    @Override
    public void accept(Object obj) {
        // The element must be a ConnectMicInviteInfo or the cast throws.
        this.presenter.removePreInviteByInfo((ConnectMicInviteInfo) obj);
    }
}
