/*
 * Error callback for the single-image upload-token request; it casts data to String and passes
 * code, message and data to onImageUploadError, which clears saving so a later upload can start.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ImageUploadErrorCallback implements ResponseCallback {
    private final ScreenshotSharePresenter presenter;

    private ImageUploadErrorCallback(ScreenshotSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(ScreenshotSharePresenter presenter) {
        return new ImageUploadErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onImageUploadError(code, message, (String) data);
    }
}
