package com.lorrarex.kratos.presenter;

import java.util.List;

/**
 * Posts a captured item list to the presenter as an update.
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
        // Uses updateItems, not showItems, so this is an update path.
        presenter.updateItems(items);
    }
}
