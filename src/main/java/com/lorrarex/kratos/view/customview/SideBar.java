/*
 * Vertical index bar that draws a list of entries top to bottom and reports the entry under the
 * finger while the user drags along it. Callers fill the list with addLetter, call setIsGroup
 * before setTextSize (which derives the row height), and register a listener. onMeasure sizes the
 * bar to rows times row height, onDraw paints each row, and dispatchTouchEvent maps the touch y to
 * a row index. Two entries that match string resources are drawn as bitmaps, a star and a
 * grey-tinted selected icon, instead of text.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.R;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    private OnLetterChangedListener listener;
    /**
     * Row last reported to the listener; -1 after a finger lift, so touching the same row again
     * reports it again.
     */
    private int selectedIndex = -1;
    /**
     * Height of one row in pixels, set only by setTextSize; it stays 0 until then, which makes the
     * measured height 0.
     */
    private float itemHeight;
    private Paint paint;
    /**
     * Display order is insertion order; addLetter keeps entries unique.
     */
    private List<String> letters;
    private Bitmap starBitmap;
    private boolean compact;
    private boolean isGroup;
    private Bitmap selectedBitmap;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        letters = new ArrayList<>();
        starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_selected);
        // The selected icon is recoloured once here, so onDraw can reuse it without tinting on
        // every frame.
        selectedBitmap = tintBitmap(selectedBitmap, Color.parseColor("#AFB1B0"));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns a new bitmap of the same size and config in which every visible pixel takes the
     * given colour; SRC_IN keeps the source's alpha as the shape, and a null input gives null.
     */
    public Bitmap tintBitmap(Bitmap inBitmap, int color) {
        if (inBitmap == null)
            return null;
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), inBitmap.getConfig());
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(inBitmap, 0f, 0f, paint);
        return outBitmap;
    }

    public void addLetter(String letter) {
        if (!letters.contains(letter)) {
            letters.add(letter);
        }
    }

    public void setTextColor(@android.support.annotation.ColorRes int color) {
        paint.setColor(Color.parseColor("#AFB1B0"));
    }

    /**
     * Row height is the font's ascent-to-descent span plus spacing: half the text size when
     * isGroup is set, a quarter otherwise, in integer division (size 30 adds 15 or 7). isGroup is
     * read only here, so it must be set before this call.
     */
    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (isGroup) {
            this.itemHeight = fontMetrics.descent - fontMetrics.ascent + textSize / 2;
        } else {
            this.itemHeight = fontMetrics.descent - fontMetrics.ascent + textSize / 4;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // Natural height is one row per entry, capped below at the parent's height once the parent
        // has been laid out (height above 0); the parent must be a View for this cast.
        float height = letters.size() * itemHeight;
        int maxHeight = ((View) getParent()).getHeight();
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }
        int heightSize = (int) height;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        setMeasuredDimension(width, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            // Every row is centred horizontally because the paint uses centred text alignment.
            float x = w / 2;
            if (letter.equalsIgnoreCase(getContext().getString(R.string.follows_star_friend))) {
                canvas.save();
                // The star is drawn on a scaled canvas, so its offsets are in scaled units; save
                // and restore keep the scale from leaking into later rows.
                if (compact) {
                    canvas.scale(0.4f, 0.4f);
                    canvas.drawBitmap(starBitmap, w, itemHeight / 2, null);
                } else {
                    canvas.scale(0.6f, 0.6f);
                    canvas.drawBitmap(starBitmap, w / 2, itemHeight / 2, null);
                }
                canvas.restore();
            } else if (letter.equalsIgnoreCase(getContext().getString(R.string.select_char))) {
                canvas.save();
                canvas.scale(0.5f, 0.5f);
                canvas.drawBitmap(selectedBitmap, w / 2, itemHeight / 2, null);
                canvas.restore();
            } else {
                // The baseline of row 0 sits at half a row; row i is at (i + 1) rows, so with a
                // row height of 40, rows 0, 1 and 2 land at 20, 80 and 120.
                float y = i == 0 ? itemHeight / 2 : itemHeight * i + itemHeight;
                canvas.drawText(letter, x, y, paint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = selectedIndex;
        // The row is the touch's fraction of the view height times the entry count: with 26
        // entries, a height of 520 and y = 130 this gives 6.5, truncated to 6. Touches above or
        // below the bar give indices outside the range, and the range check below ignores them.
        int index = (int) (y / getHeight() * letters.size());
        switch (action) {
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                break;
            default:
                // The listener fires only when the finger moves onto a different, valid row, so
                // dragging within one row reports it once.
                if (oldChoose != index && index >= 0 && index < letters.size()) {
                    if (null != listener) {
                        listener.onLetterChanged(letters.get(index));
                    }
                    selectedIndex = index;
                    invalidate();
                }
                break;
        }
        // Every event is consumed, so the bar keeps getting the rest of the gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.listener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public void clearLetters() {
        letters.clear();
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }
}
