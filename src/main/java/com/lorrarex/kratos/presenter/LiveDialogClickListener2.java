package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

/**
 * Dialog click listener that lets the live presenter close the dialog; the button index is passed
 * through untouched.
 */
final class LiveDialogClickListener2 implements DialogInterface.OnClickListener {

    private final LiveActivityPresenter presenter;

    private LiveDialogClickListener2(LiveActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener of(LiveActivityPresenter presenter) {
        return new LiveDialogClickListener2(presenter);
    }

    private static DialogInterface.OnClickListener create(LiveActivityPresenter presenter) {
        return new LiveDialogClickListener2(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter decides per button, so which can be positive, negative or neutral.
        presenter.closeHisLiveDialog(dialog, which);
    }
}
