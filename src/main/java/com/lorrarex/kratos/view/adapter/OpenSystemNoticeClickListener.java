/*
 * A single stateless handler, shared by apply-group rows' action views on full binds, that calls
 * SessionDetailAdapter.openSystemNotice, which runs GroupRealmWriter.runClearSessions.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class OpenSystemNoticeClickListener implements View.OnClickListener {

    private static final OpenSystemNoticeClickListener INSTANCE =
            new OpenSystemNoticeClickListener();

    private OpenSystemNoticeClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.openSystemNotice(view);
    }
}
