/*
 * Stateless dialog listener that forwards clicks to the static
 * LiveFragmentPresenter.onDismissGiftDialog; because it holds no presenter, one shared instance
 * serves every dialog.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DismissGiftDialogClickListener implements DialogInterface.OnClickListener {

    private static final DismissGiftDialogClickListener INSTANCE = new DismissGiftDialogClickListener();

    private DismissGiftDialogClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveFragmentPresenter.onDismissGiftDialog(dialog, which);
    }
}
