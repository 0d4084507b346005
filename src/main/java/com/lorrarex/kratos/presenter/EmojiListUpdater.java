/*
 * Captures an EmojiListPresenter and a list when created and, when run, passes both to the static
 * EmojiListPresenter.applyEmojiList; nothing is applied until run is called.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class EmojiListUpdater implements Runnable {
    private final EmojiListPresenter presenter;
    private final List list;

    private EmojiListUpdater(EmojiListPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    public static Runnable create(EmojiListPresenter presenter, List list) {
        return new EmojiListUpdater(presenter, list);
    }

    private static Runnable newInstance(EmojiListPresenter presenter, List list) {
        return new EmojiListUpdater(presenter, list);
    }

    @Override
    public void run() {
        EmojiListPresenter.applyEmojiList(presenter, list);
    }
}
