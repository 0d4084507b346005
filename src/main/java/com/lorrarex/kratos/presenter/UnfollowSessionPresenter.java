/*
 * Shows sessions with users the current user does not follow: load opens a Realm, runs a live
 * query sorted newest first and listens for its changes. Each change copies the results into
 * SessionDetail values and hands them to TaskRunner, where a DiffUtil diff against the shown list
 * is computed; the result is posted back through handler and applied only if a view is attached.
 * The Realm, the listener and the EventBus registration from attachView are released in
 * detachView, and markAllRead needs load to have run first.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.DeleteUnfollowSessionEvent;
import com.lorrarex.kratos.event.RemoveUnFollowFragmentEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import android.support.v7.util.DiffUtil;
import com.lorrarex.kratos.view.adapter.diff.SessionDiffCallback;
import com.lorrarex.kratos.view.contract.SessionListView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未关注会话页面的消息条目展示的Presenter。
 */
public class UnfollowSessionPresenter extends BasePresenter<SessionListView> {

    /**
     * Kept so the same listener object can be removed from sessionResults in detachView.
     */
    private RealmChangeListener changeListener;
    /**
     * The list last given to the view; each new list is diffed against it, and it is replaced only
     * when that diff is applied.
     */
    private List<SessionDetail> sessions = new ArrayList<>();
    private RealmResults<RealmSessionDetail> sessionResults;
    /**
     * Created with no looper argument, so it posts to the thread that built the presenter;
     * applyAdapter runs there.
     */
    private Handler handler = new Handler();
    /**
     * Opened in load and closed in detachView; sessionResults can be used only while it is open.
     */
    private Realm realm;


    public void load(String fragmentTag, User otherUser) {
        realm = Realm.getDefaultInstance();
        // Only the liveFragment tag with a different user adds filters dropping sessions where
        // that user is sender or receiver; otherwise the query is the same in every branch.
        if (!TextUtils.isEmpty(fragmentTag) && fragmentTag.equals("liveFragment")) {
             if (KratosApplication.getCurrentUser().getUserId() == otherUser.getUserId()) {
                sessionResults = realm.where(RealmSessionDetail.class)
                        .beginGroup()
                        .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                        .equalTo("reply", false)
                        .equalTo("gid", 0)
                        .notEqualTo("otherUserId", -2147483647)
                        .notEqualTo("otherUserId", -2147483642)
                        .notEqualTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                        .endGroup()
                        .findAllSorted("createTime", Sort.DESCENDING);
            } else {
                sessionResults = realm.where(RealmSessionDetail.class)
                        .beginGroup()
                        .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                        .equalTo("reply", false)
                        .equalTo("gid", 0)
                        .notEqualTo("otherUserId", -2147483647)
                        .notEqualTo("otherUserId", -2147483642)
                        .notEqualTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                        .notEqualTo("userFromId", otherUser.getUserId())
                        .notEqualTo("userToId", otherUser.getUserId())
                        .endGroup()
                        .findAllSorted("createTime", Sort.DESCENDING);
            }
        } else {
            sessionResults = realm.where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                    .equalTo("reply", false)
                    .equalTo("gid", 0)
                    .notEqualTo("otherUserId", -2147483647)
                    .notEqualTo("otherUserId", -2147483642)
                    .notEqualTo("fromSystem", Message.MessageSource.FLOATER.getCode())
                    .endGroup()
                    .findAllSorted("createTime", Sort.DESCENDING);
        }


        // The listener is added before the first refreshSessions, so later writes, such as
        // markAllRead, also rebuild the list.
        sessionResults.addChangeListener(changeListener = SessionChangeListener.of(this));
        refreshSessions();
    }

    /* package */ void onRealmChange(Object o) {
        refreshSessions();
    }

    private void refreshSessions() {
        // Without a view nothing is copied or diffed, so a change arriving while detached is not
        // shown until a later change.
        if (getView() != null) {
            // The rows are copied into SessionDetail values here, on the calling thread, since
            // Realm objects are tied to the thread of their Realm; only the copy goes to
            // TaskRunner.
            TaskRunner.execute(SessionListRunnable.of(this, (List) com.annimon.stream.Stream.of(sessionResults)
                    .map(UnfollowSessionDetailMapper.getInstance())
                    .collect(com.annimon.stream.Collectors.toList())));
        }
    }

    /* package */ static SessionDetail toSessionDetail(RealmSessionDetail realmSessionDetail) {
        return SessionDetail.realmValueOf(realmSessionDetail);
    }

    /* package */ void buildAdapter(List<SessionDetail> items) {
        // Passing true makes DiffUtil detect moves, so a session that jumps to the top after a new
        // message is reported as a move.
        DiffUtil.DiffResult adapterCallback = DiffUtil.calculateDiff(new SessionDiffCallback(sessions, items), true);
        // The result is applied through handler so the view and sessions change on the handler's
        // thread, not the one that ran the diff.
        handler.post(ApplyAdapterRunnable.create(this, items, adapterCallback));
    }

    /* package */ void applyAdapter(List<SessionDetail> items, DiffUtil.DiffResult adapterCallback) {
        if (getView() != null) {
            // sessions is swapped together with dispatching the diff, keeping it matched to what
            // the view shows for the next diff.
            sessions = items;
            // The view receives the live sessionResults, while the diff was computed from the
            // copied items.
            getView().showSessionListItem(adapterCallback, sessionResults);
        }
    }

    @Override
    public void attachView(SessionListView view) {
        super.attachView(view);
        // Registered after super.attachView so events find the view attached; detachView
        // unregisters, so attach and detach must alternate.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteUnfollowSessionEvent event) {
        if (getView() != null) {
            getView().showSessionListLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemoveUnFollowFragmentEvent event) {
        getView().clearSessionList();
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
        // The listener is removed before the Realm is closed, as results from a closed Realm can
        // no longer be used.
        if(sessionResults != null && changeListener != null)
            sessionResults.removeChangeListener(changeListener);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // Runs after the Realm is closed; it only queues FlushRunnable on TaskRunner.
        dismissSessions();
    }

    //标记已读
    public void markAllRead() {
        // Uses the Realm opened by load, so this needs load to have run and detachView not yet.
        realm.beginTransaction();
        Iterator<RealmSessionDetail> iterator = sessionResults.listIterator();
        while (iterator.hasNext()) {
            RealmSessionDetail sessionDetail = iterator.next();
            // Only rows with unread messages are written; the change listener then rebuilds the
            // list from the committed rows.
            if (sessionDetail.getUnreadCount() > 0) {
                sessionDetail.setUnreadCount(0);
            }
        }
        realm.commitTransaction();
    }

    public void dismissSessions() {
        TaskRunner.execute(FlushRunnable.get());
    }

    //清除未读数
    static void markSystemRead() {
        // Opens its own Realm, so it works without load and as a static call; the instance is
        // closed at the end whether or not a row changed.
        Realm realm = Realm.getDefaultInstance();
        RealmSessionDetail sessionResult = realm.where(RealmSessionDetail.class)
                .equalTo("otherUserId", -2147483647)
                .findFirst();
        // The transaction is opened only when that session exists and has a non-zero unread count;
        // otherwise nothing is written.
        if (sessionResult != null && sessionResult.getUnreadCount() != 0) {
            realm.beginTransaction();
            try {
                sessionResult.setUnreadCount(0);
                realm.commitTransaction();
            } catch (Exception ignored) {}
            finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
            }
        }
        realm.close();
    }

}
