/*
 * Casts the bound object to KtvLyricsFragment and returns a KtvLyricsFragmentUnbinder built from
 * the target, finder and root, which the caller keeps to release the bindings later.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KtvLyricsFragment_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object source, Object root) {
        return bindKtvLyricsFragment(finder, (KtvLyricsFragment) source, root);
    }

    public Unbinder bindKtvLyricsFragment(Finder finder, KtvLyricsFragment target, Object source) {
        return new KtvLyricsFragmentUnbinder<>(target, finder, source);
    }
}
