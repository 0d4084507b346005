/*
 * A stream consumer that pairs each incoming Integer with a map captured at creation and passes
 * both to the presenter's addRoomUser.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class MapIntegerConsumer implements com.annimon.stream.function.Consumer {
    private final LiveFragmentPresenter presenter;
    /**
     * The same map object is shared by every accepted value, so changes made through addRoomUser
     * build up in it.
     */
    private final Map map;
    private MapIntegerConsumer(LiveFragmentPresenter presenter, Map map) {
        this.presenter = presenter;
        this.map = map;
    }
    public static com.annimon.stream.function.Consumer create(LiveFragmentPresenter presenter, Map map) {
        return new MapIntegerConsumer(presenter, map);
    }
    @Override
    public void accept(Object value) {
        presenter.addRoomUser(this.map, ((Integer) value));
    }
}
