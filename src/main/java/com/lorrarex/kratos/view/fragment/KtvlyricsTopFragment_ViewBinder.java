/*
 * Casts the bound object to KtvlyricsTopFragment and returns a KtvlyricsTopFragmentUnbinder built
 * from the target, finder and root, which the fragment stores and calls in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KtvlyricsTopFragment_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object source, Object root) {
        return bindKtvlyricsTopFragment(finder, (KtvlyricsTopFragment) source, root);
    }

    public Unbinder bindKtvlyricsTopFragment(Finder finder, KtvlyricsTopFragment target, Object source) {
        return new KtvlyricsTopFragmentUnbinder<>(target, finder, source);
    }
}
