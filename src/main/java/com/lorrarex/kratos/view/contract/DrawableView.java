/*
 * Declares an image-display contract over BaseView. An image can arrive as a URL string, an int
 * resource id, a Drawable or an AnimationDrawable, and one separate method takes plain text.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public interface DrawableView extends BaseView {

    void showImageUrl(String url);

    void clearImage();

    /**
     * imageResId is an int resource identifier, not a URL.
     */
    void setImageResource(int imageResId);

    void hideImage();

    void showDrawable(Drawable drawable);

    void showAnimation(AnimationDrawable animationDrawable);

    void showText(String text);

    Context getContext();
}
