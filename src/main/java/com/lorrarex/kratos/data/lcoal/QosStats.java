/*
 * Mutable holder for quality readings: resolution, frame rate and bitrate as ints, plus a stalled
 * flag. Each has a getter and a setter, and each stays at 0 or false until set.
 */
package com.lorrarex.kratos.data.lcoal;

public class QosStats {
    private int resolution;
    private int frameRate;
    private int bitrate;
    private boolean stalled;


    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public boolean isStalled() {
        return stalled;
    }

    public void setStalled(boolean stalled) {
        this.stalled = stalled;
    }
}
