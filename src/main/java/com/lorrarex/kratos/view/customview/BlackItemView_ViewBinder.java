/*
 * Binds a BlackItemView by returning a BlackItemViewBinder built from the target, finder and
 * source it receives.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackItemView_ViewBinder implements ViewBinder<BlackItemView> {
    @Override
    public Unbinder bind(Finder finder, BlackItemView target, Object source) {
        return new BlackItemViewBinder<>(target, finder, source);
    }
}
