// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// listener type for camera preview frames (this stand-in captures none, so it has nothing to call).
package com.ralviria.recordlib.service.streamer;

public interface OnPreviewFrameListener {
}
