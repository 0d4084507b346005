/*
 * Sends any click on the view this listener is attached to into
 * MySoundEffectItemView.toggleSoundControl, passing the clicked view along.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class MySoundEffectItemViewClickListener implements View.OnClickListener {

    private final MySoundEffectItemView view;

    private MySoundEffectItemViewClickListener(MySoundEffectItemView view) {
        this.view = view;
    }

    /**
     * Each call makes a new listener bound to the given item view, holding it while registered.
     */
    public static View.OnClickListener create(MySoundEffectItemView view) {
        return new MySoundEffectItemViewClickListener(view);
    }

    private static View.OnClickListener newInstance(MySoundEffectItemView view) {
        return new MySoundEffectItemViewClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.toggleSoundControl(v);
    }
}
