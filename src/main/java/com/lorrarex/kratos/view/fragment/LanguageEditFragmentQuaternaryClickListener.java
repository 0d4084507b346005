/*
 * Adapts a LanguageEditFragment to View.OnClickListener, forwarding each click and its view to
 * onBackClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LanguageEditFragmentQuaternaryClickListener implements View.OnClickListener {
    private final com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment;

    private LanguageEditFragmentQuaternaryClickListener(com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this is the public factory; each call returns a new listener
     * holding the given fragment, and nothing here rejects a null fragment.
     */
    public static View.OnClickListener create(com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment) {
        return new LanguageEditFragmentQuaternaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(com.lorrarex.kratos.view.fragment.LanguageEditFragment fragment) {
        return new LanguageEditFragmentQuaternaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
