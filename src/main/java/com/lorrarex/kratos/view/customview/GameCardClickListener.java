/*
 * Click listener that stores a Game, a UserLiveCharacterType, an int index and a String when it is
 * created. On every click it passes them, plus the clicked view, to onItemClick on the card view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.live.UserLiveCharacterType;

final class GameCardClickListener implements View.OnClickListener {
    private final GameCardItemView view;

    private final Game game;

    private final UserLiveCharacterType type;

    /**
     * Like the other fields, the index and text are final. A card whose position or text changes
     * needs a new listener, or clicks keep reporting the old values.
     */
    private final int index;
    private final String text;

    private GameCardClickListener(GameCardItemView view, Game game, UserLiveCharacterType type, int index, String text) {
        this.view = view;
        this.game = game;
        this.type = type;
        this.index = index;
        this.text = text;
    }

    public static View.OnClickListener create(GameCardItemView view, Game game, UserLiveCharacterType type, int index, String text) {
        return new GameCardClickListener(view, game, type, index, text);
    }

    @Override
    public void onClick(View v) {
        view.onItemClick(game, type, index, text, v);
    }
}
