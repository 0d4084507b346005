/*
 * Adapts a KtvLyricsFragment to the Validator callback: isValid calls the fragment's
 * dismissFragment and returns its boolean, so asking for validity also runs whatever that method
 * does.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class KtvLyricsFragmentPredicate implements Validator {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentPredicate(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    public static Validator create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentPredicate(fragment);
    }

    private static Validator obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentPredicate(fragment);
    }

    @Override
    public boolean isValid() {
        return fragment.dismissFragment();
    }
}
