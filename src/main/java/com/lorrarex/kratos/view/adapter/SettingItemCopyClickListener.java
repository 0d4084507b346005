/*
 * Click listener that captures a SettingAdapter, one of its arrow row holders and that row's Item
 * when built through create. On each click it hands all three, plus the clicked view, to the
 * adapter's onCopyClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item;

final class SettingItemCopyClickListener implements View.OnClickListener {
    private final SettingAdapter settingAdapter;
    private final SettingAdapter.ArrowViewHolder arrowViewHolder;
    private final Item item;

    /**
     * The constructor is private, so create is the only way to build one and every instance
     * carries its three references from the start.
     */
    private SettingItemCopyClickListener(SettingAdapter settingAdapter, SettingAdapter.ArrowViewHolder arrowViewHolder, Item item) {
        this.settingAdapter = settingAdapter;
        this.arrowViewHolder = arrowViewHolder;
        this.item = item;
    }

    public static View.OnClickListener create(SettingAdapter settingAdapter, SettingAdapter.ArrowViewHolder arrowViewHolder, Item item) {
        return new SettingItemCopyClickListener(settingAdapter, arrowViewHolder, item);
    }

    @Override
    public void onClick(View view) {
        this.settingAdapter.onCopyClick(this.arrowViewHolder, this.item, view);
    }
}
