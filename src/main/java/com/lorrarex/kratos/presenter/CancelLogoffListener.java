/*
 * Shared, stateless handler for the cancel button of the log-off dialog. getInstance always
 * returns one instance, which forwards to the static PhoneBindPresenter.onCancelLogoff, whose body
 * is empty.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class CancelLogoffListener implements DialogInterface.OnClickListener {
    private static final CancelLogoffListener INSTANCE = new CancelLogoffListener();

    private CancelLogoffListener() {
        super();
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhoneBindPresenter.onCancelLogoff(dialog, which);
    }
}
