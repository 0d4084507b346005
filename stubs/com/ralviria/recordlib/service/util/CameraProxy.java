// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the camera a streamer uses: which side it faces and its torch.
package com.ralviria.recordlib.service.util;

public class CameraProxy {
    private boolean front = true;
    private boolean torch;

    public boolean isFrontCamera() {
        return front;
    }

    public void switchCamera() {
        front = !front;
    }

    /** There is no camera with a torch here. */
    public boolean isTorchSupported() {
        return false;
    }

    public boolean toggleTorch(boolean enable) {
        torch = enable && isTorchSupported();
        return torch;
    }
}
