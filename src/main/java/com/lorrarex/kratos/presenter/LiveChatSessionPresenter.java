package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.toast.AppToast;
import com.lorrarex.kratos.view.contract.SessionDetailView;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.Iterator;

/**
 * Shows the session with one user from Realm and marks all sessions read on a worker thread.
 */
public class LiveChatSessionPresenter extends BasePresenter<SessionDetailView> {

    private RealmChangeListener                  listener;
    /**
     * Bound to the main looper so toasts posted from the background task run on the UI thread.
     */
    private Handler             handler    = new Handler(Looper.getMainLooper());
    private Realm                   realm;
    private RealmResults<RealmSessionDetail>  sessions;

    @Override
    public void attachView(SessionDetailView view) {
        super.attachView(view);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detachView() {
        if (sessions != null) {
            sessions.removeChangeListener(listener);
        }
        // Guards against closing twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.detachView();
    }

    /**
     * 标记所有会话已读
     */
    public void refresh() {
        // Runs off the UI thread; markAllRead opens its own Realm because instances are bound to a
        // thread.
        TaskRunner.execute(SessionMarkReadTask.of(this));
    }

    final void markAllRead() {
        // Separate instance because this runs on a worker thread; the field realm belongs to the
        // UI thread.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmSessionDetail> sessions = realm.where(RealmSessionDetail.class).findAll();

        boolean isUpdate = false;
        realm.beginTransaction();
        Iterator<RealmSessionDetail> it = sessions.listIterator();
        while (it.hasNext()) {
            RealmSessionDetail detail = it.next();
            int unreadNum = detail.getUnreadCount();
            if (unreadNum > 0) {
                isUpdate = true;
                detail.setUnreadCount(0);

                realm.copyToRealmOrUpdate(detail);
            }
        }

        // Commit only if a transaction is open, so close is not reached with one pending.
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
        realm.close();

        // Toast only if something changed, so nothing shows when all were read.
        if (isUpdate) {
            handler.post(IgnoreToastTask.getInstance());
        }
    }

    static void showIgnoreToast() {
        AppToast.showLongRes(R.string.message_ignore);
    }

    public void loadConversation(User user) {
        User myself = KratosApplication.getCurrentUser();
        // Nothing to load for a missing user or for oneself.
        if (user == null || user.getUserId() == myself.getUserId()) {
            getView().hideSessionLoading();
            return;
        }
        // Matches sessions with the user as sender or receiver, each side also filtered by
        // otherUserId.
        sessions = realm.where(RealmSessionDetail.class).beginGroup().equalTo("userFromId", user.getUserId())
                .notEqualTo("otherUserId", -2147483647)
                .or().equalTo("userToId", user.getUserId())
                .notEqualTo("otherUserId", -2147483647)
                .endGroup().findAll();
        showSessions(sessions);
        // Listener kept in a field so detachView removes the same instance.
        sessions.addChangeListener(listener = SessionListRealmListener.of(this));
    }

    void onSessionsChanged(Object data) {
        showSessions(sessions);
    }

    private void showSessions(RealmResults<RealmSessionDetail> sessions) {
        // Empty or null results keep the loading state until the listener fires.
        if (sessions == null || sessions.isEmpty()) {
            getView().showSessionLoading();
        } else {
            getView().showSessionDetail(sessions.get(0));
        }
    }

}
