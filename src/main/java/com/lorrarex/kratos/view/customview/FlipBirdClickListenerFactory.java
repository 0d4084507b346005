/*
 * Click listener that forwards each click to the ShowFlipBirdButton it wraps, calling
 * onToggleClick with the clicked view; create builds a new instance per call.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FlipBirdClickListenerFactory implements android.view.View.OnClickListener {
    private final ShowFlipBirdButton flipBirdButton;

    private FlipBirdClickListenerFactory(ShowFlipBirdButton flipBirdButton) {
        this.flipBirdButton = flipBirdButton;
    }

    @Override
    public void onClick(View view) {
        flipBirdButton.onToggleClick(view);
    }

    public static View.OnClickListener create(ShowFlipBirdButton flipBirdButton) {
        return new FlipBirdClickListenerFactory(flipBirdButton);
    }
}
