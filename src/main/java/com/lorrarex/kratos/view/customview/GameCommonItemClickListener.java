/*
 * Click listener that keeps one GameCommonItemView and one Game. Each click passes that game and
 * the clicked view to onItemClick, so the listener must be replaced when the item shows another
 * game.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Game;

final class GameCommonItemClickListener implements View.OnClickListener {
    private final GameCommonItemView view;

    private final Game game;

    private GameCommonItemClickListener(GameCommonItemView view, Game game) {
        this.view = view;
        this.game = game;
    }

    public static View.OnClickListener create(GameCommonItemView view, Game game) {
        return new GameCommonItemClickListener(view, game);
    }

    @Override
    public void onClick(View v) {
        view.onItemClick(game, v);
    }
}
