/*
 * Holds no state, so getInstance returns one shared instance for every stream; each element is
 * cast to HandselUser first, and an element of another type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HandselUser;

/**
 * Stream predicate that keeps only the HandselUser entries that HandselPresenter.hasBasicInfo
 * accepts.
 */
final class HandselUserFilter implements com.annimon.stream.function.Predicate {
    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    private HandselUserFilter() {
    }

    @Override
    public boolean test(Object data) {
        return HandselPresenter.hasBasicInfo((HandselUser)data);
    }

    private static final HandselUserFilter INSTANCE = new HandselUserFilter();
}
