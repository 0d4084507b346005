/*
 * A single stateless handler, shared by every floater row's action view on payload rebinds, that
 * calls SessionDetailAdapter.clearHistory and ignores the clicked view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class ClearHistoryClickListener implements View.OnClickListener {

    private static final ClearHistoryClickListener INSTANCE = new ClearHistoryClickListener();

    private ClearHistoryClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.clearHistory(view);
    }
}
