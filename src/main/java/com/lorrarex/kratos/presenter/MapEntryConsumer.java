/*
 * Feeds each Map.Entry of a stream to the captured GroupPresenter's addMembersFromEntry, so a
 * map's entrySet can be processed with forEach; each instance is bound to one presenter.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class MapEntryConsumer implements com.annimon.stream.function.Consumer {
    private final GroupPresenter presenter;

    private MapEntryConsumer(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer of(GroupPresenter presenter) {
        return new MapEntryConsumer(presenter);
    }

    private static com.annimon.stream.function.Consumer create(GroupPresenter presenter) {
        return new MapEntryConsumer(presenter);
    }

    @Override
    public void accept(Object entry) {
        this.presenter.addMembersFromEntry((Map.Entry) entry);
    }
}
