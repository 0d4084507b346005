/*
 * Animation-end callback that calls LiveGameTexasFragment.hideOperationType once its animation
 * reports completion, so that call waits until the animation has ended.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.animation.AnimationEndListener;

final class LiveGameTexasResultAnimListener implements AnimationEndListener {

    private final LiveGameTexasFragment fragment;

    private LiveGameTexasResultAnimListener(LiveGameTexasFragment fragment) {
        this.fragment = fragment;
    }

    public static AnimationEndListener create(LiveGameTexasFragment fragment) {
        return new LiveGameTexasResultAnimListener(fragment);
    }

    @Override
    public void onAnimEnd() {
        fragment.hideOperationType();
    }

}
