package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

/**
 * Binds a string captured at creation to the one delivered on success, passing both to shareImage
 * in that order.
 */
final class StringResultCallback implements SuccessCallback {
    private final ScreenshotSharePresenter presenter;
    private final String value;

    private StringResultCallback(ScreenshotSharePresenter screenshotSharePresenter, String str) {
        this.presenter = screenshotSharePresenter;
        this.value = str;
    }

    public static SuccessCallback create(ScreenshotSharePresenter screenshotSharePresenter, String str) {
        return new StringResultCallback(screenshotSharePresenter, str);
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.shareImage(this.value, (String) obj);
    }
}
