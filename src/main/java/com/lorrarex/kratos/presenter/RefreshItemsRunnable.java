/*
 * Runnable that captures a presenter and an item list and, when run, passes that list to
 * updateItems, so the update happens on whichever thread executes it.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class RefreshItemsRunnable implements Runnable {
    private final GroupCessionPresenter presenter;
    private final List items;

    private RefreshItemsRunnable(GroupCessionPresenter presenter, List items){
        this.presenter = presenter;
        this.items=items;
    }

    public static Runnable create(GroupCessionPresenter presenter, List items) {
        return new RefreshItemsRunnable(presenter,items);
    }
    @Override
    public void run() {
        presenter.updateItems(items);
    }
}
