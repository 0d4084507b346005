/*
 * Sets up a transparent SurfaceView layered above its window and registers itself for the holder
 * callbacks, which all do nothing. The view draws nothing itself, so any content has to reach the
 * surface through its holder from other code.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LiveConnectSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    // 管理SurfaceView的类
    private SurfaceHolder surfaceHolder = null;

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
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        // setZOrderOnTop has to be called before the view's window is attached, and calling it
        // from the constructors meets that. With the transparent format, pixels that are not drawn
        // show what lies beneath.
        setZOrderOnTop(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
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
