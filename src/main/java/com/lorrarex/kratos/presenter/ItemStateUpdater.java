/*
 * A consumer is bound to a list of selected users. markSelectedUsers runs it over every item, so
 * updateItemState recomputes each item's state against that list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

import java.util.List;

final class ItemStateUpdater implements com.annimon.stream.function.Consumer {
    private final List items;

    private ItemStateUpdater(List list) {
        this.items = list;
    }

    public static com.annimon.stream.function.Consumer of(List list) {
        return new ItemStateUpdater(list);
    }

    @Override
    public void accept(Object item) {
        PrivateLiveUserPresenter.updateItemState(this.items, (Item) item);
    }
}
