/*
 * Implements BetDialogAdapter.OnBetClickListener for a RussianBetDialog, handing each clicked
 * DiceBet and its view to setPendingBet.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class RussianBetItemCallback implements BetDialogAdapter.OnBetClickListener {
    private final RussianBetDialog dialog;

    private RussianBetItemCallback(RussianBetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Both arguments pass through exactly as the adapter supplied them; a null bet or view would
     * reach setPendingBet unchanged.
     */
    @Override public void onBetClick(DiceBet bet, View view)
    {
       dialog.setPendingBet(bet,view) ;
    }

    public static BetDialogAdapter.OnBetClickListener create(RussianBetDialog dialog) {
        return new RussianBetItemCallback(dialog);
    }

    private static BetDialogAdapter.OnBetClickListener newInstance(RussianBetDialog dialog) {
        return new RussianBetItemCallback(dialog);
    }
}
