/*
 * Wraps a BlackFragmentPresenter as a Lightweight-Stream Consumer of raw Map.Entry values, so it
 * fits wherever such a consumer is accepted. Each instance is tied to the presenter given to
 * create.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Forwards each map entry to BlackFragmentPresenter.addPinnedEntry.
 */
final class BlackEntryConsumer implements com.annimon.stream.function.Consumer<Map.Entry> {
    private final BlackFragmentPresenter presenter;

    private BlackEntryConsumer(BlackFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer<Map.Entry> create(BlackFragmentPresenter presenter) {
        return new BlackEntryConsumer(presenter);
    }

    @Override
    public void accept(Map.Entry entry) {
        presenter.addPinnedEntry(entry);
    }
}
