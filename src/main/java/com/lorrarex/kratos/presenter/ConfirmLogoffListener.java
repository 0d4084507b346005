/*
 * Positive-button handler of the dialog built in PhoneBindPresenter.showLogoffDialog. A click
 * calls onConfirmLogoff, which repeats the phone login with the stored number and code and with
 * the force flag set.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class ConfirmLogoffListener implements DialogInterface.OnClickListener {
    private final PhoneBindPresenter presenter;

    private ConfirmLogoffListener(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(PhoneBindPresenter presenter) {
        return new ConfirmLogoffListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onConfirmLogoff(dialog, which);
    }
}
