/*
 * Upload result handler for a drawn-guess image. Upload errors are ignored. On success, if the
 * presenter still has a view, it signals the room that speaking is done, plays the "speak_done"
 * effect for the stored gender, then sends the image address.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;

class PresenterSubListener$1
implements UploadCallback<String> {
    final PresenterSubListener listener;

    PresenterSubListener$1(PresenterSubListener presenterSubListener) {
        this.listener = presenterSubListener;
    }

    @Override
    public void onError(UploadError uploadError) {
    }

    @Override
    public void onSuccess(String prefixUrl) {
        // A detached presenter gets no messages or sound, even after a good upload.
        if (this.listener.presenter.getView() == null) {
            return;
        }
        DataClient.sendDrawGuessSpeakDone(this.listener.presenter.roomId);
        GameMusicManager.getInstance().playGameEffect(GameType.DRAW_GUESS.getCode(), "speak_done", this.listener.presenter.gender);
        // The address is the fixed CDN base followed by the key returned by the upload.
        DataClient.sendDrawGuessImage(this.listener.presenter.roomId, "http://cdn.example/" + prefixUrl);
    }
}
