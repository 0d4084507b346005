/*
 * Click listener that routes each click to the static
 * SoundEffectManageFragment.onSecondActionClick, passing the captured fragment and the clicked
 * view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SoundEffectManageSecondActionListener implements View.OnClickListener {
    private final SoundEffectManageFragment fragment;

    private SoundEffectManageSecondActionListener(SoundEffectManageFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SoundEffectManageFragment fragment) {
        return new SoundEffectManageSecondActionListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because the handler is static.
        SoundEffectManageFragment.onSecondActionClick(this.fragment, view);
    }
}
