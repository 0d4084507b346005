/*
 * A finger-drawing surface that paints strokes over a background image decoded from a file path.
 * On touch-down it starts a Stroke with the current size, colour and shadow colour. Each move
 * extends the stroke's path and repaints the surface from the latest snapshot bitmap with the live
 * stroke on top. Touch-up commits the stroke to the list and takes a new snapshot. undo drops the
 * newest stroke and repaints the rest, and getBitmap and renderWithBitmap render everything into
 * fresh bitmaps. setBackgroundBitmap must run before the surface is created, and the stroke list
 * only exists once surfaceCreated has run.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DoodleView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder = null;
    private List<Stroke> strokes;
    private Stroke currentStroke = null;
    private int strokeColor = Color.BLACK;
    /**
     * Default width in pixels. setSize replaces it, and the new width applies from the next
     * touch-down.
     */
    private int strokeSize = DisplayUtil.dpToPx(5);
    private int shadowColor = Color.RED;
    private Bitmap cacheBitmap;
    private Paint bitmapPaint;
    private String backgroundPath;
    private Bitmap backgroundBitmap;
    /**
     * Template for stroke paints: antialiased, stroke style, round joins and caps. Its white
     * colour is replaced by strokeColor in each per-stroke copy.
     */
    Paint strokePaint = new Paint();

    public DoodleView(Context context) {
        super(context);
        init();
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registers for surface lifecycle callbacks. This view draws only from those callbacks, from
     * touch handling and from undo, not from onDraw.
     */
    private void init() {
        holder = getHolder();
        holder.addCallback(this);
        setFocusable(true);
        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setStrokeWidth(strokeSize);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Paints the background, then any strokes kept from before. On first creation it creates
        // the empty list instead, which must exist before the first touch-up adds to it.
        final Canvas canvas = this.holder.lockCanvas();
        canvas.drawBitmap(backgroundBitmap, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
        if (strokes != null && !strokes.isEmpty()) {
            for (Stroke stroke : strokes) {
                stroke.draw(canvas);
            }
        } else {
            strokes = new ArrayList<>();
        }
        this.holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancelled gestures stop here, so neither the listener nor the stroke code sees them.
        // Every other event reaches the listener first, then the drawing code.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        handleTouch(event);
        return super.onTouchEvent(event);
    }

    private void handleTouch(MotionEvent event) {
        final int action = event.getAction();
        // Raw screen coordinates are used, to match the background rect drawn from the screen
        // origin at screen size.
        final float x = event.getRawX();
        final float y = event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move repaints the whole frame. It draws the last committed snapshot, or the
                // bare background before any stroke has ended, then the full current path on top.
                Canvas canvas = holder.lockCanvas();
                final Bitmap currentBitmapCache = lastBitmap == null ? backgroundBitmap : lastBitmap;
                canvas.drawBitmap(currentBitmapCache, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
                if (currentStroke != null) {
                    currentStroke.lineTo(x, y);
                    currentStroke.draw(canvas);
                }
                holder.unlockCanvasAndPost(canvas);
                break;
            case MotionEvent.ACTION_UP:
                // Each Stroke keeps its own Paint copy, so later size changes leave earlier strokes as drawn.
                strokes.add(currentStroke);
                // Re-snapshots the background plus committed strokes, so the next stroke's moves
                // start from a frame that already includes this one.
                lastBitmap = getBitmap();
                break;
        }
    }

    /**
     * Copies the template paint and applies the size and colour current at touch-down. The shadow
     * colour is passed into the stroke alongside.
     */
    public void startStroke(float x, float y) {
        Paint paint = new Paint(strokePaint);
        paint.setStrokeWidth(strokeSize);
        paint.setColor(strokeColor);
        currentStroke = new Stroke(x, y, paint, shadowColor);
    }

    public void setColor(String color) {
        // Expects a colour string such as "#FF0000". Color.parseColor throws
        // IllegalArgumentException for strings it cannot parse. The colour applies from the next
        // stroke.
        strokeColor = Color.parseColor(color);
    }

    public void setSize(int size) {
        strokeSize = size;
    }

    public Bitmap getBitmap() {
        // Allocates a new view-sized ARGB_8888 bitmap on each call, replacing cacheBitmap, and
        // renders the background and committed strokes into it.
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cacheCanvas = new Canvas(cacheBitmap);
        drawStrokes(cacheCanvas);
        return cacheBitmap;
    }

    /**
     * Works like getBitmap, but the given bitmap is also stretched to the screen size and laid
     * over the built-in background.
     */
    public Bitmap renderWithBitmap(Bitmap background){
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cacheCanvas = new Canvas(cacheBitmap);
        drawStrokes(cacheCanvas,background);
        return cacheBitmap;
    }

    /**
     * Draws the background stretched to the screen-size rect, then every committed stroke in list
     * order, so later strokes cover earlier ones.
     */
    public void drawStrokes(Canvas canvas) {
        canvas.drawBitmap(backgroundBitmap, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
        for (Stroke stroke : strokes) {
            stroke.draw(canvas);
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
    }

    public void drawStrokes(Canvas canvas,Bitmap background) {
        canvas.drawBitmap(backgroundBitmap, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
        // The passed background is drawn before the strokes, so they stay on top of it.
        canvas.drawBitmap(background, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
        for (Stroke stroke : strokes) {
            stroke.draw(canvas);
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
    }

    /**
     * Removes the newest stroke and repaints the surface from the background and the remaining
     * strokes. It then refreshes lastBitmap so that later moves do not bring the removed stroke
     * back. Returns false and changes nothing when the list is null or empty.
     */
    public boolean undo() {
        if (strokes != null && strokes.size() > 0) {
            strokes.remove(strokes.size() - 1);
            Canvas canvas = holder.lockCanvas();
            canvas.drawBitmap(backgroundBitmap, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
            for (Stroke stroke : strokes) {
                stroke.draw(canvas);
            }
            holder.unlockCanvasAndPost(canvas);
            lastBitmap = getBitmap();
            return true;
        }
        return false;
    }

    /**
     * Snapshot taken at each touch-up and undo. Move events repaint from it, and fall back to
     * backgroundBitmap until the first snapshot exists.
     */
    private Bitmap lastBitmap;

    /**
     * Decodes at once, so the bitmap is ready when surfaceCreated draws it. The path is kept
     * alongside.
     */
    public void setBackgroundBitmap(String path) {
        this.backgroundPath = path;
        backgroundBitmap = decodeScaledBitmap(path);
    }

    /**
     * The first pass reads only dimensions, and the second decodes pixels. inSampleSize is set
     * only when both ratios exceed 1, and it takes the larger one. For example, ratios 3 and 2
     * give 3, which asks BitmapFactory to subsample by that factor. Otherwise the image decodes at
     * full size.
     */
    private Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the image size into options
        BitmapFactory.decodeFile(path, options);
        int widthRatio = (int) Math.ceil(options.outWidth / DisplayUtil.screenWidth());
        int heightRatio = (int) Math.ceil(options.outHeight / DisplayUtil.screenHeight());
        if (widthRatio > 1 && heightRatio > 1) {
            widthRatio = widthRatio > heightRatio ? widthRatio : heightRatio;
            options.inSampleSize = widthRatio;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A path paired with the paint it was started with; drawing replays the whole path each time.
     */
    class Stroke {
        Path path;
        public int color = Color.BLACK;
        Paint paint;

        Stroke() {
            path = new Path();
        }

        /**
         * Moves and lines to the same point, so a tap with no movement still draws a dot through
         * the round cap.
         */
        Stroke(float x, float y, Paint paint, int color) {
            this.paint = paint;
            this.color = color;
            path = new Path();
            path.moveTo(x, y);
            path.lineTo(x, y);
        }

        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        public void lineTo(float x, float y) {
            path.lineTo(x, y);
        }


    }

    public void setShadowLayerColor(int color) {
        shadowColor = color;
    }

    /**
     * Receives every non-cancel event before this view draws it.
     */
    private TouchStateListener touchListener;

    public void setOnTouchStateListener(TouchStateListener listener) {
        touchListener = listener;
    }

    public interface TouchStateListener {
        void onTouch(MotionEvent event);
    }
}
