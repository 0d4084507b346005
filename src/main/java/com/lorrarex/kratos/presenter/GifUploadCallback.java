/*
 * Error callback for the GIF upload-token request: it casts data to String and passes code,
 * message and data to onUploadFailed, which clears saving, hides the image and toasts any message.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class GifUploadCallback implements ResponseCallback {
    private final ScreenshotSharePresenter presenter;

    private GifUploadCallback(ScreenshotSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(ScreenshotSharePresenter presenter) {
        return new GifUploadCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onUploadFailed(code, message, (String) data);
    }
}
