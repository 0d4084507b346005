/*
 * Click handler for the action view of default-branch rows on payload rebinds. It keeps the row's
 * session and passes it to the static openDetailSession, which updates that session through
 * ChatSessionHelper.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class SessionDetailClickListener implements View.OnClickListener {

    private final RealmSessionDetail detail;

    private SessionDetailClickListener(RealmSessionDetail detail) {
        this.detail = detail;
    }

    public static View.OnClickListener create(RealmSessionDetail detail) {
        return new SessionDetailClickListener(detail);
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.openDetailSession(detail, view);
    }
}
