/*
 * ImageView that shows its drawable only up to a progress fraction, measured from the left. Each
 * onDraw paints the background, renders the drawable into an offscreen bitmap, erases the part to
 * the right of the progress point with a DST_OUT rectangle, and draws that bitmap. The setters
 * clamp their inputs and request a redraw from any thread via postInvalidate.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SignBoxValidProgressBar extends ImageView {
    private Paint paint;
    /**
     * Kept at 1 or more by setMaxProgress, so the fraction in updateProgressDrawable never divides
     * by zero through this setter.
     */
    private long maxProgress = 100;
    private long currentProgress = 0;
    private Drawable progressDrawable;

    public SignBoxValidProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public SignBoxValidProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SignBoxValidProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(porterDuffXfermode);
    }

    public final void setMaxProgress(long max) {
        maxProgress = max;
        if (maxProgress <= 0) {
            maxProgress = 1;
        }
        postInvalidate();
    }

    /**
     * Negative values become 0; values above the maximum are kept, giving a fraction over 1, so
     * the erase rectangle starts past the right edge and nothing is erased.
     */
    public final void setCurrentProgress(long current) {
        currentProgress = current;
        if (currentProgress < 0) {
            currentProgress = 0;
        }
        postInvalidate();
    }

    /**
     * Rebuilds progressDrawable only when there is a drawable and the view has a non-zero size;
     * otherwise the previous bitmap, if any, is kept.
     */
    private final void updateProgressDrawable() {
        Drawable drawable;

        if ((drawable = getDrawable()) != null) {
            if (getWidth() > 0 && getHeight() > 0) {

                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(bitmap);

                drawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth(), getHeight());
                drawable.draw(bitmapCanvas);
                // DST_OUT clears pixels under the rectangle: with progress 30 of 100 and width
                // 200, everything from x = 60 to the right edge becomes transparent.
                bitmapCanvas.drawRect((float) currentProgress / (float) maxProgress * (float) getWidth(), getPaddingTop(), getWidth(), getHeight(), paint);
                progressDrawable = new BitmapDrawable(bitmap);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A background must be set on this view, because it is drawn here without a null check.
        Drawable bg = getBackground();
        bg.setBounds(0, 0, getWidth(), getHeight());
        bg.draw(canvas);

        updateProgressDrawable();

        if (progressDrawable != null) {
            progressDrawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth(), getHeight());
            progressDrawable.draw(canvas);
        }
    }
}
