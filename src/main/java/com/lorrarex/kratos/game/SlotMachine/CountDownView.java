/*
 * Draws a timed border in which a gradient covers a grey band clockwise from the top-left corner,
 * reaching the full perimeter when the elapsed time reaches the duration. start() resets progress
 * and the clock. Each onDraw adds the time since the previous frame, turns progress into a length
 * along the perimeter and posts another frame; when progress reaches duration it calls the finish
 * listener. Gradients, sizes and the optional rounded-corner mask are built lazily on the first
 * draw after a layout or a setRounded call.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Countdown view that drains a gradient border around its edges.
 */
public class CountDownView extends FrameLayout {
    /**
     * Pixel stroke shared by the gradient and grey paints; createMask also derives the ring inset
     * from it.
     */
    private int strokeWidth = 50;
    private LinearGradient topGradient;
    private LinearGradient rightGradient;
    private LinearGradient bottomGradient;
    private LinearGradient leftGradient;

    private int viewWidth;
    private int viewHeight;

    /**
     * Always equal to viewWidth and viewHeight after buildGradients; they stand for the bottom and
     * left edge lengths in the walk around the perimeter.
     */
    private int lastWidth;
    private int lastHeight;

    /**
     * Sum of the four edge lengths; for a 200x100 view it is 600.
     */
    private int perimeter;

    /**
     * Length of grey still showing on each edge; each starts at its full edge length and drops to
     * zero as the gradient passes.
     */
    private float topOffset;
    private float rightOffset;
    private float bottomOffset;
    private float leftOffset;

    private Paint borderPaint;
    private Paint bgPaint;
    private Paint maskPaint;

    private Bitmap maskBitmap;

    /**
     * Seconds. Progress starts equal to duration, so onDraw draws no border until start() is
     * called.
     */
    private float duration = 1;
    private float progress = 1;
    /**
     * Holds the nanoTime of the previous frame, not of start(); onDraw moves it forward every
     * frame.
     */
    private long startTime;

    /**
     * Cleared by onLayout and setRounded so that the next onDraw rebuilds gradients, sizes and
     * mask for the current state.
     */
    private boolean gradientsReady;
    private boolean redrawRequested;

    private TimerFinishListener finishListener;

    private boolean roundCorners = false;
    private int cornerRadius = 40;

    public CountDownView(Context context) {
        super(context);
        initPaints();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        gradientsReady = false;
    }

