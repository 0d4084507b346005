/*
 * Validator bound to one MainTabPageActivityPresenter. Each isValid call invokes handleBackPressed
 * and reports its boolean unchanged.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.callback.Validator;

final class PresenterActiveCheck implements Validator {

    private final MainTabPageActivityPresenter presenter;

    private PresenterActiveCheck(MainTabPageActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Validator create(MainTabPageActivityPresenter presenter) {
        return new PresenterActiveCheck(presenter);
    }

    @Override
    public boolean isValid() {
        return presenter.handleBackPressed();
    }
}
