/*
 * Negative-button listener for the purchase confirmation dialog. One shared instance is enough
 * because the static onCancelPurchase only dismisses the dialog it is given.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveThemeDetailPresenter.onCancelPurchase(dialog, which);
    }
}
