// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the streamer core for software encoding.
package com.ralviria.recordlib.service.core;

import android.content.Context;

public class SoftwareStreamerCore extends StreamerCore {
    public SoftwareStreamerCore(Context context) {
        super(context, KSYStreamerConfig.ENCODE_METHOD.SOFTWARE);
    }
}
