/*
 * Consumer that, for each ChatGroupCreatePresenter.Item in a stream, calls matchSearch on the
 * captured presenter with a fixed keyword and a fixed list, so one pass tests every item against
 * the same keyword.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

import java.util.List;

final class KeywordItemListConsumer implements Consumer {

    private final ChatGroupCreatePresenter presenter;

    private final String keyword;

    /**
     * The same list object is handed to matchSearch for every element, so any entries it adds
     * gather in one place across the whole pass.
     */
    private final List items;

    private KeywordItemListConsumer(ChatGroupCreatePresenter presenter, String keyword, List items) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.items = items;
    }

    public static Consumer of(ChatGroupCreatePresenter presenter, String keyword, List items) {
        return new KeywordItemListConsumer(
                presenter,
                keyword,
                items
        );
    }

    private static Consumer create(ChatGroupCreatePresenter presenter, String keyword, List items) {
        return new KeywordItemListConsumer(
                presenter,
                keyword,
                items
        );
    }

    @Override
    public void accept(Object item) {
        presenter.matchSearch(
                keyword,
                items,
                (ChatGroupCreatePresenter.Item) item
        );
    }
}
