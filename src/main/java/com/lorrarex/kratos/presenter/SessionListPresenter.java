package com.lorrarex.kratos.presenter;

import android.os.Handler;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.DeleteSessionEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import android.support.v7.util.DiffUtil;
import com.lorrarex.kratos.view.adapter.diff.SessionDiffCallback;
import com.lorrarex.kratos.view.contract.SessionView;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the session list. It opens one Realm per loadSessions call, listens to several
 * live query results, and pushes diffed lists to the SessionView on the main thread.
 */
public class SessionListPresenter extends BasePresenter<SessionView> {

    private List<SessionDetail> sessionList = new ArrayList<>();
    /**
     * Opened in loadSessions and closed in detachView; every result set and listener below belongs
     * to this instance.
     */
    private io.realm.Realm realm;
    private io.realm.RealmChangeListener sessionListener;
    private io.realm.RealmResults<RealmSessionDetail> sessions;
    private int unfollowCount = 0;
    private io.realm.RealmChangeListener unfollowListener;
    private io.realm.RealmResults<RealmSessionDetail> unfollowSessions;
    private io.realm.RealmChangeListener systemListener;
    private io.realm.RealmResults<RealmSessionDetail> systemSessions;
    private io.realm.RealmChangeListener pendingListener;
    private io.realm.RealmResults<RealmSessionDetail> pendingSessions;
    private int systemCount = 0;
    /**
     * Created on the thread that builds the presenter, so the diff results and the toast are
     * posted back to that thread's looper.
     */
    private Handler handler = new Handler();
    private User user;
    /**
     * Set only when browsing another user's sessions; passed through to the view with every list
     * update.
     */
    private boolean otherUserMode = false;
    /**
     * Newest entry of pendingSessions. It stays null when that query is empty or was never run.
     */
    private SessionDetail latestSession = null;

