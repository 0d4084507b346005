/*
 * Stream Consumer bound to one ExploreChannelPresenter: it casts each element it receives to
 * ExploreChannelPresenter.Item and calls selectMatchingItems on that presenter.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

final class ExploreItemConsumer2 implements Consumer {
    private final ExploreChannelPresenter presenter;

    private ExploreItemConsumer2(ExploreChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ExploreChannelPresenter presenter) {
        return new ExploreItemConsumer2(presenter);
    }

    private static Consumer newInstance(ExploreChannelPresenter presenter) {
        return new ExploreItemConsumer2(presenter);
    }

    @Override
    public void accept(Object o) {
        presenter.selectMatchingItems((ExploreChannelPresenter.Item) o);
    }
}
