package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;

/**
 * This matches words whose id equals that of the stored word. It is used to find the fresh copy of
 * a history entry.
 */
final class ShortCutWordIdPredicate implements com.a.a.a.h {
    private final ShortCutWord word;

    private ShortCutWordIdPredicate(ShortCutWord word) {
        this.word = word;
    }

    public static com.a.a.a.h forWord(ShortCutWord word) {
        return new ShortCutWordIdPredicate(word);
    }

    private static com.a.a.a.h createForWord(ShortCutWord word) {
        return new ShortCutWordIdPredicate(word);
    }

    @Override
    public boolean test(Object value) {
        return ChatEmojiPresenter.isSameShortCutWord(this.word, ((ShortCutWord) value));
    }
}
