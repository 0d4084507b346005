/*
 * Click listener that keeps a header view and one Game. A click calls onCoverClick on the header
 * with that game and the clicked view, so a header showing a different game needs a new listener.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Game;

final class GameCommonHeaderGameClickListener implements View.OnClickListener {
    private final GameCommonHeaderView view;

    private final Game game;

    private GameCommonHeaderGameClickListener(GameCommonHeaderView view, Game game) {
        this.view = view;
        this.game = game;
    }

    public static View.OnClickListener create(GameCommonHeaderView view, Game game) {
        return new GameCommonHeaderGameClickListener(view, game);
    }

    @Override
    public void onClick(View v) {
        view.onCoverClick(game, v);
    }
}
