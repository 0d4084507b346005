/*
 * Loads a paged list of handsel users for one user and date type, showing the Realm cache first
 * and then network pages. load stores both ids, shows cached rows through loadLocal and starts a
 * refreshing page request. Replies reach onPageLoaded or onLoadFailed through the page callbacks.
 * Each page is written to Realm and appended to the shown list, and a refresh also replaces the
 * cached rows and then fetches the count. The loading flag lets only one page request run at a
 * time.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.HandselCount;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.realm.RealmHandselCount;
import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.HandselView;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HandselPresenter extends BasePresenter<HandselView> {

    /**
     * Also the test for more pages: a reply of 15 items tells the view more may follow, and a
     * reply of 9 does not.
     */
    private static final int PAGE_SIZE = 15;
    private List<HandselUser> users = new ArrayList<>();
    private HandselCount count = new HandselCount();
    /**
     * offset is reset to 0 on each refresh and is sent as the page position in every request.
     */
    private int userId, dateType, offset = 0;
    /**
     * While this flag is set, loadPage calls are dropped; onPageLoaded and onLoadFailed clear it.
     */
    private boolean loading = false;

    public void load(int userId, int dateType) {
        this.userId = userId;
        this.dateType = dateType;
        loadLocal();
        loadPage(true);
    }

    /**
     * Cached rows come sorted by blueDiamond, highest first, and the count is read and shown only
     * when at least one cached row exists.
     */
    private void loadLocal() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        final io.realm.RealmResults<RealmHandselDateTypeUser> results = realm.
                where(RealmHandselDateTypeUser.class)
                .equalTo("handselUserId", userId)
                .equalTo("dateType", this.dateType).findAllSorted("blueDiamond", Sort.DESCENDING);
        if (!results.isEmpty()) {
            // Rows without user basic info are skipped; the rows are read here, before
            // realm.close() below.
            users.addAll((Collection) com.annimon.stream.Stream.of(results)
                    .filter(HandselFilter.getInstance()).map(HandselMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()));
            getView().showHandselUsers(users, false);
            final RealmHandselCount realmCount = realm.where(RealmHandselCount.class)
                    .equalTo("userId", userId).equalTo("dateType", dateType).findFirst();
            if (realmCount != null) {
                count = HandselCount.realmValueOf(realmCount);
                getView().showHandselCount(this.count);
            }
        }
        realm.close();
    }

    static boolean hasUserInfo(RealmHandselDateTypeUser user) {
        return user.getUserBasicInfo() != null;
    }

    public void loadPage(boolean refresh) {
        if (!loading) {
            loading = true;
            // A refresh restarts from position 0; otherwise the offset left by the last non-empty
            // page is reused.
            if (refresh) {
                offset = 0;
            }
            DataClient.getHandselUsers(offset, PAGE_SIZE, userId, dateType,
                    HandselPageSuccessCallback.create(this, refresh),
                    HandselPageFailureCallback.create(this));
        }
    }

    void onPageLoaded(boolean refresh, List list) {
        // A null list only clears the loading flag; nothing is stored or shown.
        if (list != null) {
            final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            // offset counts loaded pages, not items
            if (list.size() > 0) {
                offset++;
            }
            // On refresh, the shown list and the cached rows for this user and date type are
            // cleared in the same transaction that writes the new page.
            if (refresh) {
                users.clear();
                realm.where(RealmHandselDateTypeUser.class).equalTo("handselUserId", userId).equalTo("dateType", dateType).findAll().deleteAllFromRealm();
            }
            // Every item is stored, but the shown list below keeps only the items that pass
            // HandselUserFilter.
            realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream.of(list).map(HandselUserToRealmMapper.create(this)).collect(com.annimon.stream.Collectors.toList()));
            realm.commitTransaction();
            realm.close();
            users.addAll((Collection) com.annimon.stream.Stream.of(list).filter(HandselUserFilter.getInstance()).collect(com.annimon.stream.Collectors.toList()));
            if (getView() != null) {
                getView().showHandselUsers(users, list.size() >= PAGE_SIZE);
            }
            // The count is requested again only after a refresh, not after later pages.
            if (refresh) {
                fetchCount();
            }
        }
        loading = false;
    }

    final RealmHandselDateTypeUser toRealm(HandselUser handselUser) {
        return handselUser.getRealmData(userId, dateType);
    }

    static boolean hasBasicInfo(HandselUser user) {
        return user.getUserBasicInfo() != null;
    }

    final void onLoadFailed(DataClient.Code code, String s, List list) {
        loading = false;
    }

    private void fetchCount() {
        DataClient.loadHandselCount(userId,
                HandselCountSuccessCallback.create(this),
                HandselCountCallback.getInstance());
    }

    /**
     * The count is stored even while no view is attached, but the count field changes only while a
     * view is attached.
     */
    void saveCount(HandselCount handselCount) {
        if (handselCount != null) {
            final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(handselCount.getRealmData(userId,dateType));
            realm.commitTransaction();
            realm.close();
            if (getView() != null) {
                count = handselCount;
                getView().showHandselCount(count);
            }
        }
    }

    // Failures while fetching the count are ignored
    static void onCountLoadFailed(DataClient.Code code, String s, HandselCount handselCount) {
    }

    @Override
    public void attachView(HandselView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void scheduleRefresh() {
        // Uses the main Looper, so the runnable runs on the main thread 1000 ms later, whichever
        // thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(HandselCallbackRunnable.create(this), 1000);
    }

    final void finishRefresh() {
        if (getView() != null) {
            getView().hideHandselLoading();
        }
    }
}
