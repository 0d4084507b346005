/*
 * Success callback for the sensitive-word check; it casts the result to SensitiveResponse and
 * passes it to showSensitiveWord, which hands the response's word to the view only while one is
 * attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.SensitiveResponse;

final class SensitiveResponseCallback implements SuccessCallback {
    private final ScreenshotSharePresenter presenter;

    private SensitiveResponseCallback(ScreenshotSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(ScreenshotSharePresenter presenter) {
        return new SensitiveResponseCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.showSensitiveWord((SensitiveResponse) data);
    }
}
