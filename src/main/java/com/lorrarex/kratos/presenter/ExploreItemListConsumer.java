/*
 * Stream Consumer bound to one ExploreItem list; it passes that list and each accepted item to
 * MainTabPageActivityPresenter.collectRoomlessItem.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreItem;

import java.util.List;

/**
 * Passes each {@link ExploreItem} together with the captured list to MainTabPageActivityPresenter.
 */
final class ExploreItemListConsumer implements com.annimon.stream.function.Consumer<ExploreItem> {

    /**
     * Stored by reference exactly as given, so any changes collectRoomlessItem makes to it show in
     * the caller's list.
     */
    private final List<ExploreItem> roomExploreItems;

    private ExploreItemListConsumer(List<ExploreItem> list) {
        roomExploreItems = list;
    }

    public static com.annimon.stream.function.Consumer<ExploreItem> of(List<ExploreItem> list) {
        return new ExploreItemListConsumer(list);
    }

    @Override
    public void accept(ExploreItem exploreItem) {
        MainTabPageActivityPresenter.collectRoomlessItem(roomExploreItems, exploreItem);
    }

}
