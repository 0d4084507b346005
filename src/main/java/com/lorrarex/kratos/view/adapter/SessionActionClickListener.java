/*
 * Click handler for the content view of followed, star-friend, reply and group rows on payload
 * rebinds. It keeps the adapter and the row's session and calls handleContentClick, which
 * refreshes sessions from unsupported sources or opens the session.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class SessionActionClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;
    private final RealmSessionDetail detail;

    private SessionActionClickListener(SessionDetailAdapter adapter, RealmSessionDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter, RealmSessionDetail detail) {
        return new SessionActionClickListener(adapter, detail);
    }

    @Override public void onClick(View view) {
        adapter.handleContentClick(detail, view);
    }
}
