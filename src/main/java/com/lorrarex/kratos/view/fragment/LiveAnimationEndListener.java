/*
 * Adapts ViewAnimator.EndListener to LiveFragment: when the animation it is registered on ends, it
 * calls onViewerDrawGuessHiddenAnimation on the held fragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.animation.ViewAnimator;

final class LiveAnimationEndListener implements ViewAnimator.EndListener {
    private final LiveFragment fragment;

    private LiveAnimationEndListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the interface type, hiding the concrete class.
     */
    public static ViewAnimator.EndListener create(LiveFragment fragment) {
        return new LiveAnimationEndListener(fragment);
    }

    @Override
    public void onAnimationEnd() {
        fragment.onViewerDrawGuessHiddenAnimation();
    }
}
