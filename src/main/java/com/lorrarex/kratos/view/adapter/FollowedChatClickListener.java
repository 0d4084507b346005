/*
 * Click handler for the content view of rows bound by the adapter's default branch on a full bind.
 * It keeps the adapter and the row's session and calls handleFollowedClick, which refreshes
 * sessions from unsupported sources or opens the unfollowed-sessions screen.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class FollowedChatClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;
    private final RealmSessionDetail detail;

    private FollowedChatClickListener(SessionDetailAdapter adapter,
            RealmSessionDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter, RealmSessionDetail detail) {
        return new FollowedChatClickListener(adapter, detail);
    }

    @Override public void onClick(View view) {
        adapter.handleFollowedClick(detail, view);
    }
}
