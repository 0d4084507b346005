/*
 * Socket state listener that relays every SocketState change to the presenter's
 * onSocketStateChanged, and it keeps a strong reference to the presenter for as long as the
 * listener itself is reachable.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.SocketStateListener;

final class LiveSocketStateListener implements SocketStateListener {

    private final LiveFragmentPresenter presenter;

    private LiveSocketStateListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SocketStateListener create(LiveFragmentPresenter presenter) {
        return new LiveSocketStateListener(presenter);
    }

    @Override
    public void onStateChanged(SocketState state) {
        presenter.onSocketStateChanged(state);
    }
}
