/*
 * Stream consumer that forwards each ExploreTabs group, with the ExploreChannelPresenter given at
 * construction, to the static addPinnedGroup.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreTabs;

final class ExploreTabsCallback implements com.annimon.stream.function.Consumer {
    private final ExploreChannelPresenter presenter;

    private ExploreTabsCallback(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Consumer of(ExploreChannelPresenter presenter) {
        return new ExploreTabsCallback(presenter);
    }

    private static com.annimon.stream.function.Consumer create(ExploreChannelPresenter presenter) {
        return new ExploreTabsCallback(presenter);
    }

    @Override
    public void accept(Object object) {
        // Elements are cast to ExploreTabs, not ExploreTab; a stream of single tabs would throw
        // ClassCastException here.
        ExploreChannelPresenter.addPinnedGroup(this.presenter, (ExploreTabs) object);
    }
}
