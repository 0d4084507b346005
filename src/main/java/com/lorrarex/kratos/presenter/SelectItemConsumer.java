/*
 * Stream Consumer used by RecommendPresenter.selectAll. For each item it calls selectItem, which
 * marks the item selected and appends the item's position value to followedIds.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.fragment.RecommendFragment;

final class SelectItemConsumer implements com.annimon.stream.function.Consumer {
    private final RecommendPresenter presenter;

    private SelectItemConsumer(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(RecommendPresenter presenter) {
        return new SelectItemConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        presenter.selectItem((RecommendFragment.RecommendItem) o);
    }
}
