/*
 * One shared MediaRecorder error listener, attached by prepare to every new recorder, that passes
 * each error's what and extra codes to MediaAudioRecorder.logError for debug logging.
 */
package com.lorrarex.kratos.util.audio;

import android.media.MediaRecorder;

final class RecordErrorListener implements MediaRecorder.OnErrorListener {

    private static final RecordErrorListener instance = new RecordErrorListener();

    private RecordErrorListener() {
    }

    public static MediaRecorder.OnErrorListener getInstance() {
        return instance;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        MediaAudioRecorder.logError(mr, what, extra);
    }
}
