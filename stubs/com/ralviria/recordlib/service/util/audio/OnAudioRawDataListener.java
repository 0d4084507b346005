// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// listener type for captured raw audio (this stand-in captures none, so it has nothing to call).
package com.ralviria.recordlib.service.util.audio;

public interface OnAudioRawDataListener {
}
