/*
 * Dialog click listener shared as one stateless instance; every click passes the dialog and the
 * pressed button index to GroupCessionPresenter.access$3600.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class CessionCancelClickListener implements DialogInterface.OnClickListener {
    private static final CessionCancelClickListener INSTANCE = new CessionCancelClickListener();

    private CessionCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GroupCessionPresenter.access$3600(dialog,which);
    }
}
