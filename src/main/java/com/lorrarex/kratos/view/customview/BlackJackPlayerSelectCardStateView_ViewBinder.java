/*
 * Binds a BlackJackPlayerSelectCardStateView by returning a
 * BlackJackPlayerSelectCardStateViewBinder created from the given target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackJackPlayerSelectCardStateView_ViewBinder implements ViewBinder<BlackJackPlayerSelectCardStateView> {
    @Override
    public Unbinder bind(Finder finder, BlackJackPlayerSelectCardStateView target, Object source) {
        return new BlackJackPlayerSelectCardStateViewBinder<>(target, finder, source);
    }
}
