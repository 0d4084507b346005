/*
 * Click handler holding one GameWinner and the GameWinnerItemAdapter that created it; on a click
 * it forwards the winner and the clicked view to openWinnerProfile on that adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.GameWinner;

final class GameWinnerClickListener implements View.OnClickListener {
    private final GameWinnerItemAdapter adapter;
    private final GameWinner winner;

    private GameWinnerClickListener(GameWinnerItemAdapter adapter, GameWinner winner) {
        this.adapter = adapter;
        this.winner = winner;
    }

    public static View.OnClickListener create(GameWinnerItemAdapter adapter, GameWinner winner) {
        return new GameWinnerClickListener(adapter, winner);
    }

    private static View.OnClickListener createInstance(GameWinnerItemAdapter adapter, GameWinner winner) {
        return new GameWinnerClickListener(adapter, winner);
    }

    @Override
    public void onClick(View view) {
        adapter.openWinnerProfile(winner, view);
    }
}
