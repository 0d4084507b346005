package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.view.adapter.diff.DiffUtils;

/**
 * View contract for a session list fed by a DiffUtils callback and realm data.
 */
public interface SessionListView extends BaseView {
    void showSessionListLoading();

    void showSessionListItem(DiffUtils.AdapterItemCallback arg0, io.realm.RealmResults<RealmSessionDetail> arg1);

    void clearSessionList();

    Context getContext();
}
