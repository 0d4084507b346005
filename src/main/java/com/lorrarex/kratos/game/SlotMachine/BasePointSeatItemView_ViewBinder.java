/*
 * Builds the unbinder for a BasePointSeatItemView: bind casts the target and createUnbinder
 * returns a new BasePointSeatItemViewBinder holding target, finder and source.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BasePointSeatItemView_ViewBinder implements ViewBinder {

    /**
     * A target that is not a BasePointSeatItemView throws ClassCastException at this cast.
     */
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (BasePointSeatItemView) target, source);
    }
    public Unbinder createUnbinder(Finder finder, BasePointSeatItemView target, Object source) {
        return new BasePointSeatItemViewBinder<>(target, finder, source);
    }
}
