/*
 * Click listener holding one CustomDiceBetDetailDialog and forwarding each view click to its
 * onCloseClicked; instances come from the static create factory.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class DiceDetailCloseListeners implements View.OnClickListener {
    private final CustomDiceBetDetailDialog dialog;

    private DiceDetailCloseListeners(CustomDiceBetDetailDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CustomDiceBetDetailDialog dialog) {
        return new DiceDetailCloseListeners(dialog);
    }

    @Override
    public void onClick(View view) {
        this.dialog.onCloseClicked(view);
    }
}
