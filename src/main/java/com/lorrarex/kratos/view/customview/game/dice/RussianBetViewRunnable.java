/*
 * Binds a RussianBetDialog$3 instance and a view into a Runnable; running it calls
 * showCoinAnimation on that view.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class RussianBetViewRunnable implements Runnable {
    private final RussianBetDialog$3 dialog;
    /**
     * Fixed at construction, so the animation targets this view whenever run is eventually called.
     */
    private final View view;

    private RussianBetViewRunnable(RussianBetDialog$3 dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override public void run()
    {
        dialog.showCoinAnimation(view) ;
    }

    public static Runnable create(RussianBetDialog$3 dialog, View view) {
        return new RussianBetViewRunnable(dialog, view);
    }

    private static Runnable newInstance(RussianBetDialog$3 dialog, View view) {
        return new RussianBetViewRunnable(dialog, view);
    }
}
