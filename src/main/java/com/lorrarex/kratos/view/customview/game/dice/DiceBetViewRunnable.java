/*
 * Packages a view together with a DiceBetDialog$3 instance into a Runnable that calls
 * playCoinAnimation on that view when run.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class DiceBetViewRunnable implements Runnable {
    private final DiceBetDialog$3 dialog;
    /**
     * Captured at creation, so the animation targets this view even when run is invoked later.
     */
    private final View view;

    private DiceBetViewRunnable(DiceBetDialog$3 dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override public void run()
    {
       dialog.playCoinAnimation(view) ;
    }

    public static Runnable create(DiceBetDialog$3 dialog, View view) {
        return new DiceBetViewRunnable(dialog, view);
    }

    private static Runnable newInstance(DiceBetDialog$3 dialog, View view) {
        return new DiceBetViewRunnable(dialog, view);
    }
}
