/*
 * Success callback for a UserPresenter request that pairs the response with a value fixed when the
 * callback was built and hands both to onStringResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

/* package */ final class StringCallback implements SuccessCallback {
    private final UserPresenter presenter;
    private final String value;

    private StringCallback(UserPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    public static SuccessCallback of(UserPresenter presenter, String value) {
        return new StringCallback(presenter, value);
    }


    @Override
    public void onSuccess(Object response) {
        // The cast throws ClassCastException if the response is not a String; a null response
        // passes through as null.
        presenter.onStringResult(value, (String) response);
    }
}
