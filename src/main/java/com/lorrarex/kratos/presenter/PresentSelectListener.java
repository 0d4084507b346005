/*
 * Repeat listener for PresentDialog; each repeat event passes its values to
 * LiveFragmentPresenter.sendGiftImmediately in the order count, then gift id, which must match
 * that method's parameters.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.customview.customDialog.PresentDialog;

final class PresentSelectListener implements PresentDialog.OnRepeatListener {

    private final LiveFragmentPresenter presenter;

    private PresentSelectListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static PresentDialog.OnRepeatListener create(LiveFragmentPresenter presenter) {
        return new PresentSelectListener(presenter);
    }

    @Override
    public void onRepeat(int sendNum, int sendGiftId) {
        presenter.sendGiftImmediately(sendNum, sendGiftId);
    }
}
