/*
 * Shared, stateless two-argument function that casts an Integer accumulator and an
 * OpenBoxResponse.PlistEntity, then returns LiveFragmentPresenter.addScore applied to them, in the
 * shape a stream reduce expects.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;

final class OpenBoxPlistFunction implements com.annimon.stream.function.BiFunction {

    private static final OpenBoxPlistFunction INSTANCE =
            new OpenBoxPlistFunction();

    private OpenBoxPlistFunction() {
    }

    public static com.annimon.stream.function.BiFunction instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o, Object o2) {
        return LiveFragmentPresenter.addScore((Integer) o, (OpenBoxResponse.PlistEntity) o2);
    }
}
