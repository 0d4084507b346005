/*
 * Report-confirmation listener that captures a ReportUserRequestEvent when the dialog is built
 * and, on click, passes it with the dialog and the button's which value to the presenter's
 * onReportUserConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

import com.lorrarex.kratos.event.ReportUserRequestEvent;

final class ReportUserClickListener implements DialogInterface.OnClickListener {
    
    /**
     * The event is bound at creation, so each report dialog needs its own listener instance for
     * the request it confirms.
     */
    private final ReportUserRequestEvent event;
    private final LiveFragmentPresenter presenter;

    private ReportUserClickListener(LiveFragmentPresenter presenter, ReportUserRequestEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter, ReportUserRequestEvent event) {
        return new ReportUserClickListener(presenter, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onReportUserConfirm(event, dialog, which);
    }
}
