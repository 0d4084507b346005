/*
 * SuccessCallback that keeps a UserPresenter and a text value. When the Integer result arrives, it
 * hands all three to UserPresenter.openExploreTab.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ResultIntegerCallback implements SuccessCallback {
    private final UserPresenter presenter;
    private final String text;

    private ResultIntegerCallback(UserPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static SuccessCallback create(UserPresenter presenter, String text) {
        return new ResultIntegerCallback(presenter, text);
    }

    @Override
    public void onSuccess(Object o) {
        // A result that is not an Integer makes the cast throw ClassCastException.
        UserPresenter.openExploreTab(presenter, text, (Integer) o);
    }
}
