/*
 * Toggle callback for a sound effect row's sound control button. It remembers the row's Item and
 * passes it to SoundEffectManageAdapter's static onSoundControlClick on each toggle.
 */
package com.lorrarex.kratos.view.adapter;

import android.widget.ImageView;

import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter.Item;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;

final class SoundControlToggleCallback implements SoundEffectManageFragment.ToggleCallback {
    private final Item item;

    private SoundControlToggleCallback(Item item) {
        this.item = item;
    }

    public static SoundEffectManageFragment.ToggleCallback create(Item item) {
        return new SoundControlToggleCallback(item);
    }

    /**
     * Keeps no adapter reference, since the handler is static and needs only the item.
     */
    @Override
    public void onToggle(ImageView imageView, boolean newStatus) {
        SoundEffectManageAdapter.onSoundControlClick(this.item, imageView, newStatus);
    }
}
