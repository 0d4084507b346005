/*
 * Stateless dialog listener that forwards clicks to the static
 * LiveFragmentPresenter.onChangeGameCancel; because it holds no presenter, one shared instance
 * serves every dialog.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class ChangeGameCancelClickListener implements DialogInterface.OnClickListener {

    private static final ChangeGameCancelClickListener INSTANCE = new ChangeGameCancelClickListener();

    private ChangeGameCancelClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveFragmentPresenter.onChangeGameCancel(dialog, which);
    }
}
