/*
 * Raw annimon Stream predicate that casts each element to SeatUser and lets
 * LiveFragmentPresenter.test decide whether it passes; an element of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserFilter implements com.annimon.stream.function.Predicate {

    private final LiveFragmentPresenter presenter;

    private SeatUserFilter(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Predicate create(LiveFragmentPresenter presenter) {
        return new SeatUserFilter(presenter);
    }

    @Override
    public boolean test(Object element) {
        return presenter.test((SeatUser) element);
    }
}
