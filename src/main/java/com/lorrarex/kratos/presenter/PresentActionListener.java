/*
 * Reset listener for PresentDialog: when the dialog reports a reset,
 * LiveFragmentPresenter.resetExpBuff is called. The instance holds only the presenter passed to
 * create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.customview.customDialog.PresentDialog;

final class PresentActionListener implements PresentDialog.OnResetListener {

    private final LiveFragmentPresenter presenter;

    private PresentActionListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static PresentDialog.OnResetListener create(LiveFragmentPresenter presenter) {
        return new PresentActionListener(presenter);
    }

    @Override
    public void onReset() {
        presenter.resetExpBuff();
    }
}
