/*
 * A finger-drawing view in which each stroke draws either white with a coloured glow or in a flat
 * colour without one. The choice depends on the light flag captured when the stroke starts. The
 * stroke in progress is drawn live in onDraw. Committed strokes are rendered into a bitmap that is
 * installed as the view's background after each touch-up and undo. The history holds ShadowStroke
 * entries plus EraseMarker entries that draw nothing, and ViewChangeListener hears whether the
 * history is empty and whether undo removed a marker.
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
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DoodleView1 extends View {
    private List<Stroke> strokes;
    private ShadowStroke currentStroke = null;
    private int strokeColor = Color.BLACK;
    private int strokeSize = DisplayUtil.dpToPx(7.5f);
    private int shadowColor;
    private Bitmap cacheBitmap;
    private Paint bitmapPaint;
    private String backgroundPath;
    Paint strokePaint = new Paint();
    /**
     * Captured by each stroke at touch-down, so setLight changes only strokes started afterwards.
     */
    private boolean light = true;

    private int noLightColor;

    /**
     * Latest rendering of the committed history, which is also installed as the background
     * drawable.
     */
    private Bitmap lastBitmap;

    private TouchStateListener touchListener;

    public DoodleView1(Context context) {
        super(context);
        init();
    }

    public DoodleView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoodleView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The glow colour and the flat colour both start from the same colour resource. The shadow
     * layer set on the template is replaced in ShadowStroke.draw on every draw.
     */
    private void init() {
        setFocusable(true);
        shadowColor = getResources().getColor(R.color.main_pink);
        noLightColor = getResources().getColor(R.color.main_pink);
        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setStrokeWidth(strokeSize);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokes = new ArrayList<>();
        strokePaint.setShadowLayer(20, 0, 0, Color.RED);
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancelled gestures stop here. All other events go to the listener first, then to the
        // drawing code.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        handleTouch(event);
        return super.onTouchEvent(event);
    }

    private void handleTouch(MotionEvent event) {
        final int action = event.getAction();
        final float x = event.getRawX();
        final float y = event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Extends the live path. invalidate then schedules onDraw, which draws only this
                // path over the background drawable.
                if (currentStroke != null) {
                    currentStroke.lineTo(x, y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke != null) {
                    // The committed copy shares the live stroke's path and paint objects.
                    // currentStroke is cleared so onDraw stops drawing it, since updateBackground
                    // now renders it into the background.
                    strokes.add(currentStroke.copy());
                }
                currentStroke = null;
                updateBackground();
                if (viewChangeListener != null) {
                    // isEmpty is false here whenever a stroke was just added.
                    viewChangeListener.onStrokesChanged(strokes.isEmpty());
                }
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null between gestures, so only the background drawable shows then.
        if (currentStroke != null) {
            currentStroke.draw(canvas);
        }
    }

    public void startStroke(float x, float y) {
        // The width is written to the template before copying, so the stroke keeps the size set at
        // touch-down. Colour and shadow are decided later, in draw.
        strokePaint.setStrokeWidth(strokeSize);
        currentStroke = new ShadowStroke(x, y, new Paint(strokePaint), shadowColor, light, noLightColor);
    }

    public void setColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSize(int size) {
        strokeSize = size;
    }

    /**
     * Returns a fresh view-sized bitmap on each call, holding every committed ShadowStroke. No
     * background image is drawn, so uncovered pixels stay transparent.
     */
    public Bitmap getBitmap() {
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cacheCanvas = new Canvas(cacheBitmap);
        drawStrokes(cacheCanvas);
        return cacheBitmap;
    }

    /**
     * Like getBitmap, but the given bitmap is first stretched to the screen-size rect underneath
     * the strokes.
     */
    public Bitmap renderWithBitmap(Bitmap background) {
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cacheCanvas = new Canvas(cacheBitmap);
        drawStrokes(cacheCanvas, background);
        return cacheBitmap;
    }

    public void drawStrokes(Canvas canvas) {
        // EraseMarker entries are skipped, so markers change the history without changing the
        // picture.
        for (Stroke stroke : strokes) {
            if (stroke instanceof ShadowStroke) {
                ((ShadowStroke) stroke).draw(canvas);
            }
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
    }

    public void drawStrokes(Canvas canvas, Bitmap background) {
        // The given background is drawn before the strokes, so they appear on top of it.
        canvas.drawBitmap(background, null, new RectF(0, 0, DisplayUtil.screenWidth(), DisplayUtil.screenHeight()), bitmapPaint);
        for (Stroke stroke : strokes) {
            if (stroke instanceof ShadowStroke) {
                ((ShadowStroke) stroke).draw(canvas);
            }
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
    }

    /**
     * For example, with history [stroke A, marker], undo removes the marker and reports
     * onStrokesChanged(false), then onStrokesEmpty. It returns true before the background is
     * rebuilt. Without a listener, a removed marker is handled like a stroke and the background is
     * re-rendered. Returns false when nothing can be removed.
     */
    public boolean undo() {
        if (strokes != null && strokes.size() > 0) {
            Stroke possibleStroke = strokes.get(strokes.size() - 1);
            strokes.remove(strokes.size() - 1);
            if (viewChangeListener != null) {
                viewChangeListener.onStrokesChanged(strokes.isEmpty());
                if (possibleStroke instanceof EraseMarker) {
                    viewChangeListener.onStrokesEmpty();
                    return true;
                }
            }
            lastBitmap = getBitmap();
            setBackground(new BitmapDrawable(getResources(), lastBitmap));
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * Appends a history entry that draws nothing. When undo removes it, a set listener is told
     * through onStrokesEmpty.
     */
    public void addEraseMarker() {
        strokes.add(new EraseMarker());
    }

    /**
     * Re-renders the committed history into a new bitmap and installs it as the background,
     * replacing the previous drawable.
     */
    public void updateBackground() {
        lastBitmap = getBitmap();
        setBackground(new BitmapDrawable(getResources(), lastBitmap));
    }

    public void setBackgroundBitmap(String path) {
        this.backgroundPath = path;
    }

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

    class Stroke {
    }

    class ShadowStroke extends Stroke {
        Path path;
        Paint paint;
        public int shadowColor = Color.BLACK;
        public int normalColor = Color.BLACK;
        private boolean light;

        ShadowStroke() {
            super();
            path = new Path();
        }

        /**
         * Starts the path at the touch point with a zero-length segment, so a tap draws a dot
         * through the round cap.
         */
        ShadowStroke(float x, float y, Paint paint, int shadowColor, boolean light, int noLightColor) {
            super();
            this.paint = paint;
            this.shadowColor = shadowColor;
            this.light = light;
            this.normalColor = noLightColor;
            path = new Path();
            path.moveTo(x, y);
            path.lineTo(x, y);
        }

        /**
         * Wraps the given path and paint as they are, without copying them.
         */
        public ShadowStroke(Path path, Paint paint, int shadowColor, boolean light, int normalColor) {
            super();
            this.path = path;
            this.paint = paint;
            this.shadowColor = shadowColor;
            this.light = light;
            this.normalColor = normalColor;
        }

        public void lineTo(float x, float y) {
            path.lineTo(x, y);
        }

        /**
         * Colour and shadow are set here before every path is drawn, and the result depends on this
         * stroke's own light flag.
         */
        public void draw(Canvas canvas) {
            if (light) {
                paint.setColor(Color.WHITE);
                paint.setShadowLayer(20, 0, 0, shadowColor);
            } else {
                paint.setColor(normalColor);
                paint.clearShadowLayer();
            }
            canvas.drawPath(path, paint);
        }

        /**
         * Returns a stroke that shares this path and paint, so extending either one would extend
         * both.
         */
        public ShadowStroke copy() {
            return new ShadowStroke(path, paint, shadowColor, light, normalColor);
        }

    }

    // History entry that draws nothing
    class EraseMarker extends Stroke {
    }

    /**
     * Glow colour for strokes started afterwards, since each stroke captures it at touch-down.
     */
    public void setShadowLayerColor(int color) {
        shadowColor = color;
    }

    /**
     * Flat colour for non-light strokes started afterwards; each stroke captures it at touch-down.
     */
    public void setNoLightColor(int color) {
        noLightColor = color;
    }

    private ViewChangeListener viewChangeListener;

    public void setOnViewChangeListener(ViewChangeListener listener) {
        this.viewChangeListener = listener;
    }

    /**
     * onStrokesChanged follows each touch-up and each undo while a listener is set. onStrokesEmpty
     * follows only an undo that removed an EraseMarker.
     */
    public interface ViewChangeListener {
        void onStrokesChanged(boolean isEmpty);

        void onStrokesEmpty();
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public void setOnTouchStateListener(TouchStateListener listener) {
        touchListener = listener;
    }

    public interface TouchStateListener {
        void onTouch(MotionEvent event);
    }
}
