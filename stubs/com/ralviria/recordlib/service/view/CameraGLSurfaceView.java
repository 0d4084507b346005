// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the GL preview view of a streamer; it knows the streamer core it shows.
package com.ralviria.recordlib.service.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.ralviria.recordlib.service.core.StreamerCore;

public class CameraGLSurfaceView extends GLSurfaceView {
    private StreamerCore client;

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClient(StreamerCore client) {
        this.client = client;
    }
}