    /**
     * A null otherUser lists the current user's own sessions. A user with the current user's id
     * takes the second branch, and any other user switches to otherUserMode. pendingSessions is
     * built only in that last branch.
     */
    public void loadSessions(User otherUser) {
        user = otherUser;
        realm = io.realm.Realm.getDefaultInstance();
        if (otherUser == null) {
            sessions = realm.where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("friendState", RelationType.FOLLOWED.getCode())
                    .notEqualTo("otherUserId", -2147483646)
                    .or()
                    .equalTo("otherUserId", -2147483647)
                    .or()
                    .equalTo("friendState", RelationType.STARFRIEND.getCode())
                    .or()
                    .equalTo("reply", true)
                    .or()
                    .equalTo("otherUserId", -2147483642)
                    .or()
                    .notEqualTo("gid", 0)
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
            unfollowSessions = realm.where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                    .equalTo("reply", false)
                    .equalTo("gid", 0)
                    .notEqualTo("otherUserId", -2147483642)
                    .notEqualTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                    .notEqualTo("otherUserId", -2147483647)
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
        } else if (KratosApplication.getCurrentUser().getUserId() == otherUser.getUserId()) {
            sessions = realm.where(RealmSessionDetail.class)
                    .notEqualTo("otherUserId", -2147483643)
                    .notEqualTo("otherUserId", -2147483645)
                    .notEqualTo("otherUserId", -2147483641)
                    .notEqualTo("otherUserId", -2147483644)
                    .notEqualTo("otherUserId", -2147483642)
                    .beginGroup()
                    .equalTo("friendState", RelationType.FOLLOWED.getCode())
                    .notEqualTo("otherUserId", -2147483646)
                    .or()
                    .equalTo("otherUserId", -2147483647)
                    .or()
                    .equalTo("friendState", RelationType.STARFRIEND.getCode())
                    .or()
                    .equalTo("reply", true)
                    .or()
                    .notEqualTo("gid", 0)
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
            unfollowSessions = realm.where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                    .equalTo("reply", false)
                    .equalTo("gid", 0)
                    .notEqualTo("otherUserId", -2147483642)
                    .notEqualTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                    .notEqualTo("otherUserId", -2147483647)
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
        } else {
            // another user's sessions: only those sent from or to that user
            otherUserMode = true;
            sessions = realm.where(RealmSessionDetail.class)
                    .notEqualTo("otherUserId", -2147483643)
                    .notEqualTo("otherUserId", -2147483645)
                    .notEqualTo("otherUserId", -2147483641)
                    .notEqualTo("otherUserId", -2147483644)
                    .notEqualTo("otherUserId", -2147483642)
                    .beginGroup()
                    .equalTo("friendState", RelationType.FOLLOWED.getCode()).notEqualTo("userFromId", otherUser.getUserId())
                    .notEqualTo("otherUserId", -2147483646).notEqualTo("userToId", otherUser.getUserId())
                    .or()
                    .equalTo("friendState", RelationType.STARFRIEND.getCode()).notEqualTo("userFromId", otherUser.getUserId())
                    .notEqualTo("otherUserId", -2147483646).notEqualTo("userToId", otherUser.getUserId())
                    .or()
                    .equalTo("reply", true).notEqualTo("userFromId", otherUser.getUserId()).notEqualTo("userToId", otherUser.getUserId())
                    .or()
                    .notEqualTo("gid", 0)
                    .or()
                    .equalTo("otherUserId", -2147483647)
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
            unfollowSessions = realm.where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                    .equalTo("reply", false)
                    .equalTo("gid", 0)
                    .notEqualTo("otherUserId", -2147483642)
                    .notEqualTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                    .notEqualTo("otherUserId", -2147483647)
                    .notEqualTo("userFromId", otherUser.getUserId())
                    .notEqualTo("userToId", otherUser.getUserId())
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
            // Pending sessions are read synchronously. Index 0 is taken as the latest only because
            // the result is non-empty, so an empty result leaves latestSession null.
            pendingSessions = realm.where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("userFromId", otherUser.getUserId())
                    .notEqualTo("otherUserId", -2147483647)
                    .or()
                    .equalTo("userToId", otherUser.getUserId())
                    .notEqualTo("otherUserId", -2147483647)
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
            if (!pendingSessions.isEmpty()) {
                latestSession = SessionDetail.realmValueOf(pendingSessions.get(0));
            }
        }
        // Listeners are kept in fields so detachView can remove exactly the ones registered here.
        sessionListener = SessionChangedListener.create(this);
        sessions.addChangeListener(sessionListener);

        systemSessions = realm.where(RealmSessionDetail.class)
                .notEqualTo("otherUserId", -2147483642)
                .equalTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                .findAll();
        unfollowListener = UnfollowChangedListener.create(this);
        unfollowSessions.addChangeListener(unfollowListener);
        systemListener = SystemChangedListener.create(this);
        systemSessions.addChangeListener(systemListener);
        // Only the other-user branch sets pendingSessions, so the pending listener and the initial
        // showSessionDetail call happen only in that mode.
        if (pendingSessions != null) {
            pendingListener = PendingChangedListener.create(this);
            pendingSessions.addChangeListener(pendingListener);
            getView().showSessionDetail(latestSession);
        }

        // Seed the counters so the first list push carries current sizes before any change
        // callback fires.
        systemCount = systemSessions.size();
        unfollowCount = unfollowSessions.size();
        // The first load goes through the unfollow path. Later changes to sessions go through
        // reloadSessions.
        reloadUnfollowSessions();
    }

    void onSessionChanged(Object object) {
        reloadSessions();
    }

    /**
     * The change callbacks skip work while no view is attached, so counts can go stale until the
     * next change arrives.
     */
    void onUnfollowChanged(Object object) {
        if (getView() != null) {
            int size = unfollowSessions.size();
            getView().removeSession(size);
            unfollowCount = size;
        }
    }

    void onSystemChanged(Object object) {
        if (getView() != null) {
            int size = systemSessions.size();
            getView().showSessionCount(size);
            systemCount = size;
        }
    }

    /**
     * An empty pending result leaves the last shown session and latestSession unchanged.
     */
    void onPendingChanged(Object object) {
        if (getView() != null && !pendingSessions.isEmpty()) {
            latestSession = SessionDetail.realmValueOf(pendingSessions.get(0));
            getView().showSessionDetail(latestSession);
        }
    }

    /**
     * Rows are mapped to SessionDetail on the calling thread before handing off. The diff runs in
     * the background and is applied back through the handler.
     */
    private void reloadSessions() {
        if (getView() != null) {
            TaskRunner.execute(CalculateMainDiffTask.create(this,
                    (List) com.annimon.stream.Stream.of(sessions)
                            .map(SessionDetailMapper.get())
                            .collect(com.annimon.stream.Collectors.toList())));
        }
    }

