/*
 * Click listener for one shortcut-word chip. It keeps the adapter position given at bind time and
 * passes it, with the clicked view, to ShortCutWordAdapter.sendWord, which posts the word found at
 * that position.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class ShortCutWordClickListener implements View.OnClickListener {
    private final ShortCutWordAdapter adapter;
    private final int position;

    private ShortCutWordClickListener(ShortCutWordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ShortCutWordAdapter adapter, int position) {
        return new ShortCutWordClickListener(adapter, position);
    }

    private static View.OnClickListener createFrom(ShortCutWordAdapter adapter, int position) {
        return new ShortCutWordClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.sendWord(position, view);
    }
}
