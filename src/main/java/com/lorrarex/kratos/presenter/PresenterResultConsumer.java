/*
 * SuccessCallback bound to one MainTabPageActivityPresenter; when an ExploreItem list arrives, it
 * calls that presenter's removeRoomItems with the list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ExploreItem;

import java.util.List;

/**
 * Hands a successfully loaded explore item list to its MainTabPageActivityPresenter.
 */
final class PresenterResultConsumer implements SuccessCallback<List<ExploreItem>> {

    /**
     * The presenter given to of(); each success goes to this instance rather than to a static
     * method.
     */
    private final MainTabPageActivityPresenter presenter;

    private PresenterResultConsumer(MainTabPageActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<List<ExploreItem>> of(MainTabPageActivityPresenter presenter) {
        return new PresenterResultConsumer(presenter);
    }

    @Override
    public void onSuccess(List<ExploreItem> exploreItem) {
        presenter.removeRoomItems(exploreItem);
    }

}
