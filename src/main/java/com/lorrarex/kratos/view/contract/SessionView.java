/*
 * Contract for a session screen. The session list arrives in one call as a DiffUtil.DiffResult
 * with realm results, together with unfollow and total counts, a flag, a SessionDetail and a User,
 * next to count, detail, remove and clear calls.
 */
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
    void showSessionCount(int floaterItemType);

    void showSessionDetail(SessionDetail sessionDetail);

    /**
     * A DiffUtil.DiffResult describes the changes between two specific lists, so it fits only the
     * sessions passed with it. The RealmResults are live query results tied to the thread of their
     * Realm.
     */
    void showSessionItem(DiffUtil.DiffResult diffResult, io.realm.RealmResults<RealmSessionDetail> sessions, int unfollowCount, int count, boolean showSessionDetail, SessionDetail response, User user);

    void removeSession(int otherItemType);

    void clearSessions();

    Context getContext();
}
