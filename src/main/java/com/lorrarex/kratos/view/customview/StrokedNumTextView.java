/*
 * Draws the view's text as outlined, right-aligned digits in an offscreen bitmap the size of the
 * view, then copies that bitmap to the screen. The constructors read the stroke colour, stroke
 * width and text colour from attributes. onSizeChanged allocates the bitmap, and onTextChanged and
 * setStrokeTextColor raise the dirty flag. onDraw rebuilds the bitmap only while that flag is set.
 * While a bitmap exists, TextView's own text drawing is skipped. A zero-sized view has no bitmap
 * and falls back to plain TextView drawing.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.FontUtils;

public class StrokedNumTextView extends TextView {
    /**
     * Reused for every rebuild; it is pointed at the current cacheBitmap just before drawing.
     */
    private final Canvas cacheCanvas;
    private final Paint strokePaint;
    /**
     * Set by text, size and stroke-text-colour changes and cleared once onDraw has re-rendered the
     * cache.
     */
    private boolean dirty;
    private Bitmap cacheBitmap;

    private int strokeColor;
    private float strokeWidth;
    private int textColor;

    public StrokedNumTextView(Context context) {
        super(context);
        // Both final helpers must exist before initAttributes, which configures strokePaint.
        cacheCanvas = new Canvas();
        strokePaint = new Paint();

        this.initAttributes(context, null, 0);
    }

    public StrokedNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cacheCanvas = new Canvas();
        strokePaint = new Paint();

        this.initAttributes(context, attrs, 0);
    }

    public StrokedNumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cacheCanvas = new Canvas();
        strokePaint = new Paint();

        this.initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Read stroke color, text color and stroke width
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView, defStyle, 0);
        // Defaults are an opaque black outline, a width of 0 (no visible outline) and opaque white
        // text.
        this.strokeColor = a.getColor(R.styleable.StrokedTextView_strokedColor, 0xFF000000);
        // Read as a plain float, not a dimension, so the value is used as pixels without density
        // scaling.
        this.strokeWidth = a.getFloat(R.styleable.StrokedTextView_strokedWidth, 0);
        this.textColor = a.getColor(R.styleable.StrokedTextView_strokedTextColor, 0xFFFFFFFF);

        a.recycle();

        this.dirty = true;
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Digits use the numeric typeface with synthetic bold on both drawing passes.
        this.strokePaint.setTypeface(FontUtils.getNumTypeface());
        this.strokePaint.setFakeBoldText(true);
    }
    @Override
    public void setTextColor(int c) {
        // Only records the fill colour for the next cache rebuild; the superclass colour is left
        // unchanged.
        textColor = c;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        this.dirty = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            this.dirty = true;
            // A fresh bitmap starts blank and its dimensions match the new size, so the cache must
            // be redrawn.
            this.cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            // A null bitmap sends onDraw to the plain TextView path.
            this.cacheBitmap = null;
        }
    }

    public void setStrokeTextColor(int color) {
        this.textColor = color;
        this.dirty = true;
        // Unlike setTextColor, this forces a rebuild and a redraw straight away.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.cacheBitmap != null){
            if (this.dirty) {
                final int width = getMeasuredWidth();
                final int height = getMeasuredHeight();
                String text = getText().toString();
                Rect mTextRect = new Rect();
                final Paint textPaint = this.getPaint();
                int drawTextWidth = (int) textPaint.measureText(text);
                // The height of "x" serves as the x-height for vertical centring.
                textPaint.getTextBounds("x", 0, 1, mTextRect);

                this.cacheCanvas.setBitmap(this.cacheBitmap);
                // The bitmap is reused between rebuilds, so old pixels are cleared to transparent
                // first.
                this.cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                int currentPadding = getPaddingLeft();
                int paddingTop = getPaddingTop();
                //draw compound drawables at the top-left padding corner
                Drawable[] drawables = getCompoundDrawables();
                for(int i = 0; i < drawables.length; i++){
                    Drawable drawable = drawables[i];
                    if (drawable != null){
                        drawable.setBounds(currentPadding, paddingTop, currentPadding + drawable.getIntrinsicWidth(), paddingTop + drawable.getIntrinsicHeight());
                        drawable.draw(this.cacheCanvas);
                    }
                }

                // Right-aligns the text against the right padding. For example, width 200, right
                // padding 10 and text width 60 give x = 130. Text wider than the space starts left
                // of the padding, or even off-canvas.
                int paddingX = width - getPaddingRight() - drawTextWidth;
                // Baseline chosen to centre the x-height. For example, height 50 and x-height 20
                // give y = (20 + 50) / 2 = 35.
                int paddingY = (mTextRect.height() + height) / 2;
                this.strokePaint.setStrokeWidth(this.strokeWidth);
                this.strokePaint.setColor(this.strokeColor);
                strokePaint.setTextSize(getTextSize());
                // The thick outline pass goes first. The later fill pass then covers the inner
                // half of the stroke, leaving the outline visible only around the glyph edges.
                this.cacheCanvas.drawText(text, paddingX, paddingY, this.strokePaint);

                // A width of 0 makes this pass essentially a plain glyph fill in the text colour.
                this.strokePaint.setStrokeWidth(0);
                this.strokePaint.setColor(this.textColor);
                this.cacheCanvas.drawText(text, paddingX, paddingY, this.strokePaint);
                this.dirty = false;
            }
            // Every frame blits the cached bitmap. The text itself is re-rendered only after a
            // text, size or stroke text colour change.
            canvas.drawBitmap(this.cacheBitmap, 0, 0, this.strokePaint);
        } else {
            super.onDraw(canvas);
        }
    }
}
