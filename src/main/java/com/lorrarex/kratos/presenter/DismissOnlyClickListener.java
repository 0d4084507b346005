/*
 * Dialog button listener that holds the presenter from creation and forwards the dialog and the
 * clicked button's which value to onDismissOnly.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DismissOnlyClickListener implements DialogInterface.OnClickListener {

    private final LiveFragmentPresenter presenter;

    private DismissOnlyClickListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter) {
        return new DismissOnlyClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is passed through unchanged, so the presenter decides what each button value
        // means.
        presenter.onDismissOnly(dialog, which);
    }
}
