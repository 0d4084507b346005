/*
 * Animation-end callback that calls TexasItemView.hideOperationType when its animation reports
 * completion, so that call waits until the animation is over.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.animation.AnimationEndListener;

final class TexasItemAnimEndListener implements AnimationEndListener {

    private final TexasItemView view;

    private TexasItemAnimEndListener(TexasItemView view) {
        this.view = view;
    }

    public static AnimationEndListener create(TexasItemView view) {
        return new TexasItemAnimEndListener(view);
    }

    @Override
    public void onAnimEnd() {
        view.hideOperationType();
    }

}
