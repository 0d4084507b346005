/*
 * Abstract base for recording audio to a file: subclasses implement start, stop and record, and
 * may override prepare, which does nothing here. The recorder field is static, so every instance
 * shares one MediaRecorder, and releaseRecorder tears it down and clears it. filePath names the
 * output file that deleteFile removes and that getDuration measures with a short-lived
 * MediaPlayer. Setting an amplitude listener also raises hasListener, which subclasses read to
 * decide whether to report levels.
 */
package com.lorrarex.kratos.util.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.lorrarex.kratos.util.LogUtil;

import java.io.File;
import java.io.IOException;

public abstract class AudioRecorder {
    public final static int SAMPLE_RATE = 16000;
    public final static int BIT_RATE = 16;
    public final static int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    public final static int AUDIO_ENCODER = MediaRecorder.AudioEncoder.AMR_NB;
    public final static int OUTPUT_FORMAT = MediaRecorder.OutputFormat.AMR_NB;
    public final static int CHANNEL_COUNT = 2;
    public final static int MONO_CHANNELS = 1;
    public final static int RECORD_OUTPUT_FORMAT = 3;
    public final static int RECORD_AUDIO_ENCODER = 1;
    public final static int STEREO_CHANNELS = 2;
    public final static int RECORD_CHANNEL_COUNT = 2;

    /**
     * Static, so it is shared by every instance; null means no recorder is prepared or the last
     * one was released.
     */
    public static MediaRecorder recorder = null;
    /**
     * Stays empty until a subclass assigns it, and getDuration returns 0 while it is empty.
     */
    public String filePath = "";
    public boolean recording = false;
    MediaPlayer player;

    /**
     * Only setAmplitudeListener sets this to true; nothing in this class clears it again.
     */
    boolean hasListener = false;

    public abstract void start();

    public abstract void stop();

    public abstract void record(String fileName) throws IOException;

    public void prepare(String fileName) throws IOException {
    }

    AmplitudeListener amplitudeListener;

    public interface AmplitudeListener {
        void onAmplitude(int amplitude);
    }

    /**
     * A null listener is ignored, so any earlier listener and flag stay in place.
     */
    public void setAmplitudeListener(AmplitudeListener listener) {
        if (null != listener) {
            amplitudeListener = listener;
            hasListener = true;
        }
    }

    public void deleteFile() {
        File file = new File(filePath);
        // isFile skips missing paths and directories, and the boolean result of delete is not
        // checked.
        if (file.isFile()) {
            file.delete();
        }
    }


    /**
     * A RuntimeException from stop, as when start never ran or no audio was captured yet, is only
     * printed. reset and release still run, and the shared field is cleared.
     */
    public void releaseRecorder() {
        if (null != recorder) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                recorder.reset();
                recorder.release();
                recorder = null;
                LogUtil.debug("releaseMediaRecorder");
            }
        }
    }


    /**
     * Returns milliseconds as reported by MediaPlayer, or 0 when filePath is empty, is not a file,
     * or opening and preparing it throws.
     */
    public int getDuration() {
        int duration = 0;
        if (!TextUtils.isEmpty(filePath) && new File(filePath).isFile()) {
            try {
                player = new MediaPlayer();
                player.setDataSource(filePath);
                player.prepare();
                duration = player.getDuration();
                player.release();
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

}
