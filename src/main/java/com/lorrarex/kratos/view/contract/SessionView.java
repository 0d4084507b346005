package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import android.support.v7.util.DiffUtil;

/**
 * View contract for a session; items arrive through a DiffUtil result together with realm data.
 */
public interface SessionView extends BaseView {
    void showSessionCount(int arg0);

    void showSessionDetail(SessionDetail arg0);

    /**
     * Seven positional arguments of mixed types; every implementer and caller must keep this order
     * in step.
     */
    void showSessionItem(DiffUtil.DiffResult arg0, io.realm.RealmResults<RealmSessionDetail> arg1, int arg2, int arg3, boolean arg4, SessionDetail arg5, User arg6);

    void removeSession(int arg0);

    void clearSessions();

    Context getContext();
}
