/*
 * Click handler for the content view of apply-group rows on a full bind. It keeps the adapter and
 * calls openGroupInfo, which starts the apply-group users screen.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;

    private OpenSettingsClickListener(SessionDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter) {
        return new OpenSettingsClickListener(adapter);
    }

    @Override public void onClick(View view) {
        adapter.openGroupInfo(view);
    }
}
