package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;

/**
 * Predicate keeping only result items the presenter says belong to the owner.
 */
final class BaijialeResultFilter implements h {

    private final GameRoomPresenter presenter;

    private BaijialeResultFilter(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static h of(GameRoomPresenter presenter) {
        return new BaijialeResultFilter(presenter);
    }

    private static h create(GameRoomPresenter presenter) {
        return new BaijialeResultFilter(presenter);
    }

    @Override
    public boolean test(Object data) {
        // Elements must be BaijialeResultDetailItem, or the cast throws.
        return presenter.isOwnerItem((BaijialeResultDetailItem) data);
    }
}
