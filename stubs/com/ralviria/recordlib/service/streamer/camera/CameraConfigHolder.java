// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// keeps the streamer configuration the camera side reads.
package com.ralviria.recordlib.service.streamer.camera;

import com.ralviria.recordlib.service.core.KSYStreamerConfig;

public final class CameraConfigHolder {
    private static volatile KSYStreamerConfig config;

    private CameraConfigHolder() {
    }

    public static void setConfig(KSYStreamerConfig streamerConfig) {
        config = streamerConfig;
    }

    public static KSYStreamerConfig getConfig() {
        return config;
    }
}
