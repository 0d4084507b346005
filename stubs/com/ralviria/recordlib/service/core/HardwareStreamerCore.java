// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the streamer core for hardware encoding.
package com.ralviria.recordlib.service.core;

import android.content.Context;

public class HardwareStreamerCore extends StreamerCore {
    public HardwareStreamerCore(Context context) {
        super(context, KSYStreamerConfig.ENCODE_METHOD.HARDWARE);
    }
}
