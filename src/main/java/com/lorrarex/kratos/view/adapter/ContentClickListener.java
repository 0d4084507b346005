/*
 * Click handler for the content view of followed, star-friend, reply and group rows on a full
 * bind. It keeps the adapter and the row's session and forwards both to onContentClick, which
 * either refreshes sessions from unsupported sources or opens the session.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class ContentClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;
    private final RealmSessionDetail detail;

    private ContentClickListener(SessionDetailAdapter adapter, RealmSessionDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter, RealmSessionDetail detail) {
        return new ContentClickListener(adapter, detail);
    }

    @Override public void onClick(View view) {
        adapter.onContentClick(detail, view);
    }
}
