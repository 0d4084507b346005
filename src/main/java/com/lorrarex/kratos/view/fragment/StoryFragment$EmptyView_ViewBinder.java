/*
 * Gives ButterKnife the binder for StoryFragment.EmptyView: bind returns a StoryEmptyViewBinder,
 * built from the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryFragment$EmptyView_ViewBinder implements ViewBinder<StoryFragment.EmptyView> {
    @Override
    public Unbinder bind(Finder finder, StoryFragment.EmptyView target, Object source) {
        return new StoryEmptyViewBinder<>(target, finder, source);
    }
}
