/*
 * Click handler for one selectable row. It passes the bound item, its holder and the clicked view
 * to the private live settings adapter, which toggles the item's selection and redraws the row
 * through the holder. A new handler is made on each bind, so it carries the item currently shown
 * in that holder.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

final class PrivateLiveItemClickListener implements View.OnClickListener {
    private final PrivateLiveSettingAdapter adapter;
    private final PrivateLiveSettingPresenter.Item item;
    private final PrivateLiveSettingAdapter.SelectViewHolder holder;

    private PrivateLiveItemClickListener(
            PrivateLiveSettingAdapter adapter,
            PrivateLiveSettingPresenter.Item clickedItem,
            PrivateLiveSettingAdapter.SelectViewHolder holder
    ) {
        this.adapter = adapter;
        this.item = clickedItem;
        this.holder = holder;
    }

    public static View.OnClickListener create(PrivateLiveSettingAdapter adapter, PrivateLiveSettingPresenter.Item clickedItem, PrivateLiveSettingAdapter.SelectViewHolder holder) {
        return new PrivateLiveItemClickListener(adapter, clickedItem, holder);
    }

    @Override
    public void onClick(View v) {
        adapter.onSelectClick(item, holder, v);
    }
}
