/*
 * Consumer that carries a group id and a list so that each streamed Item can be matched against
 * them by PrivateLiveSettingPresenter.matchItem.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class PrivateLiveItemConsumer implements com.annimon.stream.function.Consumer {

    private final PrivateLiveSettingPresenter presenter;
    private final String groupId;
    /**
     * The list is held by reference, not copied, so matchItem works on the caller's own list and
     * sees any later changes to it.
     */
    private final List items;

    private PrivateLiveItemConsumer(final PrivateLiveSettingPresenter presenter,
            final String groupId, final List items) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.items = items;
    }


    public static com.annimon.stream.function.Consumer create(
            final PrivateLiveSettingPresenter presenter,
            final String groupId,
            final List items) {

        return new PrivateLiveItemConsumer(presenter, groupId, items);
    }


    @Override
    public void accept(final Object item) {
        presenter.matchItem(groupId, items, (PrivateLiveSettingPresenter.Item) item);
    }
}
