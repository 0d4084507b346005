/*
 * A GLSurfaceView that serves as its own renderer, with empty callbacks, so once rendering starts
 * each frame issues no GL calls. No GL thread runs until startRendering registers the view as
 * renderer.
 */
package com.lorrarex.kratos.view.customview.live;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LiveGlSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public LiveGlSurfaceView(Context context) {
        super(context);
    }

    public LiveGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRendering() {
        // setRenderer starts the GL thread and may be called only once per view, so a second
        // startRendering call throws IllegalStateException.
        setRenderer(this);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
