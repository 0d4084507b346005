// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// an image (beauty) filter a streamer can apply to the camera picture.
package com.ralviria.recordlib.service.hardware.ksyfilter;

public class KSYImageFilter {
}
