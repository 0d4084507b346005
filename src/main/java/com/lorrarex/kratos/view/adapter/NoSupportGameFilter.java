/*
 * Stream consumer used by GameListAdapter.setGames. Each item the stream passes in is cast to Game
 * and handed to collectUnsupportedGame, which adds it to the shared list when the live grade marks
 * its id as unsupported, so the caller can remove every collected game afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;

import java.util.List;

final class NoSupportGameFilter implements com.annimon.stream.function.Consumer {
    private final LiveGradeResponse response;
    private final List list;

    private NoSupportGameFilter(LiveGradeResponse response, List list) {
        this.response = response;
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer create(LiveGradeResponse response, List list) {
        return new NoSupportGameFilter(response, list);
    }

    private static com.annimon.stream.function.Consumer createInstance(LiveGradeResponse response, List list) {
        return new NoSupportGameFilter(response, list);
    }

    @Override
    public void accept(Object item) {
        // Items must be Game instances, because the cast fails on anything else.
        GameListAdapter.collectUnsupportedGame(response, list, (Game) item);
    }
}
