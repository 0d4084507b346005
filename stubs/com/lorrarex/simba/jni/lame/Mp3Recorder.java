// Stand-in for com.lorrarex.simba.jni.lame.Mp3Recorder, a native MP3 recorder (LAME through JNI)
// that no registry serves. No microphone is read here: start() opens the output file and stop()
// writes MP3 frames of silence for the time that passed, so the file plays for the recorded length.
package com.lorrarex.simba.jni.lame;

import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {
    /** Samples in one MPEG-2.5 Layer III frame. */
    private static final int SAMPLES_PER_FRAME = 576;
    /** The frames written are 8000 Hz mono at 8 kbit/s, 72 bytes each. */
    private static final int FRAME_RATE = 8000;
    private static final int FRAME_BYTES = 72;

    private String outputPath;
    private FileOutputStream output;
    private long startTime;
    private boolean recording;

    /** The frames written are always at FRAME_RATE, the only rate the app asks for. */
    public Mp3Recorder(String outputPath, int sampleRate) {
        this.outputPath = outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        output = new FileOutputStream(outputPath);
        startTime = System.currentTimeMillis();
        recording = true;
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        long elapsedMillis = System.currentTimeMillis() - startTime;
        long frames = (elapsedMillis * FRAME_RATE / 1000 + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        byte[] frame = silentFrame();
        try {
            for (long i = 0; i < frames; i++) {
                output.write(frame);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            output = null;
        }
    }

    /**
     * One mono MPEG-2.5 Layer III frame, 8000 Hz at 8 kbit/s (the rate the app records at): a
     * header, then side information and main data that are all zero, which decodes to silence.
     */
    private static byte[] silentFrame() {
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xE3;
        frame[2] = (byte) 0x18;
        frame[3] = (byte) 0xC0;
        return frame;
    }
}
