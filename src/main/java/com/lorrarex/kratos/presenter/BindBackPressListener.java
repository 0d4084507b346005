/*
 * Adapts a PhoneBindPresenter to the Validator interface so the host activity's back-press hook
 * runs presenter.onBackPressed, and isValid returns whatever that method reports.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.callback.Validator;

final class BindBackPressListener implements Validator {
    private final PhoneBindPresenter presenter;

    private BindBackPressListener(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static Validator create(PhoneBindPresenter presenter) {
        return new BindBackPressListener(presenter);
    }

    @Override
    public boolean isValid() {
        return presenter.onBackPressed();
    }
}
