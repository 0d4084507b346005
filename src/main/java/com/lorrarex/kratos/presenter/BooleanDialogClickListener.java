/*
 * A dialog click listener that fixes a boolean flag at creation and forwards each click, with its
 * dialog and button index, to the presenter's onStopLiveConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class BooleanDialogClickListener implements DialogInterface.OnClickListener {
    private final LiveFragmentPresenter presenter;
    /**
     * The flag is fixed per listener, so a different flag value needs a separate listener made
     * through create.
     */
    private final boolean cancelable;
    private BooleanDialogClickListener(LiveFragmentPresenter presenter, boolean cancelable) {
        this.presenter = presenter;
        this.cancelable = cancelable;
    }
    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter, boolean cancelable) {
        return new BooleanDialogClickListener(presenter, cancelable);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onStopLiveConfirm(cancelable, dialog, which);
    }
}
