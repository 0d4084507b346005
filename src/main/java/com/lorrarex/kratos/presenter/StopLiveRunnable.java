/*
 * Runnable that keeps a StopLiveResponse captured at creation and, when run, passes it to
 * LiveFragmentPresenter.finishRoom, so the call can be deferred while still using the response
 * that prompted it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;

final class StopLiveRunnable implements Runnable {

    private final LiveFragmentPresenter presenter;
    private final StopLiveResponse response;

    private StopLiveRunnable(LiveFragmentPresenter presenter, StopLiveResponse response) {
        this.presenter = presenter; this.response = response;
    }

    public static Runnable create(LiveFragmentPresenter presenter, StopLiveResponse response) {
        return new StopLiveRunnable(presenter, response);
    }

    @Override
    public void run() {
        presenter.finishRoom(response);
    }
}
