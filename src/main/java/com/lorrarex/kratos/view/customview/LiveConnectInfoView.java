/*
 * Shows one bitmap at its own pixel size in the top-left of a transparent SurfaceView.
 * surfaceReady follows the holder callbacks: setBitmap draws at once only while the surface
 * exists, and otherwise surfaceCreated draws the stored bitmap when the surface appears.
 * clearBitmap wipes the surface and drops the stored bitmap, and setBitmap runs it first whenever
 * a bitmap was already set.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LiveConnectInfoView extends SurfaceView implements SurfaceHolder.Callback {

    // 管理SurfaceView的类
    private SurfaceHolder surfaceHolder = null;
    private Bitmap bitmap;
    private Paint paint;
    /**
     * This is true between surfaceCreated and surfaceDestroyed, and setBitmap checks it before
     * lockCanvas.
     */
    private boolean surfaceReady = false;
    private Handler handler = new Handler();

    private OnTouchStateListener touchListener;

    public LiveConnectInfoView(Context context) {
        super(context);
        initView();
    }

    public LiveConnectInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveConnectInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        // A transparent format lets pixels that are not drawn show what lies behind the surface.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // A recycled bitmap cannot be drawn, so it is skipped here.
        if (bitmap != null && !bitmap.isRecycled()) {
            Canvas canvas = surfaceHolder.lockCanvas();
            // The destination rectangle equals the bitmap size, so a 200 by 100 bitmap covers 0 to
            // 200 across and 0 to 100 down with no scaling, whatever the view size.
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    public void setBitmap(Bitmap bitmap) {
        // Clearing first means that passing null leaves an empty surface, and a smaller new bitmap
        // leaves none of the old one showing around it.
        if (this.bitmap != null) {
            clearBitmap();
        }
        this.bitmap = bitmap;
        if (bitmap != null && surfaceReady) {
            Canvas canvas = surfaceHolder.lockCanvas();
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * 清理画板 清理之前的内容
     */
    public void clearBitmap() {
        try {
            bitmap = null;
            // If no surface exists, lockCanvas returns null, the draw throws and the catch prints
            // it; the field is already null by then.
            Canvas canvas = surfaceHolder.lockCanvas();
            // CLEAR mode makes every pixel fully transparent, whatever colour is passed.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            surfaceHolder.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnTouchStateListener(OnTouchStateListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnTouchStateListener {
        void onTouch(MotionEvent event);
    }
}
