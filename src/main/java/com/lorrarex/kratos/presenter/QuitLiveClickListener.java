/*
 * Dialog button handler that forwards the clicked dialog and the button index to
 * LiveFragmentPresenter.onQuitLiveConfirm; the instance holds only the presenter passed to create.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class QuitLiveClickListener implements DialogInterface.OnClickListener {

    private final LiveFragmentPresenter presenter;

    private QuitLiveClickListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter) {
        return new QuitLiveClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        presenter.onQuitLiveConfirm(dialogInterface, i);
    }
}
