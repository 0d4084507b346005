/*
 * ButterKnife view binder for the story edit fragment: bind delegates to bindFragment, which
 * builds and returns the binding object as the fragment's Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStoryEditFragment_ViewBinder implements ViewBinder<LiveStoryEditFragment> {
    @Override
    public Unbinder bind(Finder finder, LiveStoryEditFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(Finder finder, LiveStoryEditFragment target, Object source) {
        return new LiveStoryEditBinding<>(target, finder, source);
    }
}
