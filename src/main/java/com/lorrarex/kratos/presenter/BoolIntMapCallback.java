/*
 * Success callback that carries a boolean flag and a start/end pair fixed when it is built. On
 * success it hands them, along with its captured presenter and the result cast to a Map, to the
 * static FollowListPresenter.setBoolIntMapCallback. The cast is unchecked, so a result that is not
 * a Map throws ClassCastException inside onSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class BoolIntMapCallback implements SuccessCallback {
    private final FollowListPresenter presenter;
    private final boolean index;
    private final int start;
    private final int end;

    private BoolIntMapCallback(final FollowListPresenter presenter,
                               final boolean index,
                               final int start,
                               final int end) {
        this.presenter = presenter;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    /**
     * Public factory. The constructor is private, so every instance is built here through create,
     * and the final fields keep the values the request was made with.
     */
    public static SuccessCallback of(final FollowListPresenter presenter,
                                     final boolean index,
                                     final int start,
                                     final int end) {
        return create(presenter, index, start, end);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(final Object object) {
        FollowListPresenter.setBoolIntMapCallback(presenter, index, start, end, (Map) object);
    }

    private static SuccessCallback create(final FollowListPresenter presenter,
                                          final boolean index,
                                          final int start,
                                          final int end) {
        return new BoolIntMapCallback(presenter, index, start, end);
    }
}
