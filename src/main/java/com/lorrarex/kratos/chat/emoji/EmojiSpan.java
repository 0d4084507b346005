/*
 * Text span that draws a drawable resource as an inline emoji, scaled to a fixed height and
 * centered within a line of given height. getDrawable loads the resource once and sets its bounds.
 * draw fetches it through a weak-referenced cache and translates the canvas to line the image up
 * with the line bottom, or with the line's vertical middle under baseline alignment.
 */
package com.lorrarex.kratos.chat.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

class EmojiSpan extends DynamicDrawableSpan
{
    private final Context context;
    private final int resourceId;
    private final int size;
    private final int lineHeight;

    private int verticalOffset;
    private int height;
    private int width;

    private Drawable drawable;
    private WeakReference<Drawable> drawableRef;

    public EmojiSpan(Context context, int resourceId, int size, int verticalAlignment, int lineHeight)
    {
        super(verticalAlignment);
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
        this.height = size;
        this.width = size;
        this.lineHeight = lineHeight;
    }

    @Override
    public Drawable getDrawable()
    {
        if (drawable == null)
        {
            try
            {
                drawable = context.getResources().getDrawable(resourceId);
                height = size;
                // Width keeps the aspect ratio: size 40 with a 72x64 intrinsic image gives
                // 40*72/64 = 45.
                width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                // Centers the image in the line: lineHeight 60 and height 40 give offset 10, so
                // the bounds span 10 to 50.
                verticalOffset = (lineHeight - height) / 2;
                drawable.setBounds(0, verticalOffset, width, verticalOffset + height);
            }
            catch (Exception ignored) { }
        }

        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        Drawable b = getCachedDrawable();
        canvas.save();

        int transY = bottom - b.getBounds().bottom;
        // baseline alignment centers the drawable vertically within the line
        if (mVerticalAlignment == ALIGN_BASELINE)
            transY = (bottom - top) / 2 + top
                    - (b.getBounds().bottom - b.getBounds().top) / 2
                    - verticalOffset;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable()
    {
        // The weak cache is refilled from getDrawable, which returns the field it already holds
        // strongly.
        if (drawableRef == null || drawableRef.get() == null)
            drawableRef = new WeakReference<>(getDrawable());

        return drawableRef.get();
    }
}
