/*
 * Consumer that checks each PrivateLiveSettingPresenter.Item of a stream against a search key by
 * calling matchesQuery on the captured presenter, passing the key and the list captured at
 * creation.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class SearchMatchConsumer implements com.annimon.stream.function.Consumer {

    private final PrivateLiveUserPresenter presenter;

    private final String key;

    /**
     * The same list instance is passed on every call, so it is shared across the whole forEach
     * pass.
     */
    private final List items;

    private SearchMatchConsumer(PrivateLiveUserPresenter privateLiveUserPresenter, String key, List list) {
        this.presenter = privateLiveUserPresenter;
        this.key = key;
        this.items = list;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveUserPresenter privateLiveUserPresenter, String key, List list) {
        return new SearchMatchConsumer(privateLiveUserPresenter, key, list);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object item) {
        this.presenter.matchesQuery(this.key, this.items, (PrivateLiveSettingPresenter.Item) item);
    }
}
