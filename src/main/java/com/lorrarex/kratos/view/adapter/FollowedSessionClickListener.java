/*
 * Click handler for the content view of default-branch rows on payload rebinds. It keeps the
 * adapter and the row's session and calls handleGroupClick, which takes the same two routes as
 * handleFollowedClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class FollowedSessionClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;
    private final RealmSessionDetail detail;

    private FollowedSessionClickListener(SessionDetailAdapter adapter,
            RealmSessionDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter, RealmSessionDetail detail) {
        return new FollowedSessionClickListener(adapter, detail);
    }

    @Override public void onClick(View view) {
        adapter.handleGroupClick(detail, view);
    }
}
