/*
 * Defers a call to the presenter's setItems with a list captured at construction. Running it hands
 * that same list reference to the presenter.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ChatGroupRefreshRunnable implements Runnable {

    private final ChatGroupCreatePresenter presenter;
    private final List items;

    private ChatGroupRefreshRunnable(ChatGroupCreatePresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static Runnable create(ChatGroupCreatePresenter presenter, List items) {
        return new ChatGroupRefreshRunnable(presenter, items);
    }

    private static Runnable newInstance(ChatGroupCreatePresenter presenter, List items) {
        return new ChatGroupRefreshRunnable(presenter, items);
    }

    @Override
    public void run() {
        // Running it more than once sets the same list again, and the contents reflect any changes
        // made to the list in between.
        this.presenter.setItems(this.items);
    }
}
