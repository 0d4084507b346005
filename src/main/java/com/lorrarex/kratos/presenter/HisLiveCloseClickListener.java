package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

/**
 * Dialog click listener that lets the live presenter close the dialog; the button index is passed
 * through untouched.
 */
final class HisLiveCloseClickListener implements DialogInterface.OnClickListener {

    private final LiveActivityPresenter presenter;

    private HisLiveCloseClickListener(LiveActivityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each listener belongs to one presenter, and onClick hands over the clicked dialog unchanged
     * so the presenter acts on that dialog.
     */
    public static DialogInterface.OnClickListener of(LiveActivityPresenter presenter) {
        return new HisLiveCloseClickListener(presenter);
    }

    private static DialogInterface.OnClickListener create(LiveActivityPresenter presenter) {
        return new HisLiveCloseClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter decides per button, so which can be positive, negative or neutral.
        presenter.closeHisLiveDialog(dialog, which);
    }
}
