/*
 * Shows one bitmap on a translucent SurfaceView and repaints it when the surface comes back.
 * drawBitmap keeps the latest bitmap and paints it at once only while the surface exists.
 * surfaceCreated repaints the kept bitmap, so a frame set before the surface existed, or before it
 * was recreated, still appears. The surfaceReady flag, set and cleared by the holder callbacks,
 * decides whether drawBitmap may lock the canvas.
 */
package com.lorrarex.kratos.view.customview.live;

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
import android.view.ViewGroup;

public class LiveConnectInfoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Cached from getHolder in initView; the callbacks draw through this field, not through their
     * parameter.
     */
    private SurfaceHolder holder = null;

    /**
     * True between surfaceCreated and surfaceDestroyed; drawBitmap locks the canvas only while it
     * is true.
     */
    private boolean surfaceReady = false;

    /**
     * Latest bitmap given to drawBitmap, kept so surfaceCreated can paint it again on a new
     * surface.
     */
    private Bitmap bitmap;

    private Handler handler = new Handler();

    private Paint paint;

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

    private int widthHint;

    private int heightHint;

    private void initView() {
        holder = getHolder();
        holder.addCallback(this);
        setFocusable(true);
        // A translucent format lets the surface's transparent pixels show what lies beneath it.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        paint = new Paint();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (bitmap != null && !bitmap.isRecycled()) {
            final Canvas canvas = this.holder.lockCanvas();
            // A null source rect takes the whole bitmap, drawn at its own pixel size from the
            // top-left corner with no scaling; the surface is not cleared first here.
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            this.holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /**
     * Synchronized so two callers cannot lock the canvas at the same time. A null argument only
     * drops the stored bitmap and leaves the last drawn frame on screen.
     */
    public synchronized void drawBitmap(final Bitmap bitmap) {
        if (this.bitmap != null) {
            this.bitmap = null;
        }
        this.bitmap = bitmap;
        if (bitmap != null) {
            if (surfaceReady) {
                final Canvas canvas = holder.lockCanvas();
                // Clearing to transparent first removes any part of a larger earlier bitmap that
                // the new one would not cover.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    public void clearBitmap() {
        try {
            // Only drops the reference: the surface keeps its last frame, and surfaceCreated will
            // then draw nothing.
            this.bitmap = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    private OnTouchStateListener touchListener;

    public interface OnTouchStateListener {
        void onTouchState(MotionEvent event);
    }

    public void setOnTouchStateListener(OnTouchStateListener touchListener) {
        this.touchListener = touchListener;
    }
}
