/*
 * Gives ButterKnife the binder for SelectGiftItemView: bind casts the generic target and passes it
 * to createUnbinder, which builds a SelectGiftItemViewUnbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGiftItemView_ViewBinder implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if the target is not a SelectGiftItemView.
        return createUnbinder(finder, (SelectGiftItemView) target, source);
    }

    public Unbinder createUnbinder(Finder finder, SelectGiftItemView target, Object source) {
        return new SelectGiftItemViewUnbinder<>(target, finder, source);
    }
}
