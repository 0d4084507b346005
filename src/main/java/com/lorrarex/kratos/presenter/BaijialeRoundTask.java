package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.event.GameResultEvent;

import java.util.Map;

/**
 * Deferred task that plays the round's result animation with item and sum maps plus the event and
 * response captured at construction.
 */
final class BaijialeRoundTask implements Runnable {

    private final GameRoomPresenter presenter;
    private final Map               itemMap;
    private final Map               sumMap;
    private final GameResultEvent event;
    private final GameResultResponse    response;

    private BaijialeRoundTask(GameRoomPresenter presenter, Map itemMap, Map sumMap,
                              GameResultEvent event, GameResultResponse response) {
        this.presenter = presenter;
        this.itemMap = itemMap;
        this.sumMap = sumMap;
        this.event = event;
        this.response = response;
    }

    public static Runnable of(GameRoomPresenter presenter, Map itemMap, Map sumMap, GameResultEvent event,
                              GameResultResponse response) {
        return new BaijialeRoundTask(presenter, itemMap, sumMap, event, response);
    }

    private static Runnable create(GameRoomPresenter presenter, Map itemMap, Map sumMap, GameResultEvent event,
                                   GameResultResponse response) {
        return new BaijialeRoundTask(presenter, itemMap, sumMap, event, response);
    }

    @Override
    public void run() {
        // The maps are not copied, so changes made before the task runs show up in the animation.
        presenter.playResultAnimation(itemMap, sumMap, event, response);
    }
}
