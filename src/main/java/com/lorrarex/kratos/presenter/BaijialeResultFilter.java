package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;

/**
 * Predicate keeping only result items the presenter says belong to the owner.
 */
final class BaijialeResultFilter implements Predicate {

    private final GameRoomPresenter presenter;

    private BaijialeResultFilter(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate of(GameRoomPresenter presenter) {
        return new BaijialeResultFilter(presenter);
    }

    private static Predicate create(GameRoomPresenter presenter) {
        return new BaijialeResultFilter(presenter);
    }

    @Override
    public boolean test(Object data) {
        // Elements must be BaijialeResultDetailItem, or the cast throws.
        return presenter.isOwnerItem((BaijialeResultDetailItem) data);
    }
}
