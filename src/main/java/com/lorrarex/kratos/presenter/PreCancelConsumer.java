/*
 * A consumer passes each PreCancelInviteUser element to removePreCancelUser on the presenter given
 * at construction. Removals happen one at a time in stream order.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectPreCancelResponse;

final class PreCancelConsumer implements com.annimon.stream.function.Consumer {
    private final LiveConnectPresenter presenter;

    private PreCancelConsumer(LiveConnectPresenter liveConnectPresenter) {
        this.presenter = liveConnectPresenter;
    }

    public static com.annimon.stream.function.Consumer of(LiveConnectPresenter liveConnectPresenter) {
        return new PreCancelConsumer(liveConnectPresenter);
    }

    @Override
    public void accept(Object obj) {
        // Elements must be PreCancelInviteUser, otherwise the cast throws.
        this.presenter.removePreCancelUser((LiveConnectPreCancelResponse.PreCancelInviteUser) obj);
    }
}
