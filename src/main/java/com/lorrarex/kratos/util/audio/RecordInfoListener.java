/*
 * One shared MediaRecorder info listener, attached by prepare to every new recorder, that passes
 * each event's what and extra codes to MediaAudioRecorder.logInfo for debug logging.
 */
package com.lorrarex.kratos.util.audio;

import android.media.MediaRecorder;

final class RecordInfoListener implements MediaRecorder.OnInfoListener {
    private static final RecordInfoListener instance = new RecordInfoListener();

    private RecordInfoListener() {
    }

    public static MediaRecorder.OnInfoListener getInstance() {
        return instance;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        MediaAudioRecorder.logInfo(mr, what, extra);
    }
}
