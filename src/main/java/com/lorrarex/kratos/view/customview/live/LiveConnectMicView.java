/*
 * Paints a bitmap on a translucent SurfaceView, drawing it at once when the surface is valid and
 * otherwise keeping it until surfaceCreated. Validity is read from the holder's Surface on each
 * call rather than tracked by a flag. The kept bitmap is read only by surfaceCreated, which paints
 * it each time a surface is created.
 */
package com.lorrarex.kratos.view.customview.live;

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

public class LiveConnectMicView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder = null;
    /**
     * Pending bitmap; drawBitmap writes it only when it cannot draw at once or is given null.
     */
    private Bitmap bitmap;
    private Paint paint;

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
        holder = getHolder();
        holder.addCallback(this);
        setFocusable(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        paint = new Paint();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The field is not cleared after drawing, so each later recreation of the surface paints
        // this same pending bitmap, even if a newer one was drawn at once in between.
        if (bitmap != null) {
            final Canvas canvas = this.holder.lockCanvas();
            // Drawn over whatever the new surface holds, at the bitmap's own pixel size from the
            // top-left corner.
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            this.holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Draws at once only while the holder's surface is valid. Otherwise the
     * bitmap is stored for surfaceCreated. A null argument clears the stored bitmap. A bitmap
     * drawn at once is not stored.
     */
    public void drawBitmap(final Bitmap bitmap) {
        // For example, a bitmap passed before the view is laid out finds no valid surface, so it
        // goes into the field and appears once surfaceCreated runs.
        if (bitmap != null && this.holder.getSurface().isValid()) {
            final Canvas canvas = holder.lockCanvas();
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            holder.unlockCanvasAndPost(canvas);
        } else {
            this.bitmap = bitmap;
        }
    }

    private MicTouchStateListener touchListener;

    public interface MicTouchStateListener {
        void onTouchState(MotionEvent event);
    }

    public void setOnTouchStateListener(MicTouchStateListener touchListener) {
        this.touchListener = touchListener;
    }
}
