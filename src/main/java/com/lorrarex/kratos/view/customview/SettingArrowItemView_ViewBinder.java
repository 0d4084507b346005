/*
 * Connects ButterKnife to SettingArrowItemView. bind casts the target to that class and hands it,
 * with the finder and source, to createUnbinder, which returns an ArrowItemUnbinder built from
 * them.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>
 * butterKnife 生成类
 * </p>
 */

public final class SettingArrowItemView_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (SettingArrowItemView)target, source);
    }

    public Unbinder createUnbinder(Finder finder, SettingArrowItemView target, Object source) {
        return new ArrowItemUnbinder<>(target, finder, source);
    }
}
