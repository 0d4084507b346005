/*
 * Runnable that, when run, passes a list captured at construction to
 * ChatDetailPresenter.saveUnreadMessages, so that call can be handed to an executor or handler and
 * made later.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ChatItemListTask implements Runnable {

    private final ChatDetailPresenter presenter;

    /**
     * Stored by reference, not copied: changes made to the list after construction are what
     * saveUnreadMessages sees when run executes.
     */
    private final List items;

    private ChatItemListTask(
            ChatDetailPresenter presenter,
            List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static Runnable of(ChatDetailPresenter presenter, List items) {
        return new ChatItemListTask(
                presenter,
                items
        );
    }

    private static Runnable create(ChatDetailPresenter presenter, List items) {
        return new ChatItemListTask(
                presenter,
                items
        );
    }

    @Override
    public void run() {
        presenter.saveUnreadMessages(items);
    }
}
