/*
 * Positive-button listener for the purchase confirmation dialog. It is bound to one presenter and
 * forwards the click to onConfirmPurchase, which closes the dialog and then sends the buy request.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final LiveThemeDetailPresenter presenter;

    private ConfirmClickListener(LiveThemeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(LiveThemeDetailPresenter presenter) {
        return new ConfirmClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onConfirmPurchase(dialog, which);
    }
}
