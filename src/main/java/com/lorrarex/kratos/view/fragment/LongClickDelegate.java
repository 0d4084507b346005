/*
 * Forwards long clicks to a LiveFragment: create binds the fragment, and each onLongClick passes
 * the view to onRussianSeatLongClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LongClickDelegate implements View.OnLongClickListener {

    private final LiveFragment fragment;

    private LongClickDelegate(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnLongClickListener create(final LiveFragment fragment) {
        return new LongClickDelegate(fragment);
    }

    private static View.OnLongClickListener newInstance(final LiveFragment fragment) {
        return new LongClickDelegate(fragment);
    }

    @Override
    public boolean onLongClick(final View view) {
        // The fragment's boolean goes straight back to Android: true marks the long click as
        // consumed, and false leaves it unhandled.
        return fragment.onRussianSeatLongClick(view);
    }
}
