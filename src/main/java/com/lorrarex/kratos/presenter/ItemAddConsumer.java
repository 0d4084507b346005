/*
 * Binds a name and a target list to the static SelectGroupManagerPresenter.matchesKeyword, so a
 * stream forEach can pass each Item together with that same name and list.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ItemAddConsumer implements com.annimon.stream.function.Consumer {

    private final String name;
    private final List itemList;

    private ItemAddConsumer(String name, List itemList) {
        this.name = name;
        this.itemList = itemList;
    }

    public static com.annimon.stream.function.Consumer create(String name, List itemList) {
        return new ItemAddConsumer(name, itemList);
    }

    @Override
    public void accept(Object item) {
        // A non-null element that is not a SelectGroupManagerPresenter.Item throws
        // ClassCastException here.
        SelectGroupManagerPresenter.matchesKeyword(name, itemList, (SelectGroupManagerPresenter.Item) item);
    }
}
