/*
 * A single stateless dialog click listener is shared by all callers. Each click passes the dialog
 * and the pressed button index straight to CertAuthPresenter.dismissDialog.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class AuthFailCancelClickListener implements DialogInterface.OnClickListener {
    private static final AuthFailCancelClickListener INSTANCE = new AuthFailCancelClickListener();

    private AuthFailCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        // The same object is returned on every call, so no listener is allocated per dialog.
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CertAuthPresenter.dismissDialog(dialogInterface, i);
    }
}
