/*
 * Shared, stateless two-argument function that casts an Integer accumulator and an
 * OpenBoxResponse.PlistEntity, then returns LiveFragmentPresenter.calculateOpenBoxScore applied to
 * them, in the shape a stream reduce expects.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;

final class OpenBoxPlistAction implements com.annimon.stream.function.BiFunction {

    private static final OpenBoxPlistAction INSTANCE =
            new OpenBoxPlistAction();

    private OpenBoxPlistAction() {
    }

    public static com.annimon.stream.function.BiFunction instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o, Object o2) {
        return LiveFragmentPresenter.calculateOpenBoxScore((Integer) o, (OpenBoxResponse.PlistEntity) o2);
    }
}
