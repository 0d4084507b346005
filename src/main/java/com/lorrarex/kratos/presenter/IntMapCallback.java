/*
 * Success callback holding two ints, index and limit, fixed at construction. It passes them, with
 * the captured presenter and the result cast to a Map, to the static
 * FollowListPresenter.getIntMapCallback.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class IntMapCallback implements SuccessCallback {
    private final FollowListPresenter presenter;
    private final int index;
    private final int limit;

    private IntMapCallback(final FollowListPresenter presenter,
                           final int index,
                           final int limit) {
        this.presenter = presenter;
        this.index = index;
        this.limit = limit;
    }

    /**
     * Public factory. The constructor is private, so every instance is built here through create,
     * and the final fields cannot change between the request and its callback.
     */
    public static SuccessCallback of(final FollowListPresenter presenter,
                                     final int index,
                                     final int limit) {
        return create(presenter, index, limit);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(final Object object) {
        FollowListPresenter.getIntMapCallback(presenter, index, limit, (Map) object);
    }

    private static SuccessCallback create(final FollowListPresenter presenter,
                                          final int index,
                                          final int limit) {
        return new IntMapCallback(presenter, index, limit);
    }
}
