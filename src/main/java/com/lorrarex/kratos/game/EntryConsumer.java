/*
 * Stream action that passes each Map entry, with the game type and bet map fixed by of, to
 * GameBetHelper.restoreGenericBetEntry, and returns nothing itself.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class EntryConsumer implements com.annimon.stream.function.Consumer {
    private final GameType gameType;
    private final Map betMap;

    private EntryConsumer(GameType gameType, Map betMap) {
        this.gameType = gameType;
        // The map reference is stored as given, not copied, so the helper receives the caller's
        // own map for every entry.
        this.betMap = betMap;
    }


    public static com.annimon.stream.function.Consumer of(GameType gameType, Map betMap) {
        return new EntryConsumer(gameType, betMap);
    }

    private static com.annimon.stream.function.Consumer create(GameType gameType, Map betMap) {
        return new EntryConsumer(gameType, betMap);
    }

    /**
     * Elements must be Map.Entry objects; anything else throws ClassCastException at the cast.
     */
    @Override
    public void accept(final Object entry) {
        GameBetHelper.restoreGenericBetEntry(this.gameType, this.betMap, (Map.Entry) entry);
    }
}
