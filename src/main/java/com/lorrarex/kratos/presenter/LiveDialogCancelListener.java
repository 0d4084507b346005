/*
 * Cancel listener that forwards the cancelled DialogInterface to
 * LiveFragmentPresenter.configQuitDialog; it holds only the presenter reference, given once
 * through create.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class LiveDialogCancelListener implements DialogInterface.OnCancelListener {

    private final LiveFragmentPresenter presenter;

    private LiveDialogCancelListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnCancelListener create(LiveFragmentPresenter presenter) {
        return new LiveDialogCancelListener(presenter);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        presenter.configQuitDialog(dialogInterface);
    }
}
