/*
 * Click handler for a session row's swipe action view. SessionDetailAdapter creates one per row on
 * a full bind of followed, star-friend, reply and group rows, and each click passes that row's
 * session to SessionDetailAdapter.routeChatClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class ChatActionClickListener implements View.OnClickListener {

    private final RealmSessionDetail detail;

    private ChatActionClickListener(RealmSessionDetail detail) {
        this.detail = detail;
    }

    public static View.OnClickListener create(RealmSessionDetail detail) {
        return new ChatActionClickListener(detail);
    }

    /**
     * The session is the one captured when the row was bound, so a recycled row keeps its old
     * handler until it is bound again.
     */
    @Override public void onClick(View view) {
        SessionDetailAdapter.routeChatClick(detail, view);
    }
}
