/*
 * Click listener for a sound effect row that captures the adapter, the row's Item and its position
 * at bind time, then routes each click back into the adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter.Item;

final class SoundEffectItemClickListener implements View.OnClickListener {
    private final SoundEffectManageAdapter adapter;
    private final Item item;
    /**
     * Fixed when the listener is made; the adapter builds a new listener on every bind, so this
     * matches the row's latest bind.
     */
    private final int position;

    private SoundEffectItemClickListener(SoundEffectManageAdapter soundEffectManageAdapter, Item item, int i) {
        this.adapter = soundEffectManageAdapter;
        this.item = item;
        this.position = i;
    }

    public static View.OnClickListener create(SoundEffectManageAdapter soundEffectManageAdapter, Item item, int i) {
        return new SoundEffectItemClickListener(soundEffectManageAdapter, item, i);
    }

    @Override
    public void onClick(View view) {
        // Goes through the static dispatchItemClick because the adapter's onItemClick is private.
        SoundEffectManageAdapter.dispatchItemClick(this.adapter, this.item, this.position, view);
    }
}
