/*
 * Records audio through the Mp3Recorder encoder into a new MP3 file for each take, and drives a
 * one-second progress timer on the main thread. startRecord rejects starts that come too soon
 * after the last one, points the one reused encoder at a new path, starts it, then starts the
 * timer. The timer reports progress on each tick and calls stopRecord itself once 60 seconds are
 * counted. stopRecord and cancelRecord do the same teardown and differ only in the listener
 * callback they fire. The recording flag, the millisecond count and the listener are shared
 * between the public methods and the timer.
 */
package com.lorrarex.kratos.chat.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrarex.kratos.util.StorageUtil;

/**
 * Controls audio record and convert it to MP3 file
 */

public class ChatAudioRecordMp3Manager {


    public interface RecordListener {
        void onStart();

        void onError(int errorCode);

        void onFinish(String path, int second);

        void onCancel();

        /**
         * Receives the elapsed count in milliseconds, stepping by 1000: 1000 right at start, then
         * 2000, 3000 and so on.
         */
        void onProgress(int time);
    }

    /**
     * Result of startRecord: SUSS when recording began, MIN_RECORD_INTERVAL when the start was too
     * soon, and EXCEPTION when the encoder failed. startRecord never returns CANCEL.
     */
    public enum RecordStateType {
        MIN_RECORD_INTERVAL,
        EXCEPTION, CANCEL, SUSS
    }

    private static final int INTERVAL_MS = 1000; // Minimum record interval
    private static final int TICK_MS = 1000;  // time accumulate for timer every tick
    private static final int SECOND_MS = 1000; // One second in mills
    private static final int MAX_DURATION_MS = 60 * SECOND_MS;
    private static final int MSG_TICK = 1001;
    private String outputPath;
    private int durationSeconds;
    private boolean recording;
    private RecordListener listener;
    private com.lorrarex.simba.jni.lame.Mp3Recorder encoder;
    private long lastStartTime = 0;
    private long startTime;
    private int elapsedMillis = 0;  //time recorded by record;

    Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    // Stops rescheduling when recording has ended or the limit is reached, and
                    // only the limit case calls stopRecord. Trace: ticks fire at 0 s, 1 s, and so
                    // on, so the tick at 59 s lifts the count to 60000 and the tick at 60 s stops
                    // the take.
                    if (elapsedMillis >= MAX_DURATION_MS || !recording) {
                        if (elapsedMillis >= MAX_DURATION_MS) {
                            stopRecord();
                            recording = false;
                        }
                    } else {
                        elapsedMillis += TICK_MS;
                        if (listener != null) {
                            listener.onProgress(elapsedMillis);
                        }
                        timerHandler.sendEmptyMessageDelayed(MSG_TICK, TICK_MS);
                    }
                default:
            }

        }
    };

    public int getMinRecordInterval() {
        return 1;
    }

    /**
     * The listener is stored even when the call is rejected, so a rejected start still replaces
     * the listener that later stop and cancel calls notify.
     */
    public RecordStateType startRecord(RecordListener listener) {
        this.listener = listener;
        RecordStateType res = RecordStateType.SUSS;
        long now = System.currentTimeMillis();
        long inc = now - lastStartTime;
        // A start within 1000 ms of the last accepted one returns MIN_RECORD_INTERVAL and leaves
        // any running take alone. lastStartTime is updated before the encoder is touched, so a
        // start that then fails still counts.
        if (inc > INTERVAL_MS) {
            lastStartTime = now;
            try {
                outputPath = StorageUtil.getRecordDirPath() + "/" + System.currentTimeMillis() + ".mp3";
                // One encoder is kept for the manager's life. It is created with the first path
                // and 8000, and on later starts it is pointed at the new path after any
                // still-running take is stopped.
                if (encoder == null) {
                    encoder = new com.lorrarex.simba.jni.lame.Mp3Recorder(outputPath, 8000);
                }
                else {
                    if (encoder.isRecording()) {
                        encoder.stop();
                    }
                    encoder.setOutputPath(outputPath);
                }
                encoder.start();
                startTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
                // Returns before the timer and the recording flag are touched, and no listener
                // callback fires.
                res = RecordStateType.EXCEPTION;
                return res;
            }

            timerHandler.removeMessages(MSG_TICK);
            elapsedMillis = 0;
            recording = true;
            if (this.listener != null) {
                this.listener.onStart();
            }
            // Queues the first tick with no delay. The removeMessages call above keeps two tick
            // chains from running at once.
            timerHandler.sendEmptyMessage(MSG_TICK);
        }
        else {
            res = RecordStateType.MIN_RECORD_INTERVAL;
        }
        return res;
    }

    public void stopRecord() {
        timerHandler.removeMessages(MSG_TICK);
        elapsedMillis = 0;
        encoder.stop();
        if (listener != null) {
            int intervalMs = (int) (System.currentTimeMillis() - startTime);
            // Duration is measured from the encoder start, not from the tick count, and is
            // truncated: 2500 ms gives 2 seconds. A take under 1000 ms fires onError(1) instead of
            // onFinish.
            durationSeconds = intervalMs / SECOND_MS;
            if (intervalMs < INTERVAL_MS) {
                listener.onError(1);
            }
            else {
                listener.onFinish(outputPath, durationSeconds);
            }
        }

        recording = false;
    }

    /**
     * Same teardown as stopRecord, but it reports onCancel and never a path or duration.
     */
    public void cancelRecord() {
        timerHandler.removeMessages(MSG_TICK);
        elapsedMillis = 0;
        encoder.stop();
        if (listener != null) {
            listener.onCancel();
        }
        recording = false;
    }

}
