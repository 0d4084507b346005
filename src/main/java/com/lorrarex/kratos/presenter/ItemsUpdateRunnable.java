package com.lorrarex.kratos.presenter;

import java.util.List;

/**
 * Posts a captured search result list to the presenter for display.
 */
final class ItemsUpdateRunnable implements Runnable{

    private final GroupCessionPresenter presenter;
    private final List items;

    private ItemsUpdateRunnable(GroupCessionPresenter presenter, List items){
        this.presenter=presenter;
        this.items=items;
    }

    public static Runnable create(GroupCessionPresenter presenter, List items) {
        return new ItemsUpdateRunnable(presenter,items);
    }

    @Override
    public void run() {
        // A search result is shown without replacing the full list that later searches filter.
        GroupCessionPresenter.access$4100(presenter, items);
    }
}
