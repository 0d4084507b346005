/*
 * Lets ButterKnife bind a RussianHistoryItemView by returning a new RussianHistoryItemViewBinding
 * built from the target, finder and source; the caller gets that binding back as its Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for RussianHistoryItemView; it only creates RussianHistoryItemViewBinding.
 */
public final class RussianHistoryItemView_ViewBinder implements ViewBinder<RussianHistoryItemView> {
    @Override
    public Unbinder bind(Finder finder, RussianHistoryItemView target, Object source) {
        return new RussianHistoryItemViewBinding<>(target, finder, source);
    }
}
