/*
 * Success callback for the single-image upload-token request: it remembers the local JPEG name
 * and, once the token arrives, calls shareImage with that name and the data cast to String.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ImageUploadCallback implements SuccessCallback {
    private final ScreenshotSharePresenter presenter;
    private final String fileName;

    private ImageUploadCallback(ScreenshotSharePresenter presenter, String fileName) {
        this.presenter = presenter;
        this.fileName = fileName;
    }

    public static SuccessCallback create(ScreenshotSharePresenter presenter, String fileName) {
        return new ImageUploadCallback(presenter, fileName);
    }

    @Override
    public void onSuccess(Object data) {
        // The data is the token, which shareImage passes to DataClient.uploadFile as the uuid.
        presenter.shareImage(fileName, (String) data);
    }
}
