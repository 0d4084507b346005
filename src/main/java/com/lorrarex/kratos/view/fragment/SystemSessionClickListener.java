/*
 * Forwards each view click to the system session detail fragment's back method, passing the
 * clicked view. Each listener is bound to one fragment for its lifetime, and of makes a new one
 * per call.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SystemSessionClickListener implements View.OnClickListener {
    private final SystemSessionDetailFragment fragment;

    private SystemSessionClickListener(SystemSessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(SystemSessionDetailFragment fragment) {
        return new SystemSessionClickListener(fragment);
    }

    private static View.OnClickListener create(SystemSessionDetailFragment fragment) {
        return new SystemSessionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.back(view);
    }
}
