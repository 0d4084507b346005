// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// asked by the mixer for size bytes of background music for the sample at sampleIndex.
package com.ralviria.recordlib.service.util.audio;

import java.nio.ByteBuffer;

public interface OnBgmMixerListener {
    void onBgmDataMix(int sampleIndex, ByteBuffer buf, int size);
}
