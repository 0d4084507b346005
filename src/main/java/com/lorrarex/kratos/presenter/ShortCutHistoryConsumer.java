/*
 * Stream consumer holding the new server shortcut list and an open Realm. replaceShortCutWords
 * feeds it each stored history word, which goes to updateHistoryShortCutWord.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;

import java.util.List;

final class ShortCutHistoryConsumer implements com.annimon.stream.function.Consumer {
    private final List list;
    private final io.realm.Realm realm;

    private ShortCutHistoryConsumer(List list, io.realm.Realm realm) {
        this.list = list;
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer forListAndRealm(List list, io.realm.Realm realm) {
        return new ShortCutHistoryConsumer(list, realm);
    }

    private static com.annimon.stream.function.Consumer createForListAndRealm(List list, io.realm.Realm realm) {
        return new ShortCutHistoryConsumer(list, realm);
    }

    @Override
    public void accept(Object value) {
        // The held Realm must still be open and inside a write transaction while the stream runs;
        // this class neither begins, commits nor closes it.
        ChatEmojiPresenter.updateHistoryShortCutWord(this.list, this.realm, ((ShortCutWord) value));
    }
}