    public void initPaint(){
        borderPaint.setStyle(Paint.Style.FILL);

        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initPaints(){
        // Software layer so the SRC_IN and DST_IN modes below composite against the pixels this
        // view has just drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        bgPaint = new Paint();
        bgPaint.setColor(Color.GRAY);
        bgPaint.setStrokeWidth(strokeWidth);
        // SRC_IN paints grey only where a gradient line already left pixels, so the grey covers
        // exactly that stretch of the border.
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(strokeWidth);

        maskPaint = new Paint();
        // DST_IN keeps only the border pixels that lie under opaque parts of the mask.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // A ViewGroup skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
    }

    public final void setStrokeWidth(int width){
        strokeWidth = width;
        bgPaint.setStrokeWidth(width);
        borderPaint.setStrokeWidth(width);
    }

    /**
     * Duration is in seconds, to match the nanosecond-to-second conversion in onDraw. Before the
     * first draw the sizes are zero, so the reset offsets are zero until buildGradients resets
     * them again.
     */
    public final void start(float duration) {
        progress = 0;
        this.duration = duration;
        startTime = System.nanoTime();
        resetLengths();
        postInvalidate();
    }

    public void setRounded(boolean round, int radius){
        roundCorners = round;
        cornerRadius = radius;
        gradientsReady = false;
    }

    /**
     * Ends the run without calling the listener, because the next onDraw returns at the
     * progress-equals-duration check before reaching it.
     */
    public final void skipToEnd() {
        progress = duration;
        postInvalidate();
    }

    public final void requestRedraw(){
        redrawRequested = true;
        invalidate();
    }

    private final void buildGradients(){
        int w = getWidth() - 1;
        int h = getHeight() - 1;

        topGradient = new LinearGradient(0, 0, w, 0, 0xffd42de0, 0xfffe577b, Shader.TileMode.CLAMP);
        rightGradient = new LinearGradient(w, 0, w, h, 0xfffe577b, 0xffff871e, Shader.TileMode.CLAMP);
        bottomGradient = new LinearGradient(0, h, w, h, 0xfffe577b, 0xffff871e, Shader.TileMode.CLAMP);
        leftGradient = new LinearGradient(0, 0, 0, h, 0xffd42de0, 0xfffe577b, Shader.TileMode.CLAMP);

        viewWidth = getWidth();
        viewHeight = getHeight();
        lastWidth = viewWidth;
        lastHeight = viewHeight;
        perimeter = viewWidth + viewHeight + lastWidth + lastHeight;

        resetLengths();

        if (roundCorners) {
            maskBitmap = createMask(getWidth(), getHeight());
        }

        gradientsReady = true;
    }

    private void resetLengths(){
        topOffset = viewWidth;
        rightOffset = viewHeight;
        bottomOffset = lastWidth;
        leftOffset = lastHeight;
    }

    public void setOnTimerFinish(TimerFinishListener timerFinishListener){
        finishListener = timerFinishListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!gradientsReady) {
            buildGradients();
        }

        // Idle state: before start() and after a run ends, no border is drawn and no further frame
        // is posted.
        if (duration == progress) return;

        // Seconds since the previous frame; a 16,000,000 ns gap adds 0.016 to progress.
        float dt = (System.nanoTime() - startTime) / 1000000000f;
        startTime = System.nanoTime();
        progress += dt;
        if (progress >= duration) {
            progress = duration;
            // Runs once per run: progress is clamped here, so later frames stop at the early
            // return. This frame still draws the full gradient.
            if (finishListener != null) finishListener.onFinish();
        }
        // For a 200x100 view (perimeter 600) at a quarter of the duration, length is 150.
        float length = (progress / duration) * perimeter;

        // Finds the edge the gradient front is on. Edges already passed drop to zero and later
        // edges keep their reset length. A length of 150 on a 200-wide view gives topOffset 50. A
        // length exactly on a corner, such as 200, fails the first three tests and takes the last
        // branch.
        if (length < viewWidth) {
            topOffset = (viewWidth) - length;
        } else if (length > viewWidth && length < (viewWidth + viewHeight)) {
            topOffset = 0;
            rightOffset = (viewWidth + viewHeight) - length;
        } else if (length > (viewWidth + viewHeight) && length < (viewWidth + viewHeight + lastWidth)) {
            topOffset = 0;
            rightOffset = 0;
            bottomOffset = (viewWidth + viewHeight + lastWidth) - length;
        } else {
            topOffset = 0;
            rightOffset = 0;
            bottomOffset = 0;
            leftOffset = (viewWidth + viewHeight + lastWidth + lastHeight) - length;
        }

        int w = getWidth() - 1;
        int h = getHeight() - 1;

        //each edge: gradient line first, then the grey part over it
        borderPaint.setShader(topGradient);
        // Lines run along the outermost pixel row or column, so about half of each stroke falls
        // outside the view. The grey runs from x = viewWidth - topOffset to the right end; with
        // topOffset 50 that is 150 to 199, leaving the gradient on 0 to 150.
        canvas.drawLine(0, 0, w, 0, borderPaint);
        canvas.drawLine(viewWidth - topOffset, 0, w, 0, bgPaint);

        borderPaint.setShader(rightGradient);
        canvas.drawLine(w, 0, w, h, borderPaint);
        // Grey runs from length minus viewWidth down to the bottom, so the gradient grows
        // downward.
        canvas.drawLine(w, viewHeight - rightOffset, w, h, bgPaint);

        borderPaint.setShader(bottomGradient);
        canvas.drawLine(0, h, w, h, borderPaint);
        // Grey runs from the left end to bottomOffset, so the gradient grows right to left. The
        // left edge below likewise grows upward.
        canvas.drawLine(0, h, bottomOffset, h, bgPaint);

        borderPaint.setShader(leftGradient);
        canvas.drawLine(0, 0, 0, h, borderPaint);
        canvas.drawLine(0, 0, 0, leftOffset, bgPaint);

        if (roundCorners && maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, maskPaint);
        }

        // Together with the early return, this loops frames until progress reaches duration.
        postInvalidate();
    }

    // rounded ring mask: the outer rounded rect XOR a smaller inner one
    private Bitmap createMask(int width, int height) {
        // A default opaque paint fills the outer rounded rect, and a smaller rounded rect drawn
        // over it with XOR cancels the overlap, leaving a ring. With strokeWidth 50 the inset is
        // 25, the inner rect is 25 px smaller in each dimension and it is placed at offset 12. A
        // zero width or height returns null, which onDraw checks for.
        Bitmap mask = null;
        if(width > 0 && height > 0){
            Paint paint = new Paint();
            mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mask);
            canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

            int inset = strokeWidth / 2;
            if(width - inset > 0 && height - inset > 0){
                Bitmap eraser = Bitmap.createBitmap(width - inset, height - inset, Bitmap.Config.ARGB_8888);
                Canvas eCanvas = new Canvas(eraser);
                eCanvas.drawRoundRect(new RectF(0, 0, eraser.getWidth(), eraser.getHeight()), cornerRadius, cornerRadius, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
                canvas.drawBitmap(eraser, inset / 2, inset / 2, paint);
            }
        }
        return mask;
    }

    public interface TimerFinishListener{
        void onFinish();
    }

}
