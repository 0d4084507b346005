/*
 * Stream Consumer bound to a presenter and a Map. Each String it receives is passed with both of
 * them to PrivateLiveSettingPresenter.addFollowSection, so the same map goes along with every
 * string in the stream.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class PresenterMapStringConsumer implements com.annimon.stream.function.Consumer {
    private final PrivateLiveSettingPresenter presenter;
    private final Map map;

    private PresenterMapStringConsumer(PrivateLiveSettingPresenter presenter, Map map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveSettingPresenter presenter, Map map) {
        return new PresenterMapStringConsumer(presenter, map);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.addFollowSection(presenter, map, (String) o);
    }
}
