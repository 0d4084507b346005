/*
 * Gives ButterKnife the binder for SelectRechargeItemView: bind casts the generic target and
 * passes it to createUnbinder, which builds a SelectRechargeItemViewUnbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectRechargeItemView_ViewBinder implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if the target is not a SelectRechargeItemView.
        return createUnbinder(finder, (SelectRechargeItemView) target, source);
    }

    public Unbinder createUnbinder(Finder finder, SelectRechargeItemView target, Object source) {
        return new SelectRechargeItemViewUnbinder<>(target, finder, source);
    }
}
