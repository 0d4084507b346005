/*
 * Long click listener that ties a setting Item to its SettingAdapter and sends each long press to
 * the adapter's onAirIdLongClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item;

final class SettingItemLongClickListener implements View.OnLongClickListener {
    private final SettingAdapter settingAdapter;
    private final Item item;

    private SettingItemLongClickListener(SettingAdapter settingAdapter, Item item) {
        this.settingAdapter = settingAdapter;
        this.item = item;
    }

    public static View.OnLongClickListener create(SettingAdapter settingAdapter, Item item) {
        return new SettingItemLongClickListener(settingAdapter, item);
    }

    @Override
    public boolean onLongClick(View view) {
        // The adapter's boolean is returned unchanged, and Android treats true as the long click
        // having been consumed.
        return this.settingAdapter.onAirIdLongClick(this.item, view);
    }
}
