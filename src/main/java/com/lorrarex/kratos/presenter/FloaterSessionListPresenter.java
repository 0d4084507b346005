/*
 * Shows a live, newest-first list of stored session details filtered by source and state, and
 * keeps the view updated while attached. attachView opens a Realm and registers a change listener
 * on the query results; each change reaches refreshDetails through SessionListCallback and
 * notifyDetailsChanged. detachView removes the listener, closes the Realm, then hands markRead to
 * TaskRunner, which clears the unread count of one fixed session row.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.SessionDetailListView;

import io.realm.Sort;

public class FloaterSessionListPresenter extends BasePresenter<SessionDetailListView> {
    private io.realm.Realm realm;
    private io.realm.RealmResults<RealmSessionDetail> sessionDetails;
    private io.realm.RealmChangeListener changeListener;
    @Override
    public void attachView(SessionDetailListView v) {
        super.attachView(v);
        loadSessions();
    }

    private void loadSessions() {
        realm = io.realm.Realm.getDefaultInstance();
        // Excludes the row with that fixed otherUserId, keeps only rows from the FLOATER message
        // source with floaterState 2, and sorts by createTime descending.
        sessionDetails = realm.where(RealmSessionDetail.class)
                .notEqualTo("otherUserId", Integer.valueOf(-2147483642))
                .equalTo("fromSystem", Integer.valueOf(Message.MessageSource.FLOATER.getCode()))
                .equalTo("floaterState", Integer.valueOf(2))
                .findAllSorted("createTime", Sort.DESCENDING);
        changeListener = SessionListCallback.of(this);
        // detachView removes this listener before it closes the Realm the results belong to.
        sessionDetails.addChangeListener(changeListener);
        getView().showSessionDetails(sessionDetails);
    }


    private void refreshDetails(Object value) {
        // Skips the refresh when no view is attached.
        if (getView() != null) {
            getView().showSessionDetails(sessionDetails);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (changeListener != null) {
            sessionDetails.removeChangeListener(changeListener);
        }
        if (realm != null) {
            realm.close();
        }
        release();
    }

    public void release() {
        TaskRunner.execute(SessionCleanupRunnable.getInstance());
    }
    static void markRead() {
        // Opens its own instance rather than using the field, which detachView has already closed
        // by the time release runs.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmSessionDetail realmSessionDetail = realm.where(RealmSessionDetail.class)
                .equalTo("otherUserId", Integer.valueOf(-2147483642)).findFirst();
        if (realmSessionDetail != null && realmSessionDetail.getUnreadCount() != 0) {
            realmSessionDetail.setUnreadCount(0);
        }
        realm.commitTransaction();
        realm.close();
    }

    // Lets the change listener reach the private refresh.
    static void notifyDetailsChanged(FloaterSessionListPresenter presenter, Object value) {
        presenter.refreshDetails(value);
    }
}
