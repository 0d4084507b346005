/*
 * A plain View used as the target for a blurred avatar background. Both setters pass the context,
 * the avatar URL and this view to ImageLoader, and the second also passes a bitmap the caller
 * already holds. The view draws nothing itself, so what appears depends on ImageLoader.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.util.ImageLoader;

public class SeatAvatarImageView extends View {

    public SeatAvatarImageView(Context context) {
        super(context);
    }

    public SeatAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SeatAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatarImageUri(String avatarUrl) {
        ImageLoader.loadBlurredBackground(getContext(), avatarUrl, this);
    }

    public void setAvatarImageWithBitmap(String avatarUrl, Bitmap bitmap) {
        ImageLoader.loadBlurredBackgroundWithBitmap(getContext(), avatarUrl, this, bitmap);
    }
}
