/*
 * Stream consumer that passes each ExploreItem, together with one list fixed at construction, to
 * ExploreFragmentPresenter.addItemIfNoRooms; every call shares that same list instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreItem;

import java.util.List;

final class ExploreFragmentItemListAction implements com.annimon.stream.function.Consumer {
    private final List list;

    private ExploreFragmentItemListAction(List list) {
        this.list=list;
    }

    public static com.annimon.stream.function.Consumer of(List list) {
        return new ExploreFragmentItemListAction(list);
    }

    private static com.annimon.stream.function.Consumer create(List list) {
        return new ExploreFragmentItemListAction(list);
    }

    @Override
    public void accept(Object object) {
        // Elements that are not ExploreItem fail the cast with ClassCastException.
        ExploreFragmentPresenter.addItemIfNoRooms(this.list, (ExploreItem) object);
    }
}
