package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.GameResultEvent;

import java.util.Map;

/**
 * Deferred task that shows winner details from the event and the item, sum and extra maps gathered
 * for the round.
 */
final class BaijialeBetResultTask implements Runnable {

    private final GameRoomPresenter presenter;
    private final GameResultEvent event;
    private final Map               itemMap;
    private final Map               sumMap;
    private final Map extraMap;


    private BaijialeBetResultTask(GameRoomPresenter presenter, GameResultEvent event, Map itemMap,
                                  Map sumMap, Map extraMap) {
        this.presenter = presenter;
        this.event = event;
        this.itemMap = itemMap;
        this.sumMap = sumMap;
        this.extraMap = extraMap;
    }

    public static Runnable of(GameRoomPresenter presenter, GameResultEvent event, Map itemMap, Map sumMap, Map extraMap) {
        return new BaijialeBetResultTask(presenter, event, itemMap, sumMap, extraMap);
    }

    private static Runnable create(GameRoomPresenter presenter, GameResultEvent event, Map itemMap, Map sumMap,
                                   Map extraMap) {
        return new BaijialeBetResultTask(presenter, event, itemMap, sumMap, extraMap);
    }

    @Override
    public void run() {
        // Maps are passed as captured, without copying; they should be complete before posting.
        presenter.showWinnerDetail(event, itemMap, sumMap, extraMap);
    }
}
