/*
 * A single stateless handler, shared by every floater row's action view on full binds, that calls
 * SessionDetailAdapter.clearChatHistory and ignores the clicked view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class ClearChatClickListener implements View.OnClickListener {

    private static final ClearChatClickListener INSTANCE = new ClearChatClickListener();

    private ClearChatClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.clearChatHistory(view);
    }
}
