/*
 * A single shared click listener that forwards every click, with its view, to
 * GroupAdapter.onActiveReplaceClick; GroupAdapter attaches it to the replace view of the
 * active-group title.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class ActiveReplaceClickListener implements View.OnClickListener {
    private static final ActiveReplaceClickListener INSTANCE = new ActiveReplaceClickListener();

    private ActiveReplaceClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        GroupAdapter.onActiveReplaceClick(view);
    }
}
