/*
 * Adapts CountDownView.TimerFinishListener to the fragment: when the countdown it is registered
 * with finishes, onFinish calls LiveGameTexasFragment.onAbandonClick with no arguments.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.game.SlotMachine.CountDownView;

final class LiveGameTexasCountDownListener implements CountDownView.TimerFinishListener {

    private final LiveGameTexasFragment fragment;

    private LiveGameTexasCountDownListener(LiveGameTexasFragment fragment) {
        this.fragment = fragment;
    }

    public static CountDownView.TimerFinishListener create(LiveGameTexasFragment fragment) {
        return new LiveGameTexasCountDownListener(fragment);
    }

    @Override
    public void onFinish() {
        // Keeps no state, so every finish reported by the timer leads to one call.
        fragment.onAbandonClick();
    }

}
