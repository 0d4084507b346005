/*
 * Runnable that calls showSearchResult on a ChatGroupCreatePresenter with a list captured at
 * construction, so the call can be handed to an executor or handler and made later.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ItemListTask implements Runnable {

    private final ChatGroupCreatePresenter presenter;

    /**
     * Held by reference; run passes the list as it is at run time, not a snapshot from
     * construction.
     */
    private final List items;

    private ItemListTask(ChatGroupCreatePresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static Runnable of(ChatGroupCreatePresenter presenter, List items) {
        return new ItemListTask(
                presenter,
                items
        );
    }

    private static Runnable create(ChatGroupCreatePresenter presenter, List items) {
        return new ItemListTask(
                presenter,
                items
        );
    }

    @Override
    public void run() {
        presenter.showSearchResult(items);
    }
}
