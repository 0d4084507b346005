/*
 * Validator that RoomOwnerPresenter.attachView registers as a back-press listener; each check
 * calls handleBackPress, which resets the start screen and always answers true.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.callback.Validator;

final class LiveBackPressHandler implements Validator {

    private final RoomOwnerPresenter presenter;

    private LiveBackPressHandler(RoomOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Validator create(RoomOwnerPresenter presenter) {
        return new LiveBackPressHandler(presenter);
    }

    @Override
    public boolean isValid() {
        return presenter.handleBackPress();
    }
}
