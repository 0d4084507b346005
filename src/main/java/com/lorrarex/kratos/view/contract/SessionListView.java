package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import android.support.v7.util.DiffUtil;

/**
 * View contract for a session list fed by a DiffUtil result and realm data.
 */
public interface SessionListView extends BaseView {
    void showSessionListLoading();

    void showSessionListItem(DiffUtil.DiffResult callback, io.realm.RealmResults<RealmSessionDetail> data);

    void clearSessionList();

    Context getContext();
}
