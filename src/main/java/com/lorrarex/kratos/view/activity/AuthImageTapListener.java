/*
 * Forwards PhotoViewAttacher's photo-drag callback to AuthImageDetailActivity: each drag passes
 * the dragged view and its x and y straight to exitWithAnimation, so dragging the photo closes the
 * detail screen with an animation.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewAttacher;

final class AuthImageTapListener implements PhotoViewAttacher.OnPhotoDragListener {

    private final AuthImageDetailActivity activity;

    private AuthImageTapListener(AuthImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoDrag(View view, float x, float y) {
        activity.exitWithAnimation(view, x, y);
    }

    /**
     * Public factory, since the constructor is private; each call returns a new listener bound to
     * the given activity.
     */
    public static PhotoViewAttacher.OnPhotoDragListener create(AuthImageDetailActivity activity) {
        return new AuthImageTapListener(activity);
    }

    private static PhotoViewAttacher.OnPhotoDragListener newInstance(AuthImageDetailActivity activity) {
        return new AuthImageTapListener(activity);
    }
}
