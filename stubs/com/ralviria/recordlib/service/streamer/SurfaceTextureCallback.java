// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// listener type for the preview surface texture, which KSYStreamer accepts and ignores.
package com.ralviria.recordlib.service.streamer;

public interface SurfaceTextureCallback {
}
