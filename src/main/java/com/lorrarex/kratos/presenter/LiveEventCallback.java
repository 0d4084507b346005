/*
 * TickRepeater listener that calls LiveFragmentPresenter.stopLikeAnimation on every tick; how
 * often that happens depends on the TickRepeater it is registered with.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.TickRepeater;

final class LiveEventCallback implements TickRepeater.TickListener {

    private final LiveFragmentPresenter presenter;

    private LiveEventCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static TickRepeater.TickListener create(LiveFragmentPresenter presenter) {
        return new LiveEventCallback(presenter);
    }

    @Override
    public void onTick() {
        presenter.stopLikeAnimation();
    }
}
