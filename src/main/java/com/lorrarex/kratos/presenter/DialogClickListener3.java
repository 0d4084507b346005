package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

/**
 * Stateless dialog click listener shared as a single instance; every click is passed to the
 * presenter's static dismiss helper.
 */
final class DialogClickListener3 implements DialogInterface.OnClickListener {
    private static final DialogClickListener3 INSTANCE = new DialogClickListener3();

    private DialogClickListener3() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CertAuthPresenter.dismissDialog(dialogInterface, i);
    }
}
