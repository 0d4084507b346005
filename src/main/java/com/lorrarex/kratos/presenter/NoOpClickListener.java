/*
 * Single shared dialog click listener that holds no presenter and forwards every click to the
 * static LiveFragmentPresenter.onEmptyConfirm, so one object can serve any number of dialogs.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LiveFragmentPresenter.onEmptyConfirm(dialogInterface, i);
    }
}
