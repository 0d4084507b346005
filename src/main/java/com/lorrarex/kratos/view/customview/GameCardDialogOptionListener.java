/*
 * Dialog button listener bound to one GameCardItemView and one Game. A press calls
 * onPlayConfirmClick with that game, the dialog and the which code, so each dialog shown for a
 * different game needs its own instance.
 */
package com.lorrarex.kratos.view.customview;

import android.content.DialogInterface;

import com.lorrarex.kratos.data.api.response.Game;

final class GameCardDialogOptionListener implements DialogInterface.OnClickListener {
    private final GameCardItemView view;

    private final Game game;

    private GameCardDialogOptionListener(GameCardItemView view, Game game) {
        this.view = view;
        this.game = game;
    }

    public static DialogInterface.OnClickListener create(GameCardItemView view, Game game) {
        return new GameCardDialogOptionListener(view, game);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.onPlayConfirmClick(game, dialog, which);
    }
}
