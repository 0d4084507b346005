/*
 * ButterKnife binder for MainTabPageActivity: bind delegates to createBinding, which returns a
 * MainTabPageActivityViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainTabPageActivity_ViewBinder implements ViewBinder<MainTabPageActivity> {
    @Override
    public Unbinder bind(Finder finder, MainTabPageActivity target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(Finder finder, MainTabPageActivity target, Object source) {
        return new MainTabPageActivityViewBinder<>(target, finder, source);
    }
}
