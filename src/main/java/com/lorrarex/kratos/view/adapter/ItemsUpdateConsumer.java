/*
 * Holds a new item list and, for each previously selected item passed in, asks the settings
 * adapter to swap that item for its match in the list. setItems runs it over a copy of the
 * selection.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

final class ItemsUpdateConsumer implements com.annimon.stream.function.Consumer {
    private final PrivateLiveSettingAdapter adapter;
    private final List items;

    private ItemsUpdateConsumer(PrivateLiveSettingAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveSettingAdapter adapter, List items) {
        return new ItemsUpdateConsumer(adapter, items);
    }

    @Override
    public void accept(Object o) {
        adapter.replaceSelected(items, (PrivateLiveSettingPresenter.Item) o);
    }
}
