/*
 * ButterKnife view binder for PopularUsersLayout. bind delegates to createUnbinder, which builds a
 * PopularUsersLayout_ViewBinding for the target and source. That binding is returned as the
 * Unbinder that release later calls.
 */
package com.lorrarex.kratos.view.customview.explore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopularUsersLayout_ViewBinder implements ViewBinder<PopularUsersLayout> {

    @Override
    public Unbinder bind(Finder finder, PopularUsersLayout target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, PopularUsersLayout target, Object source) {
        return new PopularUsersLayout_ViewBinding<>(target, finder, source);
    }
}
