/*
 * Shows a clock face with a seconds pointer that jumps 45 degrees about once per second. onLayout
 * scales the clock image to the content width. onDraw advances the angle from real elapsed time,
 * draws both images centred, and schedules its own redraw one second later, so the view keeps
 * animating for as long as it is drawn.
 */
package com.lorrarex.kratos.view.customview.signbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;

/**
 * 开宝箱前的倒数提示动画View
 */
public class SignBoxCountDownView extends View{

    public SignBoxCountDownView(Context context) {
        super(context);
        init();
    }

    public SignBoxCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignBoxCountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Both images are decoded once in init; clockBitmap is replaced by a scaled copy on each
     * layout, while pointerBitmap keeps its decoded size.
     */
    private Bitmap clockBitmap;
    private Bitmap pointerBitmap;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (clockBitmap != null) {
            int viewWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            // Keeps the aspect ratio: a 200x100 image in a 300 px content width gives ratio 1.5
            // and a 300x150 copy. A zero content width gives zero sizes, which the check below
            // skips.
            float ratio = ((float) viewWidth)/clockBitmap.getWidth();
            int width = (int) (clockBitmap.getWidth()*ratio);
            int height = (int) (clockBitmap.getHeight()*ratio);
            if (width > 0 && height > 0) {
                clockBitmap = Bitmap.createScaledBitmap(clockBitmap, width, height, false);
            }
        }
    }

    private final void init(){
        clockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_box_clock);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_box_sec_pointer);
        // Starts the step clock at construction, so the first step happens on the first draw made
        // at least one second later.
        lastFrameNanos = System.nanoTime();
        angle = 0;
    }

    private long lastFrameNanos;
    private int angle;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(clockBitmap == null || pointerBitmap == null){
            return;
        }

        // Seconds since the last step; a step happens only when at least one second has passed,
        // which the 1000 ms redraw delay below normally ensures.
        float delta = (System.nanoTime() - lastFrameNanos)/1000000000f;
        if(delta >= 1){
           lastFrameNanos = System.nanoTime();
           // Steps go 45, 90 … 360; the step after 360 makes 405, which wraps to 0.
           angle += 45;
            if(angle > 360){
                angle = 0;
            }
        }

        int width = getWidth();
        int height = getHeight();
        int centerX = width/2;
        int centerY = height/2;
        int x, y;

        // draw clock bitmap
        x = (width - clockBitmap.getWidth())/2;
        y = (height - clockBitmap.getHeight())/2;
        canvas.drawBitmap(clockBitmap, x, y, null);

        // draw pointer bitmap
        x = (width - pointerBitmap.getWidth())/2;
        y = (height - pointerBitmap.getHeight())/2;
        canvas.save();
        // Rotation is about the view centre; the -90 means angle 0 draws the pointer turned a
        // quarter turn anticlockwise from its bitmap orientation.
        canvas.rotate(angle - 90, centerX, centerY);
        canvas.drawBitmap(pointerBitmap, x, y, null);
        canvas.restore();

        postInvalidateDelayed(1000);
    }
}
