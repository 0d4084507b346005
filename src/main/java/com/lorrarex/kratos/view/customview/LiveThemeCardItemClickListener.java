/*
 * Click listener bound to one LiveThemeCardItemView; a tap calls its onUseButtonClick with the
 * clicked View, so the item view itself decides what the tap does. It keeps no other state.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class LiveThemeCardItemClickListener implements View.OnClickListener {

    private final LiveThemeCardItemView view;

    private LiveThemeCardItemClickListener(LiveThemeCardItemView view) {
        this.view = view;
    }

    public static View.OnClickListener create(LiveThemeCardItemView view) {
        return new LiveThemeCardItemClickListener(view);
    }

    private static View.OnClickListener newInstance(LiveThemeCardItemView view) {
        return new LiveThemeCardItemClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.onUseButtonClick(v);
    }
}
