/*
 * Click handler holding one GameWinner and its GameWinnerItemAdapter. A click forwards the winner
 * and the clicked view to openHeadWinnerProfile, the counterpart of the method
 * GameWinnerClickListener calls.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.GameWinner;

final class GameWinnerSecondClickListener implements View.OnClickListener {
    private final GameWinnerItemAdapter adapter;
    private final GameWinner winner;

    private GameWinnerSecondClickListener(GameWinnerItemAdapter adapter, GameWinner winner) {
        this.adapter = adapter;
        this.winner = winner;
    }

    public static View.OnClickListener create(GameWinnerItemAdapter adapter, GameWinner winner) {
        return new GameWinnerSecondClickListener(adapter, winner);
    }

    private static View.OnClickListener createInstance(GameWinnerItemAdapter adapter, GameWinner winner) {
        return new GameWinnerSecondClickListener(adapter, winner);
    }

    @Override
    public void onClick(View view) {
        adapter.openHeadWinnerProfile(winner, view);
    }
}
