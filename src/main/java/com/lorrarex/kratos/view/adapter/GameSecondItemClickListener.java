/*
 * Click handler for the second icon in a GameListAdapter column. It keeps the adapter and the game
 * shown there and hands both, with the clicked view, to handleGameSelect.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Game;

final class GameSecondItemClickListener implements View.OnClickListener {
    private final GameListAdapter adapter;
    private final Game game;

    private GameSecondItemClickListener(GameListAdapter adapter, Game game) {
        this.adapter = adapter;
        this.game = game;
    }

    public static View.OnClickListener create(GameListAdapter adapter, Game game) {
        return new GameSecondItemClickListener(adapter, game);
    }

    private static View.OnClickListener createInstance(GameListAdapter adapter, Game game) {
        return new GameSecondItemClickListener(adapter, game);
    }

    @Override
    public void onClick(View view) {
        adapter.handleGameSelect(game, view);
    }
}
