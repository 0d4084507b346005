package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Task that shows the result details from a map captured at construction.
 */
final class BaijialeSeatRefreshTask implements Runnable {

    private final GameRoomPresenter presenter;
    private final Map               yourItemByKey;

    private BaijialeSeatRefreshTask(GameRoomPresenter presenter, Map yourItemByKey) {
        this.presenter = presenter;
        this.yourItemByKey = yourItemByKey;
    }

    public static Runnable of(GameRoomPresenter basketballPresenter, Map yourItemByKey) {
        return new BaijialeSeatRefreshTask(basketballPresenter, yourItemByKey);
    }

    private static Runnable create(GameRoomPresenter presenter, Map yourItemByKey) {
        return new BaijialeSeatRefreshTask(presenter, yourItemByKey);
    }

    @Override
    public void run() {
        // The map is shared, not copied, so changes before run are shown.
        presenter.showResultDetails(yourItemByKey);
    }
}
