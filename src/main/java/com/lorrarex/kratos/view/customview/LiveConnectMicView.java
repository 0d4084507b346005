/*
 * Draws a bitmap onto a transparent surface at its own pixel size from the top-left, at once when
 * possible and again each time the surface is created. Unlike LiveConnectInfoView, it keeps no
 * ready flag and has no clear step, and it asks the Surface itself whether it is valid.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A transparent surface for a bitmap. The bitmap is always stored and drawn when surfaceCreated
 * runs; it is also drawn immediately while the surface is valid.
 */
public class LiveConnectMicView extends SurfaceView implements SurfaceHolder.Callback {

    // 管理SurfaceView的类
    private SurfaceHolder surfaceHolder = null;
    private Bitmap bitmap;
    private Paint paint;

    private OnTouchStateListener touchListener;

    public LiveConnectMicView(Context context) {
        super(context);
        initView();
    }

    public LiveConnectMicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveConnectMicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        // A transparent format keeps pixels that are not drawn see-through.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Redraws the stored bitmap each time a new surface is created, including after a destroy
        // and re-create, since surfaceDestroyed keeps the field.
        if (bitmap != null) {
            Canvas canvas = surfaceHolder.lockCanvas();
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public void setBitmap(Bitmap bitmap) {
        // The bitmap is stored so that a surface recreated later draws it again.
        this.bitmap = bitmap;
        // isValid takes the place of a ready flag: with no surface, the draw is skipped and
        // surfaceCreated draws the bitmap later. Passing null leaves the previous drawing on the
        // surface.
        if (bitmap != null && surfaceHolder.getSurface().isValid()) {
            Canvas canvas = surfaceHolder.lockCanvas();
            // There is no scaling; the bitmap is drawn at its own width and height from the
            // top-left corner.
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    public void setOnTouchStateListener(OnTouchStateListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnTouchStateListener {
        void onTouch(MotionEvent event);
    }
}
