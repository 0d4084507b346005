/*
 * Stream predicate that holds one ViewerAdapter.ViewerInfo and tests each element, cast to
 * SeatUser, with LiveFragmentPresenter.filterUser against it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;

final class SeatUserPredicate implements com.annimon.stream.function.Predicate {

    private final ViewerAdapter.ViewerInfo callback;

    private SeatUserPredicate(ViewerAdapter.ViewerInfo callback) {
        this.callback = callback;
    }

    public static com.annimon.stream.function.Predicate create(ViewerAdapter.ViewerInfo callback) {
        return new SeatUserPredicate(callback);
    }


    @Override
    public boolean test(Object o) {
        // An element that is not a SeatUser throws ClassCastException instead of simply testing
        // false.
        return LiveFragmentPresenter.filterUser(callback, (SeatUser) o);
    }


}
