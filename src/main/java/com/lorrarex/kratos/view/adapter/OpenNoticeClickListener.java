/*
 * A single stateless handler, shared by apply-group rows' action views on payload rebinds, that
 * calls SessionDetailAdapter.openSettings, which runs GroupRealmWriter.runClearSessions.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class OpenNoticeClickListener implements View.OnClickListener {

    private static final OpenNoticeClickListener INSTANCE = new OpenNoticeClickListener();

    private OpenNoticeClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.openSettings(view);
    }
}
