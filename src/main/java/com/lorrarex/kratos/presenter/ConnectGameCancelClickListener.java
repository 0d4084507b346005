/*
 * Stateless dialog listener that forwards clicks to the static
 * LiveFragmentPresenter.onConnectGameCancel; because it holds no presenter, one shared instance
 * serves every dialog.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class ConnectGameCancelClickListener implements DialogInterface.OnClickListener {

    private static final ConnectGameCancelClickListener INSTANCE = new ConnectGameCancelClickListener();

    private ConnectGameCancelClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveFragmentPresenter.onConnectGameCancel(dialog, which);
    }
}
