/*
 * Drives a user list screen in two modes, popular users or a single explore tab, and merges three
 * asynchronous sources: a picture dict, a VIP list and pages of users. Each request goes through
 * DataClient with small callback classes that call back into package-private handlers here. Every
 * handler sets its loaded flag and calls renderUsers, which shows nothing until all three flags
 * are set and parks an early first page in pendingUsers. Received users and the first explore page
 * are cached in Realm and read back when a render has no users. initFromArguments must run before
 * load, and both need an attached view.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ExploreList;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;
import com.lorrarex.kratos.data.api.response.PictureDictType;
import com.lorrarex.kratos.data.api.response.PopularUsersResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreUserList;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.contract.UserInfoView;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PopularUsersPresenter extends BasePresenter<UserInfoView> {
    /**
     * Page size sent with every users request. A response holding at least this many users counts
     * as a full page, so more may follow.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Age compared against lastLoadTime by refreshIfStale.
     */
    private static final long CACHE_EXPIRY_MS = 120_000; // 2 minutes

    /**
     * Page to request next. Popular mode restarts at -1 and adopts the page number the response
     * reports; explore mode restarts at 0 and counts up itself.
     */
    private int page = -1;
    /**
     * Set while a users request is out, so loadUsers and loadExploreUsers return at once. Every
     * users handler clears it, on success and on failure.
     */
    private boolean loading = false;
    /**
     * In explore mode the VIP list is never requested, and exploreTab must be non-null for
     * loadUsers.
     */
    private boolean isExplore = false;
    private ExploreTab exploreTab;

    /**
     * Time of the last users response or cache read. Its start value of 0 makes the first
     * refreshIfStale call with a view attached reload.
     */
    private long lastLoadTime = 0;

    /**
     * Stays null until onPictureDictLoaded finds a popular-users entry, and remains null when none
     * matches.
     */
    private PictureDictResponse pictureDict;
    private List<VipResponse> vipList;
    /**
     * Cached popular users, set by load. The VIP handlers map this into their fallback list.
     */
    private RealmResults<RealmUserDetailInfo> realmQuery;

    /** Tracks whether each async source has responded. */
    private boolean dictLoaded = false;
    private boolean vipLoaded = false;
    private boolean usersLoaded = false;

    /**
     * Users shown so far: a refresh clears it, and later pages are appended.
     */
    private List<UserDetailInfo> users;
    /** First page of users that arrived before the other sources answered. */
    private List<UserDetailInfo> pendingUsers;

    public PopularUsersPresenter() {
        this.users = new ArrayList<>();
    }

    @Override
    public void attachView(UserInfoView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Reads explore args from the fragment bundle and sets info flags.
     */
    public void initFromArguments(PopularUsersFragment fragment) {
        // Without arguments the presenter stays in popular mode with no tab.
        Bundle args = fragment.getArguments();
        if (args != null) {
            this.isExplore = args.getBoolean("is_explore");
            this.exploreTab = (ExploreTab) args.getSerializable("explore_tab");
            if (exploreTab != null) {
                // The tab's discover id picks the flags sent to the view: GAME gives (true,
                // false), the four constellation tabs give (false, true), and any other tab gives
                // (false, false).
                if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.GAME.code) {
                    getView().setInfoFlags(true, false);
                } else if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_FIRE.code
                        || exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_SOIL.code
                        || exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WIND.code
                        || exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WATER.code
                        ) {
                    getView().setInfoFlags(false, true);
                } else {
                    getView().setInfoFlags(false, false);
                }
            }
        }
    }

    /**
     * Starts all sources together. The Realm query runs first because the VIP and dict handlers
     * read realmQuery. The dict is requested only while pictureDict is null, so a repeated load
     * reuses it.
     */
    public void load() {
        realmQuery = Realm.getDefaultInstance().where(RealmUserDetailInfo.class).equalTo("isPopular", true).findAll();
        if (pictureDict == null) {
            loadPictureDict();
        }
        if (!isExplore) {
            loadVipList();
        } else {
            // Explore mode has no VIP source, so it is marked answered here and the view receives
            // the current state at once, with refresh true.
            vipLoaded = true;
            getView().showUserInfo(pictureDict, users, false, vipList, true);
        }
        loadUsers(true);
    }

    /**
     * Shows the locally stored VIP list alongside cached users before the network answers, then
     * always requests a fresh list.
     */
    private void loadVipList() {
        //First show the cached list.
        vipList = AppPreferences.getVipList();
        if (vipList != null && !vipList.isEmpty()) {
            List<UserDetailInfo> _users = (List) com.annimon.stream.Stream.of(realmQuery)
                    .map(UserDetailMapper.getInstance())
                    .collect(com.annimon.stream.Collectors.toList());
            // With refresh false this renders only if the users and dict sources have already
            // answered; otherwise renderUsers keeps nothing.
            renderUsers(_users, vipList, false);
        }

        //Either way, refresh.
        DataClient.getVipList(PopularUsersSuccessCallback.create(this),
                PopularUsersFailureCallback.create(this));
    }

    /**
     * A non-empty response is always written to preferences, but it replaces vipList only when no
     * stored list was shown, so the list in use stays fixed for this presenter.
     */
    void handleVipList(List<VipResponse> vipResponseList) {
        vipLoaded = true;
        if (vipResponseList == null || vipResponseList.isEmpty()) {
            if (vipList == null || vipList.isEmpty()) {
                // The response was empty and nothing is stored, so cached users render with no VIP
                // list.
                List<UserDetailInfo> _users = (List) com.annimon.stream.Stream.of(realmQuery)
                        .map(UserDetailMapper4.getInstance())
                        .collect(com.annimon.stream.Collectors.toList());
                renderUsers(_users, null, false);
            }
        } else {
            AppPreferences.setVipList(vipResponseList);

            if(vipList == null || vipList.isEmpty()) {
                vipList = vipResponseList;
                List<UserDetailInfo> _users = (List) com.annimon.stream.Stream.of(realmQuery)
                        .map(UserDetailMapper3.getInstance())
                        .collect(com.annimon.stream.Collectors.toList());
                renderUsers(_users, vipList, false);
            }
        }
    }

    /**
     * A failed VIP request still counts as answered, so rendering is not held back for good.
     * Cached users render only when no VIP list is loaded.
     */
    final void onVipListFailed(DataClient.Code code, String message,
                               List<VipResponse> response) {
        vipLoaded = true;
        if (vipList == null || vipList.isEmpty()) {
            List<UserDetailInfo> _users = (List) com.annimon.stream.Stream.of(realmQuery)
                    .map(UserDetailMapper2.getInstance())
                    .collect(com.annimon.stream.Collectors.toList());
            renderUsers(_users, null, false);
        }
    }

    /**
     * In explore mode the loading guard and paging live in loadExploreUsers, which needs
     * exploreTab to be set.
     */
    public void loadUsers(boolean refresh) {
        if (isExplore) {
            loadExploreUsers(exploreTab.getDiscoverId(), refresh);
        } else {
            //if loading, exit.
            if (loading) return;

            loading = true;

            // A refresh restarts from -1, the field's start value; handleUsers then stores the
            // page number the response reports.
            if (refresh) page = -1;

            DataClient.getPopularUsers(page, PAGE_SIZE,
                    PopularUsersRefreshSuccessCallback.create(this, refresh),
                    PopularUsersRefreshFailureCallback.create(this, refresh));
        }
    }

    /**
     * Stores the reported page, saves a non-empty batch to Realm in one transaction and renders
     * it. It clears loading last so the next page can be requested.
     */
    void handleUsers(boolean refresh, PopularUsersResponse response) {
        usersLoaded = true;

        lastLoadTime = System.currentTimeMillis();

        List<UserDetailInfo> responseUsers = response.getUsers();
        page = response.getPage();

        if (responseUsers != null) {
            if (responseUsers.size() > 0) {
                //Save users to realm.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                com.annimon.stream.Stream.of(responseUsers)
                        .forEach(RealmSavePopularUserConsumer.create(realm));
                realm.commitTransaction();
                realm.close();
            }
            renderUsers(responseUsers, vipList, refresh);
        } else {
            // A null list sends renderUsers to the cached explore page or to the held users.
            renderUsers(null, vipList, refresh);
        }

        loading = false;
    }

    /**
     * Must run inside an open write transaction on realm; copyToRealmOrUpdate stores or overwrites
     * the user's popular form.
     */
    static void saveUserPopular(Realm realm, UserDetailInfo userDetailInfo) {
        RealmUserDetailInfo userDetail = realm.copyToRealmOrUpdate(userDetailInfo.getRealmDataPopular());
    }

    /**
     * A failed page still marks users as answered and clears loading, so later loads are not
     * blocked.
     */
    void onPopularUsersFailed(boolean refresh, DataClient.Code code, String message,
                              PopularUsersResponse response) {
        usersLoaded = true;
        renderUsers(null, vipList, refresh);
        loading = false;
    }

    private void loadPictureDict() {
        DataClient.getPictureDict(PictureDictSuccessCallback.create(this),
                PictureDictFailureCallback.create(this));
    }

    void onPictureDictLoaded(List<PictureDictResponse> responseList) {
        // Keeps the first entry whose type is the popular-users code; if there is none, the
        // supplier yields null.
        pictureDict = (PictureDictResponse) com.annimon.stream.Stream.of(responseList)
                .filter(PictureDictFilter.getInstance())
                .findFirst()
                .orElseGet(PictureDictSupplier.getInstance());
        dictLoaded = true;

        // Renders only when Realm holds cached popular users. Once all sources have answered, a
        // null list here ends in loadCachedExploreUsers, or in the parked first page if one is
        // waiting.
        if (realmQuery != null && realmQuery.size() > 0) {
            renderUsers(null, vipList, false);
        }
    }

    static boolean isPopularDict(PictureDictResponse dict) {
        return dict.getType() == PictureDictType.POPULAR_USERS.getCode();
    }

    static PictureDictResponse nullPictureDict() {
        return null;
    }

    /**
     * A failed dict still marks its source answered, and pictureDict keeps its prior value, which
     * is null on a first load.
     */
    void onPictureDictFailed(DataClient.Code code, String message, List<PictureDictResponse> response) {
        dictLoaded = true;
        renderUsers(null, vipList, false);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Gate for all display: until the users, dict and VIP flags are all true, only a refresh list
     * is kept, in pendingUsers, and anything else is dropped.
     */
    private void renderUsers(List<UserDetailInfo> responseUsers, List<VipResponse> vipResponseList,
                             boolean refresh) {

        // Only render when all async sources have responded
        if (usersLoaded && dictLoaded && vipLoaded) {
            // Users that arrived before the other sources take the place of a list passed by them.
            if (pendingUsers != null && !refresh) {
                // Example: page one arrives with refresh true before the VIP list and is parked.
                // The VIP failure then calls in with cached users and refresh false, so this swaps
                // in the parked page and treats it as a refresh.
                responseUsers = pendingUsers;
                refresh = true;
            }
            // Cleared on every full render, so a parked page is shown at most once.
            pendingUsers = null;
            if (refresh) users.clear();

            if (responseUsers != null) {
                users.addAll(responseUsers);
                LogUtil.log("getMvpView() == null?    " + (getView() == null));
                // The third argument is true when this batch filled a page: 20 users gives true
                // and 19 gives false. The whole accumulated list is passed, not only the batch.
                if (getView() != null)
                    getView().showUserInfo(pictureDict, users, responseUsers.size() >= PAGE_SIZE, vipResponseList, refresh);
            } else {
                if (getView() != null) {
                    // This batch has no users, so the cached explore page for the tab, or else the
                    // held list, is shown instead.
                    loadCachedExploreUsers();
                }
            }
        } else if (refresh) {
            // Keep the first page of users until the other sources have answered.
            pendingUsers = responseUsers;
        }
    }

    /** Only fetch next page if not loading. */
    public void loadExploreUsers(int discoverId, boolean refresh) {
        // Overlapping calls send a single request, because the flag stays set until a handler
        // answers.
        if (loading) return;

        if (refresh) {
            page = 0; //Reset page.
        }

        loading = true;

        // The refresh flag reaches the handlers through the callbacks, not through a field.
        DataClient.getExploreDetail(discoverId,
                ExploreFragmentPresenter.ExploreType.RECOMMEND_USER.code, 0, page, PAGE_SIZE,
                ExploreSuccessCallback.create(this, refresh),
                ExploreFailureCallback.create(this, refresh));
    }

    /**
     * Saves and renders the batch, caches page 0 under the tab's discover id, then moves the page
     * counter.
     */
    void handleExploreUsers(boolean refresh, ExploreList exploreList) {
        usersLoaded = true;
        lastLoadTime = System.currentTimeMillis();

        List<UserDetailInfo> responseUsers = exploreList.getUsers();
        if (responseUsers != null) {
            if (responseUsers.size() > 0) {
                //Save users to realm.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                com.annimon.stream.Stream.of(responseUsers)
                        .forEach(RealmSaveUserConsumer.create(realm));
                realm.commitTransaction();
                realm.close();
            }
            renderUsers(responseUsers, vipList, refresh);

            // page still holds the page just fetched, because it is advanced only below, so only
            // the first page is cached.
            if (page == 0) {
                //Cache first page of explore users.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                RealmExploreUserList exploreUserList = new RealmExploreUserList();
                exploreUserList.setDiscoverId(exploreTab.getDiscoverId());
                io.realm.RealmList<RealmUserDetailInfo> dataList = new io.realm.RealmList<>();
                com.annimon.stream.Stream.of(responseUsers)
                        .forEach(RealmAddUserConsumer.create(dataList));
                exploreUserList.setDataList(dataList);
                realm.copyToRealmOrUpdate(exploreUserList);
                realm.commitTransaction();
                realm.close();
            }

            // Example: 20 users on page 2 moves to page 3. 7 users marks the end, so the next load
            // without refresh starts again at 0.
            if (responseUsers.size() >= PAGE_SIZE) {
                page++;
            } else {
                //start from beginning.
                page = 0;
            }
        } else {
            renderUsers(null, vipList, refresh);
        }

        loading = false;
    }

    /**
     * Same write as saveUserPopular, used for explore pages; it also needs an open transaction.
     */
    static void saveExploreUser(Realm realm, UserDetailInfo userDetailInfo) {
        RealmUserDetailInfo exploreUser = realm.copyToRealmOrUpdate(userDetailInfo.getRealmDataPopular());
    }

    /**
     * Adds the popular form to the list without writing it. It is stored when handleExploreUsers
     * copies the list object to Realm.
     */
    static void addToRealmList(io.realm.RealmList<RealmUserDetailInfo> realmList, UserDetailInfo userDetailInfo) {
        realmList.add(userDetailInfo.getRealmDataPopular());
    }

    void onExploreFailed(boolean refresh, DataClient.Code code, String message, ExploreList response) {
        usersLoaded = true;
        // A refresh falls back to the cached list, while a page load re-shows the users already
        // held without appending them again.
        renderUsers(refresh ? null : new ArrayList<UserDetailInfo>(), vipList, refresh);
        loading = false;
    }

    /**
     * Reached from renderUsers when a render has no users and a view is attached.
     */
    private void loadCachedExploreUsers() {
        //Try to load from realm cache.
        Realm realm = Realm.getDefaultInstance();
        // Looks up the cached first page by the current tab's discover id; without a tab only the
        // held users are shown.
        RealmExploreUserList cachedExploreUserList = exploreTab == null ? null : realm.where(RealmExploreUserList.class)
                .equalTo("discoverId", exploreTab.getDiscoverId())
                .findFirst();
        if (cachedExploreUserList != null) {
            List<UserDetailInfo> cachedUsers = new ArrayList<>();
            // Rows are mapped to UserDetailInfo before realm.close below, because Realm objects
            // cannot be read once their instance is closed.
            cachedUsers.addAll((Collection) com.annimon.stream.Stream.of(cachedExploreUserList.getDataList())
                    .map(ExploreUserMapper.getInstance())
                    .collect(com.annimon.stream.Collectors.toList()));
            // Reading the cache counts as a load, so refreshIfStale waits another two minutes.
            lastLoadTime = System.currentTimeMillis();
            if (getView() != null) {
                // The cached page replaces the view's list with refresh true, but it is not copied
                // into users, and no further page is signalled.
                getView().showUserInfo(pictureDict, cachedUsers, false, vipList, true);
            }
        } else {
            if (getView() != null) {
                getView().showUserInfo(pictureDict, users, false, vipList, true);
            }
        }
        realm.close();

    }

    static UserDetailInfo toUserDetail(RealmUserDetailInfo realmUserDetailInfo) {
        return UserDetailInfo.realmValueOf(realmUserDetailInfo);
    }

    /**
     * Re-loads data from server if cache has expired (2 minutes).
     */
    public void refreshIfStale() {
        // Example: a last load 130000 ms ago is over 120000, so page one is requested again.
        long elapsed = System.currentTimeMillis() - lastLoadTime;
        if (elapsed > CACHE_EXPIRY_MS && getView() != null) {
            loadUsers(true);
        }
    }

}
