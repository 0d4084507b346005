/*
 * A consumer passes each ConnectMicInviteInfo element to addConnectedUser on the presenter given
 * at construction. Users are added in stream order.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

final class ResponseHandler2 implements com.annimon.stream.function.Consumer {
    private final LiveConnectPresenter presenter;

    private ResponseHandler2(LiveConnectPresenter liveConnectPresenter) {
        this.presenter = liveConnectPresenter;
    }

    public static com.annimon.stream.function.Consumer of(LiveConnectPresenter liveConnectPresenter) {
        return new ResponseHandler2(liveConnectPresenter);
    }

    @Override
    public void accept(Object obj) {
        // The element must be a ConnectMicInviteInfo or the cast throws.
        this.presenter.addConnectedUser((ConnectMicInviteInfo) obj);
    }
}
