/*
 * Mapping function for the annimon stream library that turns each HandselUser element into
 * whatever presenter.toRealmHandselUser returns. An element of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselUserMapper
        implements com.annimon.stream.function.Function {
    private final UserPresenter presenter;

    private HandselUserMapper(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Function create(final UserPresenter presenter) {
        return new HandselUserMapper(presenter);
    }

    @Override
    public Object apply(final Object value) {
        return presenter.toRealmHandselUser((HandselUser) value);
    }
}
