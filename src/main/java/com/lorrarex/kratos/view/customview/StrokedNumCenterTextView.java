/*
 * Draws its text centred with a coloured outline, caching the result in an offscreen bitmap sized
 * to the view. Changes to text, size or stroke text colour mark the cache dirty. onDraw then
 * clears the bitmap, draws any compound drawables and paints the text twice, first stroked in
 * strokeColor and then filled in textColor on top. Otherwise it only copies the cached bitmap, and
 * with no bitmap (zero size) it falls back to plain TextView drawing.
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

public class StrokedNumCenterTextView extends TextView {

    /**
     * True when the buffer no longer matches text, size or colour; onDraw rebuilds the buffer only
     * then.
     */
    private boolean dirty;
    private Bitmap buffer;
    private final Canvas bufferCanvas = new Canvas();

    private float strokeWidth;
    private int strokeColor;
    private int textColor;
    private final Paint strokePaint= new Paint();

    public StrokedNumCenterTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StrokedNumCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StrokedNumCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context,AttributeSet attrs, int defStyleAttr) {
        // Defaults are an opaque black outline and opaque white text; the array is recycled right
        // after reading, as TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView,
                defStyleAttr, 0);

        // A stroke width of 0 means no visible outline.
        strokeColor = a.getColor(R.styleable.StrokedTextView_strokedColor, 0xFF000000);
        strokeWidth = a.getFloat(R.styleable.StrokedTextView_strokedWidth, 0.0f);
        textColor = a.getColor(R.styleable.StrokedTextView_strokedTextColor, 0xFFFFFFFF);

        a.recycle();

        dirty = true;

        strokePaint.setAntiAlias(true);
        // FILL_AND_STROKE makes the first pass widen each glyph by the stroke width, which forms
        // the outline under the second pass.
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setTypeface(FontUtils.getTypeface());
        strokePaint.setFakeBoldText(true);
    }

    @Override
    public void setTextColor(int color) {
        //不要使用super.setTextColor(textColor);
        textColor = color;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        dirty = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new buffer is made for each size; a zero dimension drops it so onDraw uses TextView's
        // own drawing.
        if (w > 0 && h > 0) {
            dirty = true;
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            buffer = null;
        }
    }

    public void setStrokeTextColor(int color) {
        textColor = color;
        dirty = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (buffer != null) {
            if (dirty) {
                int width = getMeasuredWidth();
                int height = getMeasuredHeight();

                final String text = getText().toString();
                final Rect measureRect=new Rect();
                final Paint paint = getPaint();
                int measureWidth=(int)paint.measureText(text);
                // The height of "x" is used for vertical centring.
                paint.getTextBounds("x",0,1,measureRect);

                bufferCanvas.setBitmap(buffer);
                // CLEAR mode wipes the old pixels; drawing TRANSPARENT in the default mode would
                // leave them.
                bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                //draw drawables
                int left = getPaddingLeft();
                int top = getPaddingTop();
                Drawable[] drawables = getCompoundDrawables();
                for (int i = 0; i < drawables.length; i++) {
                    if (drawables[i] != null) {
                        // Each drawable is placed at the top-left padding corner at its intrinsic
                        // size, so several would overlap.
                        drawables[i].setBounds(left, top, left + drawables[i].getIntrinsicWidth(), top + drawables[i].getIntrinsicHeight());
                        drawables[i].draw(bufferCanvas);
                    }
                }

                // Left padding is not counted: width 200, right padding 20 and text 60 give x =
                // 60.
                final int x=(width-getPaddingRight()-measureWidth)/2;
                // Baseline halfway between the x-height and the view height: height 100 and
                // x-height 20 give y = 60, so lowercase letters span 40 to 60, around the middle.
                final int y=(measureRect.height()+height)/2;
                strokePaint.setStrokeWidth(strokeWidth);
                strokePaint.setColor(strokeColor);
                strokePaint.setTextSize(getTextSize());
                bufferCanvas.drawText(text,x,y,strokePaint);
                // The second pass, with stroke width 0, fills the glyphs in textColor over the
                // outline.
                strokePaint.setStrokeWidth(0);
                strokePaint.setColor(textColor);
                bufferCanvas.drawText(text,x,y,strokePaint);
                dirty = false;
            }

            canvas.drawBitmap(buffer, 0, 0, strokePaint);
        } else {
            super.onDraw(canvas);
        }
    }

}
