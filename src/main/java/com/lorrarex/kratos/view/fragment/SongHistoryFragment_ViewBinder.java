/*
 * Implements ButterKnife's ViewBinder for SongHistoryFragment: bind forwards to createBinding,
 * which returns a new SongHistoryFragmentBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SongHistoryFragment_ViewBinder implements ViewBinder<SongHistoryFragment> {
    @Override
    public Unbinder bind(Finder finder, final SongHistoryFragment target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(Finder finder, final SongHistoryFragment target, Object source) {
        return new SongHistoryFragmentBinder<>(target, finder, source);
    }
}
