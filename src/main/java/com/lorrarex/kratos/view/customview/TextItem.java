package com.lorrarex.kratos.view.customview;

import android.graphics.Paint;

import com.lorrarex.kratos.view.TextItemType;

public class TextItem {
    protected String text;
    protected int textSize;
    protected TextItemType type;
    protected Paint paint = new Paint();
    protected float lineHeight;

    public TextItem(String text, TextItemType type) {
        this.text = text;
        this.type = type;
    }

    // line height is the font height plus a quarter of the text size
    public TextItem setSizeSmallPadding(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // For size 20 the added padding is 5.
        lineHeight = fm.descent-fm.ascent + textSize / 4;
        return this;
    }

    // line height is the font height plus half of the text size
    public TextItem setSizeLargePadding(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        lineHeight = fm.descent-fm.ascent + textSize / 2;
        return this;
    }

    /**
     * This replaces any computed line height. Calling a size setter afterwards overwrites it
     * again, and text size and paint are left unchanged.
     */
    public TextItem setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }
}
