// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// asked by the mixer for size bytes of picture-in-picture audio for the sample at sampleIndex.
package com.ralviria.recordlib.service.util.audio;

import java.nio.ByteBuffer;

public interface OnPipMixerListener {
    void onPipDataMix(int sampleIndex, ByteBuffer buf, int size);
}
