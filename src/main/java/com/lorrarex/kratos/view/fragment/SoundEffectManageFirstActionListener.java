/*
 * Click listener that routes each click to the static
 * SoundEffectManageFragment.onFirstActionClick, passing the captured fragment and the clicked
 * view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SoundEffectManageFirstActionListener implements View.OnClickListener {
    private final SoundEffectManageFragment fragment;

    private SoundEffectManageFirstActionListener(SoundEffectManageFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SoundEffectManageFragment fragment) {
        return new SoundEffectManageFirstActionListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment is passed as an explicit argument because the target handler is static, not
        // an instance method.
        SoundEffectManageFragment.onFirstActionClick(this.fragment, view);
    }
}
