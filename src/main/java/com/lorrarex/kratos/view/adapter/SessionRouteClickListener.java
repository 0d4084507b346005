/*
 * Click handler for the action view of followed, star-friend, reply and group rows on payload
 * rebinds. It keeps the row's session and passes it to SessionDetailAdapter.routeChat to pick a
 * session refresh.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class SessionRouteClickListener implements View.OnClickListener {

    private final RealmSessionDetail detail;

    private SessionRouteClickListener(RealmSessionDetail detail) {
        this.detail = detail;
    }

    public static View.OnClickListener create(RealmSessionDetail detail) {
        return new SessionRouteClickListener(detail);
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.routeChat(detail, view);
    }
}
