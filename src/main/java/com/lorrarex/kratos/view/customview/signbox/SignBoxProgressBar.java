/*
 * Draws a horizontal progress bar by repeating one tile image from the left, as many whole tiles
 * as fit in the progress fraction of the content width. onLayout scales the tile to the content
 * height. setProgress clamps the value and requests a redraw through postInvalidate, which may be
 * called from any thread.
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
 * 宝箱进度条，用图片平铺绘制进度
 */
public class SignBoxProgressBar extends View {

    public SignBoxProgressBar(Context context) {
        super(context);
        init();
    }

    public SignBoxProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignBoxProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private Bitmap barBitmap;

    private final void init(){
        barBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_box_progressbar_drawable);
        progress = 0f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (barBitmap != null) {
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // Keeps the tile's aspect ratio: a 10x20 tile in a 40 px content height becomes 20x40.
            float ratio = ((float) viewHeight)/barBitmap.getHeight();
            int width = (int) (barBitmap.getWidth()*ratio);
            int height = (int) (barBitmap.getHeight()*ratio);
            barBitmap = Bitmap.createScaledBitmap(barBitmap, width, height, false);
        }
    }

    // [0f, 1f]
    private float progress;

    /**
     * Values outside [0, 1] are clamped: 1.4 stores 1 and -0.2 stores 0.
     */
    public final void setProgress(float progress){
        if(progress > 1){
            progress = 1;
        }
        if(progress < 0){
            progress = 0;
        }
        this.progress = progress;
        postInvalidate();
    }

    public final float getProgress(){
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(barBitmap == null){
            return;
        }

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Only whole tiles are drawn, so progress shows in tile-width steps: 300 px content,
        // progress 0.5 and a 20 px tile give 7 tiles, since 7.5 is truncated.
        int nbr = (int)(width * progress/barBitmap.getWidth());
        for(int i = 0; i < nbr; i++){
            // Tile i starts at x equal to i times the tile width and sits at the top padding.
            canvas.drawBitmap(barBitmap, barBitmap.getWidth() * i, getPaddingTop(), null);
        }
    }

}
