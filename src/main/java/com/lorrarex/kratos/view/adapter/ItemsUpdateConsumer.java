package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

/**
 * Called for each previously selected item, replacing it with its match in the new items.
 */
final class ItemsUpdateConsumer implements com.a.a.a.d {
    private final PrivateLiveSettingAdapter adapter;
    private final List items;

    private ItemsUpdateConsumer(PrivateLiveSettingAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    public static com.a.a.a.d create(PrivateLiveSettingAdapter adapter, List items) {
        return new ItemsUpdateConsumer(adapter, items);
    }

    @Override
    public void accept(Object o) {
        // Each element is cast, so the list must hold only PrivateLiveSettingPresenter.Item.
        adapter.replaceSelected(items, (PrivateLiveSettingPresenter.Item) o);
    }
}
