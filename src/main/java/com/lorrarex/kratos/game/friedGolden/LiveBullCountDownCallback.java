/*
 * Turns the end of a fragment-level countdown into the winner popup. When CountDownView reports
 * that its timer has finished, the listener calls showWinnerPopup on the fragment captured at
 * creation.
 */
package com.lorrarex.kratos.game.friedGolden;

import com.lorrarex.kratos.game.SlotMachine.CountDownView;

final class LiveBullCountDownCallback implements CountDownView.TimerFinishListener {
    private final LiveBullFragment fragment;

    private LiveBullCountDownCallback(LiveBullFragment fragment) {
        this.fragment = fragment;
    }

    public static CountDownView.TimerFinishListener create(LiveBullFragment fragment) {
        return createInternal(fragment);
    }

    private static CountDownView.TimerFinishListener createInternal(LiveBullFragment fragment) {
        return new LiveBullCountDownCallback(fragment);
    }

    @Override
    public void onFinish() {
        fragment.showWinnerPopup();
    }
}
