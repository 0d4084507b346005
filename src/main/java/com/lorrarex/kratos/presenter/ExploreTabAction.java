/*
 * Stream consumer that passes each ExploreTab, together with the ExploreChannelPresenter captured
 * at construction, to ExploreChannelPresenter.addExploreItem; the presenter is handed in
 * explicitly because the target method is static.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreTab;

final class ExploreTabAction implements com.annimon.stream.function.Consumer {
    private final ExploreChannelPresenter presenter;

    private ExploreTabAction(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Consumer of(ExploreChannelPresenter presenter) {
        return new ExploreTabAction(presenter);
    }

    private static com.annimon.stream.function.Consumer create(ExploreChannelPresenter presenter) {
        return new ExploreTabAction(presenter);
    }

    @Override
    public void accept(Object object) {
        // Elements that are not ExploreTab fail the cast.
        ExploreChannelPresenter.addExploreItem(this.presenter, (ExploreTab) object);
    }
}
