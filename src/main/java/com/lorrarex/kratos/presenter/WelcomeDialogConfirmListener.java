/*
 * Dialog click listener whose clicks go to the held WelcomeFragmentPresenter's retryLogin,
 * together with the dialog and the index of the pressed button, so the presenter owns the response
 * to the click; each create call builds a new listener.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class WelcomeDialogConfirmListener implements DialogInterface.OnClickListener {

    private final WelcomeFragmentPresenter presenter;

    private WelcomeDialogConfirmListener(WelcomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(WelcomeFragmentPresenter presenter) {
        return newInstance(presenter);
    }

    private static DialogInterface.OnClickListener newInstance(WelcomeFragmentPresenter presenter) {
        return new WelcomeDialogConfirmListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.retryLogin(dialog, which);
    }
}
