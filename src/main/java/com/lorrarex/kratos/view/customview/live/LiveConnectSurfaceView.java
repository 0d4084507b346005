/*
 * A translucent SurfaceView placed above its window's other content, whose holder callbacks do
 * nothing. Its content comes from whatever draws into its surface elsewhere, and the view only
 * sets its stacking and pixel format.
 */
package com.lorrarex.kratos.view.customview.live;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LiveConnectSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder = null;

    public LiveConnectSurfaceView(Context context) {
        super(context);
        initView();
    }

    public LiveConnectSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveConnectSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        holder = getHolder();
        holder.addCallback(this);
        setFocusable(true);
        // Puts the surface above the window itself, so it covers the window's other views wherever
        // it draws opaque pixels.
        setZOrderOnTop(true);
        // Translucent so pixels left transparent show what lies below.
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

}
