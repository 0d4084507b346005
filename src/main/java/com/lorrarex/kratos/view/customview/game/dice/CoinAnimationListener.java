/*
 * Runs the second half of a coin's lifetime: when the coin's appear animation ends, it waits 150
 * ms on the main looper, then fades the view from alpha 1 to 0 over 400 ms. The fade's
 * CoinFadeOutListener later removes the view from the dialog's coin overlay.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class CoinAnimationListener implements Animator.AnimatorListener {
    /**
     * Package-private so CoinFadeOutListener can reach the dialog's discoverContainerRl through
     * this listener.
     */
    final RussianBetDialog dialog;
    private final View view;

    CoinAnimationListener(RussianBetDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The coin is added to the overlay as INVISIBLE, so it only shows once the appear
        // animation actually starts.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Fires when the alpha animator ends; the coin then stays fully visible for 150 ms before
        // fading.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> fadeOut(view), 150
        );
    }

    void fadeOut(View view) {
        if (view != null) {
            ObjectAnimator alphaOut = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
            alphaOut.setDuration(400);
            alphaOut.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaOut.addListener(new CoinFadeOutListener(this, view));
            alphaOut.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
