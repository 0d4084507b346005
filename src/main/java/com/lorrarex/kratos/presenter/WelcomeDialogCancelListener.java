/*
 * Dialog click listener that hands the clicked dialog and the button index to the held
 * WelcomeFragmentPresenter's onCancelLogoffDismissed, so the presenter, not the dialog, decides
 * what the click does; create builds a new listener per presenter.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class WelcomeDialogCancelListener implements DialogInterface.OnClickListener {

    private final WelcomeFragmentPresenter presenter;

    private WelcomeDialogCancelListener(WelcomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(WelcomeFragmentPresenter presenter) {
        return newInstance(presenter);
    }

    private static DialogInterface.OnClickListener newInstance(WelcomeFragmentPresenter presenter) {
        return new WelcomeDialogCancelListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onCancelLogoffDismissed(dialog, which);
    }

}
