/*
 * Success callback that pairs a string fixed at creation with the string the request returns,
 * calling ScreenshotSharePresenter.shareImage with the fixed value first and the result second.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class StringResultCallback implements SuccessCallback {
    private final ScreenshotSharePresenter presenter;
    private final String value;

    private StringResultCallback(ScreenshotSharePresenter screenshotSharePresenter, String value) {
        this.presenter = screenshotSharePresenter;
        this.value = value;
    }

    public static SuccessCallback create(ScreenshotSharePresenter screenshotSharePresenter, String value) {
        return new StringResultCallback(screenshotSharePresenter, value);
    }

    @Override
    public void onSuccess(Object uuid) {
        // The reply must be a String, and anything else throws ClassCastException at this cast.
        this.presenter.shareImage(this.value, (String) uuid);
    }
}
