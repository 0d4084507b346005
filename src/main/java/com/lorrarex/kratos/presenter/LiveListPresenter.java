/*
 * Shows the lives owned by either the current user or a target user, with a Realm copy as a local
 * cache. initialize shows the cached rows, then requests page 0; each page reply rewrites the
 * cache and reloads the list from Realm, so the view always draws from the cache. Selection flags
 * and liveDetails are shared by every showLiveList call. Deletion sends the joined room ids, then
 * removes the rows from Realm and liveDetails and posts a FollowEvent.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveDetail;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.LiveListView;

import io.realm.Sort;

import java.util.List;

public class LiveListPresenter extends BasePresenter<LiveListView> {
    private static final int PAGE_SIZE = 20;
    private User currentUser;
    /**
     * When true the owner is currentUser and targetUser stays null; every owner id lookup branches
     * on this flag.
     */
    private boolean isCurrentUser;
    private boolean isRefresh;
    private boolean isSelectAll;
    private boolean isSelectMode;
    /**
     * Last list read from Realm; failure replies and selection changes redraw it without a new
     * query.
     */
    private List<LiveDetail> liveDetails;
    /**
     * Next page to request: reset to 0 by a refresh and advanced only when a reply holds at least
     * one live, so after an empty page the next load asks for that same page again.
     */
    private int pageIndex = 0;
    private User targetUser;

    /**
     * Must run before any other method, since it sets the owner fields every query reads; cached
     * rows are shown before the network request is sent.
     */
    public void initialize(Bundle arguments) {
        this.currentUser = KratosApplication.getCurrentUser();
        this.isCurrentUser = arguments.getBoolean("extra_key_is_current_user");
        if (!this.isCurrentUser) {
            this.targetUser = (User) arguments.getSerializable("extra_key_user");
        }
        loadLocalLives(this.currentUser, true);
        requestLives(true);
    }

    private void loadLocalLives(User user, boolean refresh) {
        try {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            // Rows of the owner are sorted by liveStatus, then createTime, both descending, and
            // converted to LiveDetail before the realm is closed. Exceptions from the query or the
            // view are printed and ignored.
            this.liveDetails = (List) com.annimon.stream.Stream.of(realm.where(RealmLiveDetail.class).equalTo("roomOwnerId", Integer.valueOf(this.isCurrentUser ? user.getUserId() : this.targetUser.getUserId())).findAllSorted("liveStatus", Sort.DESCENDING, "createTime", Sort.DESCENDING)).map(RealmLiveConverter.get()).collect(com.annimon.stream.Collectors.toList());
            getView().showLiveList(this.isSelectMode, this.isSelectAll, this.liveDetails, refresh);
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The owner id sent is -1 for the current user. Example: after two non-empty pages pageIndex
     * is 2, so a load-more asks for page 2 with size 20.
     */
    public void requestLives(boolean refresh) {
        this.isRefresh = refresh;
        if (refresh) {
            this.pageIndex = 0;
        }
        DataClient.getShareLive(this.pageIndex, PAGE_SIZE, this.isCurrentUser ? -1 : this.targetUser.getUserId(), LiveListCallback.create(this, refresh), LiveListResultCallback.create(this, refresh));
    }

    /**
     * A non-null list is written in one transaction; copyToRealmOrUpdate overwrites rows with an
     * existing primary key, so a repeated row is updated instead of duplicated.
     */
    void onLivesLoaded(boolean refresh, List list) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        if (list != null) {
            if (list.size() > 0) {
                this.pageIndex++;
            }
            realm.beginTransaction();
            // A refresh replaces the cached lives of this owner
            if (refresh) {
                realm.where(RealmLiveDetail.class).equalTo("roomOwnerId", Integer.valueOf(this.isCurrentUser ? this.currentUser.getUserId() : this.targetUser.getUserId())).findAll().deleteAllFromRealm();
            }
            realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream.of(list).map(RealmDataExtractor.get()).collect(com.annimon.stream.Collectors.toList()));
            realm.commitTransaction();
            realm.close();
        } else {
            realm.beginTransaction();
            realm.where(RealmLiveDetail.class).equalTo("roomOwnerId", Integer.valueOf(this.isCurrentUser ? this.currentUser.getUserId() : this.targetUser.getUserId())).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        }
        // Both branches end by redrawing from Realm, so the view shows what the cache now holds.
        loadLocalLives(this.currentUser, refresh);
    }

    /**
     * The cache and pageIndex stay untouched; the previous liveDetails is redrawn.
     */
    final void onLivesLoadFailed(boolean refresh, DataClient.Code code, String message, List list) {
        if (getView() != null) {
            getView().showLiveList(this.isSelectMode, this.isSelectAll, this.liveDetails, refresh);
        }
    }

    /**
     * Redraws with refresh true and reuses liveDetails without a new query.
     */
    public void setSelectState(boolean selectMode, boolean selectAll) {
        this.isSelectMode = selectMode;
        this.isSelectAll = selectAll;
        if (getView() != null) {
            getView().showLiveList(this.isSelectMode, this.isSelectAll, this.liveDetails, true);
        }
    }

    /**
     * A null or empty selection only shows a toast. Otherwise the reduce joins room ids with
     * commas: rooms a, b and c become "a,b,c", and a single room gives its id alone; the list is
     * non-empty, so the reduce result always holds a value.
     */
    public void deleteLives(List<LiveDetail> deployLiveList) {
        if (deployLiveList == null || deployLiveList.isEmpty()) {
            Toast.makeText(getView().getContext(), getView().getContext().getString(R.string.un_select_delete_his_live), Toast.LENGTH_SHORT).show();
        } else {
            // Room ids are sent as one comma-separated string
            DataClient.deleteRooms((String) com.annimon.stream.Stream.of(deployLiveList).map(RoomIdMapper.get()).reduce(RoomIdJoiner.get()).get(), DeleteCallback.create(this, deployLiveList), null);
        }
    }

    static String roomIdOf(LiveDetail liveDetail) {
        return liveDetail.getRoomId();
    }

    /**
     * Used as the reduce step, so the first argument is the growing result.
     */
    static String joinIds(String ids, String roomId) {
        return ids + "," + roomId;
    }

    /**
     * Runs after the server confirms the deletion: it leaves select mode, removes each live from
     * Realm and liveDetails, posts a FollowEvent for the current user and shows the loading state.
     */
    void onLivesDeleted(List list, Void unused) {
        this.isSelectMode = false;
        this.isSelectAll = false;
        this.isRefresh = true;
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        // deleteLive must run inside this write transaction, since Realm rejects deleteFromRealm
        // outside one.
        com.annimon.stream.Stream.of(list).forEach(RealmLiveDeleter.create(this, realm));
        realm.commitTransaction();
        realm.close();
        org.greenrobot.eventbus.EventBus.getDefault().post(new FollowEvent(0, this.currentUser.getUserId()));
        if (getView() != null) {
            Toast.makeText(getView().getContext(), getView().getContext().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
            getView().showLiveListLoading();
        }
    }

    /**
     * Finds the cached row by id, not roomId, and skips Realm if it is already gone; the entry is
     * removed from liveDetails either way, matched by equals.
     */
    void deleteLive(io.realm.Realm realm, LiveDetail liveDetail) {
        RealmLiveDetail realmLiveDetail = realm.where(RealmLiveDetail.class).equalTo("id", Integer.valueOf(liveDetail.getId())).findFirst();
        if (realmLiveDetail != null) {
            realmLiveDetail.deleteFromRealm();
        }
        this.liveDetails.remove(liveDetail);
    }

    @Override // com.lorrarex.kratos.presenter.impl.BasePresenter
    public void detachView() {
        super.detachView();
    }
}
