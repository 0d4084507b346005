/*
 * Click handler for the content view of apply-group rows on payload rebinds. It keeps the adapter
 * and calls openGroupProfile, which starts the apply-group users screen.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class OpenGroupClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;

    private OpenGroupClickListener(SessionDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter) {
        return new OpenGroupClickListener(adapter);
    }

    @Override public void onClick(View view) {
        adapter.openGroupProfile(view);
    }
}
