/*
 * Click handler bound to one game from GameListAdapter. A click on the first icon of a column
 * passes that game and the clicked view to handleGameClick, which opens the game's rules or shows
 * a toast when the game has no description URL.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Game;

final class GameItemClickListener implements View.OnClickListener {
    private final GameListAdapter adapter;
    private final Game game;

    private GameItemClickListener(GameListAdapter adapter, Game game) {
        this.adapter = adapter;
        this.game = game;
    }

    public static View.OnClickListener create(GameListAdapter adapter, Game game) {
        return new GameItemClickListener(adapter, game);
    }

    private static View.OnClickListener createInstance(GameListAdapter adapter, Game game) {
        return new GameItemClickListener(adapter, game);
    }

    @Override
    public void onClick(View view) {
        adapter.handleGameClick(game, view);
    }
}
