package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

/**
 * Passes every click on the dialog, with the button index, to onRetryClick on the presenter
 * captured at creation.
 */
final class AuthFailRetryClickListener implements DialogInterface.OnClickListener {

    private final CertAuthPresenter presenter;

    private AuthFailRetryClickListener(CertAuthPresenter certAuthPresenter) {
        this.presenter = certAuthPresenter;
    }

    /**
     * Each call builds a new listener tied to the given presenter.
     */
    public static DialogInterface.OnClickListener create(CertAuthPresenter certAuthPresenter) {
        return new AuthFailRetryClickListener(certAuthPresenter);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any button reaches onRetryClick, so the presenter must tell buttons apart by index.
        this.presenter.onRetryClick(dialogInterface, i);
    }
}
