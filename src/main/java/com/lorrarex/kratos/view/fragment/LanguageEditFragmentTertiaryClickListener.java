/*
 * Adapts a LanguageEditFragment to View.OnClickListener, forwarding each click and its view to
 * refreshTypefaces.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LanguageEditFragmentTertiaryClickListener implements View.OnClickListener {
    private final com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment;

    private LanguageEditFragmentTertiaryClickListener(com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this is the public factory; each call returns a new listener
     * holding the given fragment, and nothing here rejects a null fragment.
     */
    public static View.OnClickListener create(com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment) {
        return new LanguageEditFragmentTertiaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment) {
        return new LanguageEditFragmentTertiaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.refreshTypefaces(view);
    }
}
