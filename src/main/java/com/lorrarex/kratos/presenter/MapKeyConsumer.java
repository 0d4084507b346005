/*
 * Stream consumer over map keys that calls addGroup on the captured PrivateLiveUserPresenter for
 * each String key, passing the map captured at creation along with that key.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class MapKeyConsumer implements com.annimon.stream.function.Consumer {

    private final PrivateLiveUserPresenter presenter;

    private final Map map;

    private MapKeyConsumer(PrivateLiveUserPresenter privateLiveUserPresenter, Map map) {
        this.presenter = privateLiveUserPresenter;
        this.map = map;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveUserPresenter privateLiveUserPresenter, Map map) {
        return new MapKeyConsumer(privateLiveUserPresenter, map);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object key) {
        this.presenter.addGroup(this.map, (String) key);
    }
}
