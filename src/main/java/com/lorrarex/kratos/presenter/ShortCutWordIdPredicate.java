/*
 * Stream predicate bound to one history ShortCutWord. An item matches when isSameShortCutWord
 * finds equal ids, with the stored word passed first. updateHistoryShortCutWord uses it to find
 * the server word for a history row.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;

final class ShortCutWordIdPredicate implements com.annimon.stream.function.Predicate {
    private final ShortCutWord word;

    private ShortCutWordIdPredicate(ShortCutWord word) {
        this.word = word;
    }

    public static com.annimon.stream.function.Predicate forWord(ShortCutWord word) {
        return new ShortCutWordIdPredicate(word);
    }

    private static com.annimon.stream.function.Predicate createForWord(ShortCutWord word) {
        return new ShortCutWordIdPredicate(word);
    }

    @Override
    public boolean test(Object value) {
        return ChatEmojiPresenter.isSameShortCutWord(this.word, ((ShortCutWord) value));
    }
}
