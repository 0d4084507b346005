/*
 * Runnable that defers a call to ChatDetailPresenter.saveUnreadChats, with a list captured at
 * construction, until run is invoked, for example by an executor or handler.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ChatListRefreshTask implements Runnable {

    private final ChatDetailPresenter presenter;

    /**
     * Kept as the same list object, so any change made to it before run executes is visible to
     * saveUnreadChats.
     */
    private final List items;

    private ChatListRefreshTask(
            ChatDetailPresenter presenter,
            List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static Runnable of(ChatDetailPresenter presenter, List items) {
        return new ChatListRefreshTask(
                presenter,
                items
        );
    }

    private static Runnable create(ChatDetailPresenter presenter, List items) {
        return new ChatListRefreshTask(
                presenter,
                items
        );
    }

    @Override
    public void run() {
        presenter.saveUnreadChats(items);
    }
}
