/*
 * Adapts a LiveCoverPresenter to the Validator interface, so the activity's list of back-press
 * listeners can call the presenter's back-press handler. isValid returns whatever that handler
 * returns.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.callback.Validator;

final class BackPressCallback implements Validator {

    private final LiveCoverPresenter presenter;

    private BackPressCallback(LiveCoverPresenter presenter) {
        this.presenter = presenter;
    }

    public static Validator of(LiveCoverPresenter instance) {
        return new BackPressCallback(instance);
    }

    @Override
    public boolean isValid() {
        return presenter.onBackPressed();
    }
}
