/*
 * Stream consumer that sends each ExploreTab, with the presenter it was built for, to the static
 * ExploreChannelPresenter.addMyChannel.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreTab;

final class ExploreTabCallback2 implements com.annimon.stream.function.Consumer {
    /**
     * Passed as the first argument of every addMyChannel call, since that method is static and has
     * no presenter of its own.
     */
    private final ExploreChannelPresenter presenter;

    private ExploreTabCallback2(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Consumer of(ExploreChannelPresenter presenter) {
        return new ExploreTabCallback2(presenter);
    }

    private static com.annimon.stream.function.Consumer create(ExploreChannelPresenter presenter) {
        return new ExploreTabCallback2(presenter);
    }

    @Override
    public void accept(Object object) {
        ExploreChannelPresenter.addMyChannel(this.presenter, (ExploreTab) object);
    }
}
