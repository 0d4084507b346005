/*
 * Click listener for the positive button of the invalid-user dialog built in
 * UserProfilePresenter.onUserDetailError. It forwards the dialog and button index to
 * onInvalidDialogConfirmed, which dismisses the stored dialog and shows loading.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class InvalidUserDialogListener implements DialogInterface.OnClickListener {
    private final UserProfilePresenter presenter;
    private InvalidUserDialogListener(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(UserProfilePresenter presenter) {
        return new InvalidUserDialogListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        presenter.onInvalidDialogConfirmed(dialogInterface, i);
    }
}
