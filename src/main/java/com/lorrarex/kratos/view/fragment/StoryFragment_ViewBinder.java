/*
 * Gives ButterKnife the binder for StoryFragment: bind returns a StoryFragmentBinder, built from
 * the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryFragment_ViewBinder implements ViewBinder<StoryFragment> {
    @Override
    public Unbinder bind(Finder finder, StoryFragment target, Object source) {
        return new StoryFragmentBinder<>(target, finder, source);
    }
}
