/*
 * Success callback for one emoji packet download. The SuccessCallback interface delivers only a
 * data object, so this class captures the presenter, progress bar, view, packet response and
 * packet id of the request. onSuccess passes them all to EmojiListPresenter.onPacketDownloaded.
 */
package com.lorrarex.kratos.presenter;

import android.view.View;
import android.widget.ProgressBar;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;

final class EmojiPacketDownloadCallback implements SuccessCallback {
    private final EmojiListPresenter presenter;
    /**
     * The progress bar and view are held by reference until the callback fires, so the presenter
     * updates the widgets passed at create time, not whichever ones are on screen when the
     * download finishes.
     */
    private final ProgressBar progressBar;
    private final View view;
    private final EmojiPacketResponse response;
    private final String packetId;

    private EmojiPacketDownloadCallback(
            EmojiListPresenter presenter,
            ProgressBar progressBar, View view,
            EmojiPacketResponse response, String packetId) {
        this.presenter = presenter;
        this.progressBar = progressBar;
        this.view = view;
        this.response = response;
        this.packetId = packetId;
    }

    public static SuccessCallback create(EmojiListPresenter presenter,
                                  ProgressBar progressBar, View view,
                                  EmojiPacketResponse response, String packetId) {
        return new EmojiPacketDownloadCallback(presenter, progressBar, view, response, packetId);
    }

    private static SuccessCallback newInstance(EmojiListPresenter presenter,
                                               ProgressBar progressBar, View view,
                                               EmojiPacketResponse response, String packetId) {
        return new EmojiPacketDownloadCallback(presenter, progressBar, view, response, packetId);
    }

    @Override
    public void onSuccess(Object data) {
        // A cast to Void succeeds only when data is null.
        presenter.onPacketDownloaded(progressBar, view, response, packetId, (Void) data);
    }
}
