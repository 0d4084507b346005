/*
 * Gives ButterKnife the binder for SeatPokerView: bind casts the generic target and passes it to
 * createUnbinder, which builds a SeatPokerViewUnbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeatPokerView_ViewBinder implements ViewBinder {
    public SeatPokerView_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if the target is not a SeatPokerView.
        return createUnbinder(finder, (SeatPokerView)target, source);
    }

    public Unbinder createUnbinder(Finder finder, SeatPokerView target, Object source) {
        return new SeatPokerViewUnbinder<>(target, finder, source);
    }
}
