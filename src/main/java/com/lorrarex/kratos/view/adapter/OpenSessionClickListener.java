/*
 * Click handler for the action view of default-branch rows on a full bind. It keeps the row's
 * session and passes it to the static openSessionDetail, which updates that session through
 * ChatSessionHelper.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class OpenSessionClickListener implements View.OnClickListener {

    private final RealmSessionDetail detail;

    private OpenSessionClickListener(RealmSessionDetail detail) {
        this.detail = detail;
    }

    public static View.OnClickListener create(RealmSessionDetail detail) {
        return new OpenSessionClickListener(detail);
    }

    @Override public void onClick(View view) {
        SessionDetailAdapter.openSessionDetail(detail, view);
    }
}
