/*
 * Click listener tied to one LiveThemeCardItemView that, on a tap, calls the view's onUseClick
 * with the clicked View; it carries no theme data of its own.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class LiveThemeCardDetailClickListener implements View.OnClickListener {

    private final LiveThemeCardItemView view;

    private LiveThemeCardDetailClickListener(LiveThemeCardItemView view) {
        this.view = view;
    }

    public static View.OnClickListener create(LiveThemeCardItemView view) {
        return new LiveThemeCardDetailClickListener(view);
    }

    private static View.OnClickListener newInstance(LiveThemeCardItemView view) {
        return new LiveThemeCardDetailClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.onUseClick(v);
    }
}
