/*
 * Ends a coin's fade-out by removing its view from the dialog's discoverContainerRl overlay.
 * Without this, every placed bet would leave a transparent view in that layout.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.animation.Animator;
import android.view.View;

class CoinFadeOutListener implements Animator.AnimatorListener {
    private final CoinAnimationListener animationListener;
    private final View view;

    CoinFadeOutListener(CoinAnimationListener animationListener, View view) {
        this.animationListener = animationListener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skips removal if either the coin view or the overlay is null.
        if (view != null && animationListener.dialog.discoverContainerRl != null) {
            animationListener.dialog.discoverContainerRl.removeView(view);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
