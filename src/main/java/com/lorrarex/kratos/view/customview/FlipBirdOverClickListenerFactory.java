/*
 * Click listener bound to one ShowFlipBirdButton that routes each click to its onOverViewClick,
 * passing the clicked view; each call to create makes a fresh instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FlipBirdOverClickListenerFactory implements android.view.View.OnClickListener {
    private final ShowFlipBirdButton flipBirdButton;

    private FlipBirdOverClickListenerFactory(ShowFlipBirdButton flipBirdButton) {
        this.flipBirdButton = flipBirdButton;
    }

    @Override
    public void onClick(View view) {
        flipBirdButton.onOverViewClick(view);
    }

    public static View.OnClickListener create(ShowFlipBirdButton flipBirdButton) {
        return new FlipBirdOverClickListenerFactory(flipBirdButton);
    }
}
