/*
 * Builds the unbinder for a BlackJackSeatItemView: bind casts the target and createUnbinder
 * returns a new BlackJackSeatItemViewUnbinder holding target, finder and source.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackJackSeatItemView_ViewBinder implements ViewBinder {

    /**
     * A target that is not a BlackJackSeatItemView throws ClassCastException at this cast.
     */
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (BlackJackSeatItemView) target, source);
    }
    public Unbinder createUnbinder(Finder finder, BlackJackSeatItemView target, Object source) {
        return new BlackJackSeatItemViewUnbinder<>(target, finder, source);
    }
}
