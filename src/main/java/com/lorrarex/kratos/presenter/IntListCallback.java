/*
 * Success callback that captures an int at construction. On success it passes that int, the
 * captured presenter and the result cast to a List to the static
 * FollowListPresenter.getIntListCallback. of delegates to the private create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class IntListCallback implements SuccessCallback {
    private final FollowListPresenter presenter;
    private final int index;

    private IntListCallback(final FollowListPresenter presenter, final int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static SuccessCallback of(final FollowListPresenter presenter, final int index) {
        return create(presenter, index);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(final Object object) {
        FollowListPresenter.getIntListCallback(presenter, index, (List) object);
    }

    private static SuccessCallback create(final FollowListPresenter presenter, final int index) {
        return new IntListCallback(presenter, index);
    }
}
