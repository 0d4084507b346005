/*
 * Consumer that carries a map, a reversed flag and a position fixed at construction. For each
 * String it receives, it calls the static FollowListPresenter.setStringMapCallback with those
 * values and its captured presenter.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

import java.util.Map;

final class StringMapCallback implements Consumer {
    private final FollowListPresenter presenter;
    /**
     * Stored without copying, so every accepted element is handled against the same map instance
     * the caller passed in.
     */
    private final Map map;
    private final boolean reversed;
    private final int position;

    private StringMapCallback(final FollowListPresenter presenter,
                              final Map map,
                              final boolean reversed,
                              final int position) {
        this.presenter = presenter;
        this.map = map;
        this.reversed = reversed;
        this.position = position;
    }

    public static Consumer of(final FollowListPresenter presenter,
                       final Map map,
                       final boolean reversed,
                       final int position) {
        return create(presenter, map, reversed, position);
    }

    @Override
    public void accept(final Object object) {
        FollowListPresenter.setStringMapCallback(presenter, map, reversed, position, (String) object);
    }

    private static Consumer create(final FollowListPresenter presenter,
                            final Map map,
                            final boolean reversed,
                            final int position) {
        return new StringMapCallback(presenter, map, reversed, position);
    }
}
