/*
 * Binds a click on a MySoundEffectItemView to one SoundEffect. The effect captured at creation and
 * the clicked view are passed to openSettingDialog.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.SoundEffect;

final class MySoundEffectItemClickListener implements View.OnClickListener {

    private final MySoundEffectItemView view;
    private final SoundEffect effect;

    private MySoundEffectItemClickListener(MySoundEffectItemView view, SoundEffect effect) {
        this.view = view;
        this.effect = effect;
    }

    /**
     * The effect is fixed for each listener. A row view reused for another effect needs a new
     * listener, or it keeps opening settings for the old one.
     */
    public static View.OnClickListener create(MySoundEffectItemView view, SoundEffect effect) {
        return new MySoundEffectItemClickListener(view, effect);
    }

    private static View.OnClickListener newInstance(MySoundEffectItemView view, SoundEffect effect) {
        return new MySoundEffectItemClickListener(view, effect);
    }

    @Override
    public void onClick(View v) {
        view.openSettingDialog(effect, v);
    }
}
