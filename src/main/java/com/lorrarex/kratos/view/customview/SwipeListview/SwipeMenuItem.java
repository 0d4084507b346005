/*
 * Holds the values that SwipeMenuListView reads when it builds one button. A background of 0 means
 * none is set. A title size of 0 keeps the TextView's default size. The width becomes the button's
 * pixel width and is added to the menu's total width. The title color defaults to 0, which is
 * fully transparent.
 */
package com.lorrarex.kratos.view.customview.SwipeListview;

import android.content.Context;

/**
 * One button of a swipe menu: a background resource, a width in pixels and a title.
 */
public class SwipeMenuItem {
    private final Context context;
    private int background;
    private int width;
    private String title;
    private int titleSize;
    private int titleColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(int resId) {
        this.background = resId;
    }

    public int getBackground() {
        return background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setTitle(int resId) {
        // The string resource is resolved right away with the item's context, so later locale
        // changes do not update the stored title.
        this.title = context.getString(resId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * In sp.
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
