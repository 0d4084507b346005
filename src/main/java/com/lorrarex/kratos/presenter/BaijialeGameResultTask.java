package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.event.GameResultEvent;

import java.util.Map;

/**
 * Deferred task that ends a round, bundling the event, server response and item map for the
 * presenter.
 */
final class BaijialeGameResultTask implements Runnable {

    private final GameRoomPresenter presenter;
    private final GameResultEvent event;
    private final GameResultResponse     response;
    private final Map       yourItemByKey;

    private BaijialeGameResultTask(GameRoomPresenter presenter, GameResultEvent event,
                                   GameResultResponse response, Map yourItemByKey) {
        this.presenter = presenter;
        this.event = event;
        this.response = response;
        this.yourItemByKey = yourItemByKey;
    }

    public static Runnable of(GameRoomPresenter presenter, GameResultEvent event,
                              GameResultResponse response, Map yourItemByKey) {
        return new BaijialeGameResultTask(presenter, event, response, yourItemByKey);
    }

    private static Runnable create(GameRoomPresenter presenter, GameResultEvent event,
                                   GameResultResponse response, Map yourItemByKey) {
        return new BaijialeGameResultTask(presenter, event, response, yourItemByKey);
    }

    @Override
    public void run() {
        // All three values are captured when the task is built; the map is shared, so edits before
        // it runs are visible.
        presenter.onResultFinished(event, response, yourItemByKey);
    }
}
