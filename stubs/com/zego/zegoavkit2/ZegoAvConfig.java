// Stand-in for the Zego live SDK (com.zego.zegoavkit2), which no registry serves:
// capture and encode settings, made from a quality level.
package com.zego.zegoavkit2;

public class ZegoAvConfig {
    public enum Level {
        High(960, 540);

        final int width;
        final int height;

        Level(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final int videoWidth;
    private final int videoHeight;

    public ZegoAvConfig(Level level) {
        videoWidth = level.width;
        videoHeight = level.height;
    }

    public int getVideoCaptureResolutionWidth() {
        return videoWidth;
    }

    public int getVideoCaptureResolutionHeight() {
        return videoHeight;
    }
}
