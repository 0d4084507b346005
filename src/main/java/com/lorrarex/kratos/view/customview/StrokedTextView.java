/*
 * Renders a TextView's text as outlined text, cached in a view-sized offscreen bitmap and copied
 * to the screen on each frame. It draws an outline pass in the stroke colour and then a fill pass
 * in the text colour over it. Colours and stroke width come from attributes at construction.
 * onSizeChanged creates the bitmap, while text changes and both colour setters set the dirty flag.
 * onDraw re-renders only while that flag is set. With no bitmap, because the view has zero size,
 * the standard TextView drawing is used.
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

public class StrokedTextView extends TextView {
    /**
     * Shared drawing surface, retargeted to cacheBitmap on each rebuild.
     */
    private final Canvas cacheCanvas;
    private final Paint strokePaint;
    /**
     * Starts true, so the first onDraw after sizing always builds the cache.
     */
    private boolean dirty;
    private Bitmap cacheBitmap;

    private int strokeColor;
    private float strokeWidth;
    private int textColor;

    public StrokedTextView(Context context) {
        super(context);
        cacheCanvas = new Canvas();
        strokePaint = new Paint();

        this.initAttributes(context, null, 0);
    }

    public StrokedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cacheCanvas = new Canvas();
        strokePaint = new Paint();

        this.initAttributes(context, attrs, 0);
    }

    public StrokedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cacheCanvas = new Canvas();
        strokePaint = new Paint();

        this.initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Read stroke color, text color and stroke width
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView, defStyle, 0);
        // Defaults are a black outline, zero stroke width and white text.
        this.strokeColor = a.getColor(R.styleable.StrokedTextView_strokedColor, 0xFF000000);
        this.strokeWidth = a.getFloat(R.styleable.StrokedTextView_strokedWidth, 0);
        this.textColor = a.getColor(R.styleable.StrokedTextView_strokedTextColor, 0xFFFFFFFF);

        a.recycle();

        this.dirty = true;
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void setTextColor(int c) {
        this.textColor = c;
        this.dirty = true;
        // Also forwarded to TextView, so the colour is applied both there and to the cached fill
        // pass.
        super.setTextColor(c);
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
            // Replacing the bitmap on each size change keeps it exactly view-sized. The old
            // contents are discarded, hence the dirty flag.
            this.cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            // Zero width or height drops the cache, and drawing falls back to TextView.
            this.cacheBitmap = null;
        }
    }

    public void setStrokeTextColor(int color) {
        this.textColor = color;
        this.dirty = true;
        // Invalidating ensures onDraw runs soon to pick up the new fill colour.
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
                // Vertical centring is based on the bounds of "x", not of the actual text.
                textPaint.getTextBounds("x", 0, 1, mTextRect);

                this.cacheCanvas.setBitmap(this.cacheBitmap);
                // Clears the previous render, because the bitmap is reused.
                this.cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                int currentPadding = getPaddingLeft();
                int paddingTop = getPaddingTop();
                //draw compound drawables at the top-left padding corner
                Drawable[] drawables = getCompoundDrawables();
                for(int i = 0; i < drawables.length; i++){
                    Drawable drawable = drawables[i];
                    if (drawable != null){
                        // Each non-null drawable is drawn at its intrinsic size from the top-left
                        // padding corner.
                        drawable.setBounds(currentPadding, paddingTop, currentPadding + drawable.getIntrinsicWidth(), paddingTop + drawable.getIntrinsicHeight());
                        drawable.draw(this.cacheCanvas);
                    }
                }

                int paddingX = width - getPaddingRight() - drawTextWidth;
                // For example, view height 40 and x-height 16 put the baseline at (16 + 40) / 2 =
                // 28.
                int paddingY = (mTextRect.height() + height) / 2;
                this.strokePaint.setStrokeWidth(this.strokeWidth);
                this.strokePaint.setColor(this.strokeColor);
                strokePaint.setTextSize(getTextSize());
                // The stroke pass must come before the fill pass. Otherwise the fat outline would
                // cover the glyph interiors.
                this.cacheCanvas.drawText(text, paddingX, paddingY, this.strokePaint);

                // Zero width reduces the FILL_AND_STROKE pass to an ordinary fill.
                this.strokePaint.setStrokeWidth(0);
                this.strokePaint.setColor(this.textColor);
                this.cacheCanvas.drawText(text, paddingX, paddingY, this.strokePaint);
                this.dirty = false;
            }
            // strokePaint is left holding the text colour after a rebuild, so that colour's alpha
            // also scales the copied bitmap.
            canvas.drawBitmap(this.cacheBitmap, 0, 0, this.strokePaint);
        } else {
            super.onDraw(canvas);
        }
    }
}
