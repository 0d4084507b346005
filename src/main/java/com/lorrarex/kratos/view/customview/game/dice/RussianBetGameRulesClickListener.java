/*
 * Forwards clicks on the attached view to RussianBetDialog.onHeaderClick, adapting the dialog to
 * View.OnClickListener.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class RussianBetGameRulesClickListener implements View.OnClickListener {
    private final RussianBetDialog dialog;

    private RussianBetGameRulesClickListener(RussianBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View view)
    {
       dialog.onHeaderClick(view) ;
    }

    /**
     * The constructor is private, so this factory is the entry point. The listener keeps a strong
     * reference to the dialog for as long as the view holds the listener.
     */
    public static View.OnClickListener create(RussianBetDialog dialog) {
        return new RussianBetGameRulesClickListener(dialog);
    }

    private static View.OnClickListener newInstance(RussianBetDialog dialog) {
        return new RussianBetGameRulesClickListener(dialog);
    }
}
