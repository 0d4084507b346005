/*
 * Binds a BottomTipLayout by returning a BottomTipLayoutBinder created from the given target,
 * finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomTipLayout_ViewBinder implements ViewBinder<BottomTipLayout> {
    @Override
    public Unbinder bind(Finder finder, BottomTipLayout target, Object source) {
        return new BottomTipLayoutBinder<>(target, finder, source);
    }
}
