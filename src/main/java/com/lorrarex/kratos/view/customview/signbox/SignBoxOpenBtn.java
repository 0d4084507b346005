/*
 * Draws a pulsing glow over an image button. A light image scaled to the view is painted once at a
 * fixed partial opacity and again at an opacity that ramps between transparent and opaque. onDraw
 * moves the ramp by measured real time and reschedules itself every 20 ms, so the pulse speed does
 * not follow the frame rate.
 */
package com.lorrarex.kratos.view.customview.signbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorrarex.kratos.R;

/**
 * 提供一个开宝箱的按钮
 */
public class SignBoxOpenBtn extends ImageView {
    public SignBoxOpenBtn(Context context) {
        super(context);
        init();
    }

    public SignBoxOpenBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignBoxOpenBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Replaced on each layout with a positive size by a copy stretched to the full view width and
     * height.
     */
    private Bitmap lightBitmap;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (lightBitmap != null && getWidth() > 0 && getHeight() > 0) {
            lightBitmap = Bitmap.createScaledBitmap(lightBitmap, getWidth(), getHeight(), false);
        }
    }

    private final void init(){
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 2;
        lightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_box_open_btn_light);
        paint = new Paint();
        lastFrameNanos = System.nanoTime();
        alphaPhase = 0f;
        direction = 1;
    }

    private int direction; // 1 for aphla increase; -1 for alpha decrease.
    private float speed = .5f; // alpha change speed:  .5 per second
    private long lastFrameNanos;
    private Paint paint;

    private float alphaPhase; // [0, 1]

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(lightBitmap != null){
            canvas.save();

            int width = getWidth();
            int height = getHeight();
            // Seconds since the previous draw; the timestamp is reset each frame, so the next
            // delta covers only one frame.
            float delta = (System.nanoTime() - lastFrameNanos)/1000000000f;
            lastFrameNanos = System.nanoTime();
            int lightAlpha;  // [0 - 255]


            // 102 of 255 is a constant base glow of about 40 percent that stays visible when the
            // pulse reaches zero.
            paint.setAlpha(102);
            canvas.drawBitmap(lightBitmap, (width - lightBitmap.getWidth())/2, (height - lightBitmap.getHeight())/2, paint);

            // At 0.5 per second, a full rise from 0 to 1 takes 2 s and a whole cycle takes 4 s. A
            // 20 ms frame moves the phase by 0.01, about 2.5 alpha units. Clamping at either end
            // flips the direction.
            alphaPhase += delta * direction * speed;
            if(alphaPhase >= 1){
                direction = -1;
                alphaPhase = 1;
            }
            else if(alphaPhase <= 0){
                direction = 1;
                alphaPhase = 0;
            }
            lightAlpha = (int)(alphaPhase * 255);
            paint.setAlpha(lightAlpha);
            canvas.drawBitmap(lightBitmap, (width - lightBitmap.getWidth())/2, (height - lightBitmap.getHeight())/2, paint);

            canvas.restore();
        }
        // Scheduled even when no light image is loaded, so the view keeps redrawing.
        postInvalidateDelayed(20);
    }
}
