/*
 * Click handler for the content view of floater rows on a full bind. It keeps the adapter and
 * calls openUserProfile, which starts the floater screen through the activity's session manager.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class OpenUserDetailClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;

    private OpenUserDetailClickListener(SessionDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter) {
        return new OpenUserDetailClickListener(adapter);
    }

    @Override public void onClick(View view) {
        adapter.openUserProfile(view);
    }
}
