/*
 * Shared dialog listener with no state. Pressing any button passes the dialog and the button's
 * which code to the static GameCardItemView.onStartGameTipsClick, so one instance can serve every
 * dialog.
 */
package com.lorrarex.kratos.view.customview;

import android.content.DialogInterface;

final class GameCardDialogClickListener implements DialogInterface.OnClickListener {
    private static final GameCardDialogClickListener INSTANCE = new GameCardDialogClickListener();

    private GameCardDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GameCardItemView.onStartGameTipsClick(dialog, which);
    }
}