    static SessionDetail toSessionDetail(RealmSessionDetail detail) {
        return SessionDetail.realmValueOf(detail);
    }

    /**
     * Runs off the main thread and compares against sessionList. That list is replaced only in the
     * apply step on the handler thread, so the diff baseline is whatever was last applied.
     */
    void calculateMainDiff(List sessions) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SessionDiffCallback
                (sessionList, sessions), true);
        handler.post(ApplyMainDiffTask.create(this, sessions, diffResult));
    }

    /**
     * Replaces sessionList only while a view is attached. A dropped result means the next diff is
     * computed against the older list.
     */
    final void applyMainSessions(List sessions, DiffUtil.DiffResult diffResult) {
        if (getView() != null) {
            sessionList = sessions;
            getView().showSessionItem(diffResult, this.sessions, unfollowCount,
                    systemCount, otherUserMode, latestSession, user);
        }
    }

    /**
     * This also maps the main sessions query, not unfollowSessions, so both diff paths share the
     * same source and baseline.
     */
    private void reloadUnfollowSessions() {
        if (getView() != null) {
            TaskRunner.execute(CalculateUnfollowDiffTask.create(this,
                    (List) com.annimon.stream.Stream.of(sessions)
                            .map(UnfollowSessionMapper.get())
                            .collect(com.annimon.stream.Collectors.toList())));
        }
    }

    static SessionDetail toSessionDetailCopy(RealmSessionDetail detail) {
        return SessionDetail.realmValueOf(detail);
    }

    /**
     * Same diff as calculateMainDiff, against the shared sessionList baseline.
     */
    void calculateUnfollowDiff(List sessions) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SessionDiffCallback
                (sessionList, sessions), true);
        handler.post(ApplyUnfollowDiffTask.create(this, sessions, diffResult));
    }

    /**
     * Same apply rule as applyMainSessions. Both paths overwrite the one sessionList.
     */
    final void applyUnfollowSessions(List sessions, DiffUtil.DiffResult diffResult) {
        if (getView() != null) {
            sessionList = sessions;
            getView().showSessionItem(diffResult, this.sessions, unfollowCount,
                    systemCount, otherUserMode, latestSession, user);
        }
    }

    @Override
    public void attachView(SessionView view) {
        super.attachView(view);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Removes each listener only if it was registered, because pendingListener exists only in
     * otherUserMode. The Realm is closed last, after its results stop notifying.
     */
    @Override
    public void detachView() {
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (sessions != null && sessionListener != null) {
            sessions.removeChangeListener(sessionListener);
        }
        if (unfollowSessions != null && unfollowListener != null) {
            unfollowSessions.removeChangeListener(unfollowListener);
        }
        if (systemSessions != null && systemListener != null) {
            systemSessions.removeChangeListener(systemListener);
        }
        if (pendingSessions != null && pendingListener != null) {
            pendingSessions.removeChangeListener(pendingListener);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Delivered on the main thread, and ignored while no view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteSessionEvent event) {
        if (getView() != null) {
            getView().clearSessions();
        }
    }

    public void markAllRead() {
        TaskRunner.execute(ResetUnreadTask.create(this));
    }

    /**
     * Runs on a TaskRunner thread with its own Realm instance, since Realm instances are
     * thread-confined. Every session is scanned, and only those with unread counts above zero are
     * written.
     */
    final void resetUnreadFlags() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmSessionDetail> unreadSessionDetails = realm.where(RealmSessionDetail.class).findAll();
        // The transaction opens before iterating so setUnreadCount can modify the managed objects.
        realm.beginTransaction();
        Iterator<RealmSessionDetail> unreadSessionIterator = unreadSessionDetails.listIterator();
        boolean hasUnread = false;
        while (unreadSessionIterator.hasNext()) {
            RealmSessionDetail session = unreadSessionIterator.next();
            if (session.getUnreadCount() > 0) {
                hasUnread = true;
                session.setUnreadCount(0);
                realm.copyToRealmOrUpdate(session);
            }
        }
        // Commit only if the transaction is still open. The Realm is closed in both cases.
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
        realm.close();
        // The toast is posted only when at least one session actually had unread messages.
        if (hasUnread) {
            handler.post(ShowIgnoreToastTask.get());
        }
    }

    static void showIgnoreToast() {
        AppToast.showLongRes(R.string.message_ignore);
    }
}
