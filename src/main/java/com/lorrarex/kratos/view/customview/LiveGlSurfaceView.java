/*
 * A GLSurfaceView that acts as its own renderer. Its create, resize and draw callbacks are empty,
 * so after initRenderer starts the GL thread, the surface draws nothing of its own.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LiveGlSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer{

    public LiveGlSurfaceView(Context context) {
        super(context);

    }

    public LiveGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this once only, since GLSurfaceView throws an IllegalStateException if a renderer is
     * set a second time.
     */
    public void initRenderer(){
        setRenderer(this);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onDrawFrame(GL10 gl) {

    }
}
