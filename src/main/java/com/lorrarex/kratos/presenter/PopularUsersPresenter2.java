/*
 * Loads a tab's user list for a UserInfoView by combining three asynchronous sources: the user
 * page (explore detail or popular users), the picture dict and the VIP list. Each answer arrives
 * on a small callback object, which calls a package-private handler here that sets a matching
 * loaded flag. showUsers renders nothing until all three flags are set. Users received are
 * upserted into Realm, and the first explore page is also stored per discover id so that a later
 * failed refresh can show it. bindTab must run before refresh, because explore requests read
 * exploreTab.
 */
package com.lorrarex.kratos.presenter;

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
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PopularUsersPresenter2 extends BasePresenter<UserInfoView> {

    /**
     * One page of users; a response with at least this many users is taken to mean more pages
     * exist.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 120000 ms, or two minutes, the age limit used by refreshIfStale.
     */
    private static final long CACHE_TIMEOUT_MILLIS = 120000L;

    /**
     * Accumulated list across pages that is passed to the view; it is cleared on refresh.
     */
    private List<UserDetailInfo> userList = new ArrayList();
    /**
     * Next page to request; a popular-users refresh resets it to -1 and an explore refresh resets
     * it to 0.
     */
    private int page = -1;
    /**
     * Prevents overlapping list requests; it is set before a request is sent and cleared in each
     * success and failure handler.
     */
    private boolean loading;
    /**
     * When true, loadUsers goes to explore detail and refresh skips the VIP request.
     */
    private boolean discoverOnly = true;
    private ExploreTab exploreTab;
    /**
     * Starts at 0, so the first refreshIfStale call always passes the age check.
     */
    private long lastRefreshTime = 0L;
    /**
     * Realm query result for users flagged isPopular; it is set in refresh and read by the VIP and
     * picture-dict handlers.
     */
    private io.realm.RealmResults<RealmUserDetailInfo> popularUsers;
    private PictureDictResponse pictureDict;
    private List<VipResponse> vipList;
    /**
     * These three flags gate showUsers. Refresh never resets them, so after the first round later
     * answers render immediately.
     */
    private boolean pictureDictLoaded = false;
    private boolean popularLoaded = false;
    private boolean listLoaded = false;

    public PopularUsersPresenter2() {
        loading = false;
    }


    @Override
    public void attachView(UserInfoView view) {
        super.attachView(view);
    }

    /**
     * The layout's tag must be an ExploreTab. The GAME tab sets the first info flag, the four
     * constellation tabs set the second, and all other tabs clear both.
     */
    public void bindTab(PopularUsersLayout layout) {
        exploreTab = (ExploreTab) layout.getTag();
        if (exploreTab != null) {
            if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.GAME.code) {
                getView().setInfoFlags(true, false);
            } else if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_FIRE.code ||
                    exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_SOIL.code ||
                    exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WIND.code ||
                    exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WATER.code) {
                getView().setInfoFlags(false, true);
            } else {
                getView().setInfoFlags(false, false);
            }

        }
    }

    public void refresh() {
        // This instance is not closed here; popularUsers is read from it later by the VIP and
        // picture-dict handlers.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        this.popularUsers = realm.where(RealmUserDetailInfo.class).equalTo("isPopular", true).findAll();

        // The dict is fetched only while pictureDict is null; once it is set, later refreshes
        // reuse it.
        if (pictureDict == null) {
            loadPictureDict();
        }

        if (discoverOnly == false) {
            loadVipList();
        } else {
            // Explore-only mode has no VIP step, so its gate flag is set right away.
            popularLoaded = true;
        }
        loadUsers(true);
    }

    /**
     * Shows the VIP list cached in preferences right away, paired with the stored popular users,
     * then asks the server. The gate in showUsers may still hold this first render back.
     */
    private void loadVipList() {
        vipList = AppPreferences.getVipList();
        if (vipList != null && !vipList.isEmpty()) {
            showUsers((List) com.annimon.stream.Stream.of(popularUsers)
                    .map(RealmUserDetailConverter.getInstance())
                    .collect(com.annimon.stream.Collectors.toList()), this.vipList, false);
        }

        DataClient.getVipList(PopularUsersVipCallback.of(this), VipListFailureCallback.of(this));

    }

    void onVipListLoaded(List<VipResponse> vipList) {
        // The VIP step is marked as answered first, so the showUsers calls below can pass the
        // gate.
        popularLoaded = true;
        if (vipList != null && !vipList.isEmpty()) {
            // The new list is always saved. When a cached list was already shown the method
            // returns, so the fresh list only appears on a later refresh.
            AppPreferences.setVipList(vipList);
            if (this.vipList != null && !this.vipList.isEmpty()) {
                return;
            }
            this.vipList = vipList;
            showUsers((List) com.annimon.stream.Stream.of(popularUsers)
                    .map(ExploreUserDetailConverter.getInstance())
                    .collect(com.annimon.stream.Collectors.toList()), this.vipList, false);
        } else if (this.vipList == null || this.vipList.isEmpty()) {
            // Reached when the server returned no VIPs and nothing is cached: popular users are
            // shown with a null VIP list.
            showUsers((List) com.annimon.stream.Stream.of(popularUsers)
                    .map(CachedUserDetailConverter.getInstance())
                    .collect(com.annimon.stream.Collectors.toList()), null, false);
        }

    }

    /**
     * A failure still unblocks the gate. When a cached VIP list exists, what is shown is left as
     * it is and nothing is re-rendered.
     */
    void onVipListFailed(DataClient.Code errorCode, String msg, List<VipResponse> data) {
        popularLoaded = true;
        if (vipList == null || vipList.isEmpty()) {
            showUsers((List) com.annimon.stream.Stream.of(popularUsers).map(VipUserDetailConverter.getInstance())
                    .collect(com.annimon.stream.Collectors.toList()), null, false);
        }
    }

    public void loadUsers(boolean refresh) {
        if (discoverOnly == true) {
            // In explore mode the loading guard is applied inside loadExploreUsers; the check
            // below covers only the popular-users request.
            loadExploreUsers(exploreTab.getDiscoverId(), refresh);
        } else {
            if (!loading) {
                loading = true;
                if (refresh) {
                    // A refresh restarts from page -1; after that, the next page number comes from
                    // the server response in onPopularUsersLoaded.
                    page = -1;
                }
                DataClient.getPopularUsers(
                        page,
                        PAGE_SIZE,
                        PopularUsersResponseCallback.of(this, refresh),
                        PopularUsersPageFailureCallback.of(this, refresh)
                );
            }
        }
    }

    /**
     * Saves a non-empty page to Realm in one transaction, then renders it. A null user list is
     * passed on as null, which makes showUsers fall back to the cached explore list.
     */
    void onPopularUsersLoaded(boolean refresh, PopularUsersResponse popularUsersResponse) {
        listLoaded = true;
        lastRefreshTime = System.currentTimeMillis();
        List<UserDetailInfo> users = popularUsersResponse.getUsers();
        page = popularUsersResponse.getPage();
        if (users != null) {
            if (users.size() > 0) {
                // The Realm is opened and closed just for this write; savePopularUser needs the
                // transaction to be open.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.beginTransaction();
                com.annimon.stream.Stream.of(users)
                        .forEach(PopularUserSaveConsumer.of(realm));
                realm.commitTransaction();
                realm.close();
            }
            showUsers(users, vipList, refresh);
        } else {
            showUsers(null, vipList, refresh);
        }
        loading = false;
    }

    static void savePopularUser(io.realm.Realm realm, UserDetailInfo user) {
        // copyToRealmOrUpdate upserts by primary key, so a user seen again overwrites its stored
        // row instead of adding another.
        RealmUserDetailInfo realmUser = realm.copyToRealmOrUpdate(user.getRealmDataPopular());
    }

    /**
     * Treated like a response with no users: the null list makes showUsers fall back to the cached
     * explore snapshot, and clearing loading allows a retry.
     */
    void onPopularUsersFailed(boolean refresh, DataClient.Code errorCode, String msg, PopularUsersResponse data) {
        listLoaded = true;
        List<UserDetailInfo> users = null;
        showUsers(users, vipList, refresh);
        loading = false;
    }

    private void loadPictureDict() {
        DataClient.getPictureDict(
                PictureDictResponseCallback.of(this),
                PictureDictFailureCallback2.of(this)
        );
    }

    void onPictureDictLoaded(List<PictureDictResponse> list) {
        // Takes the first entry whose type is POPULAR_USERS. If none matches, the supplier yields
        // null, pictureDict stays null, and the next refresh requests the dict again.
        pictureDict = (PictureDictResponse) com.annimon.stream.Stream.of(list)
                .filter(PopularUsersDictPredicate.getInstance())
                .findFirst()
                .orElseGet(EmptyPictureDictSupplier.getInstance());
        pictureDictLoaded = true;
        // Re-renders only when stored popular users exist; passing null users sends showUsers to
        // the cached explore list.
        if (popularUsers != null && popularUsers.size() > 0) {
            showUsers(null, vipList, false);
        }
    }

    static boolean isPopularUsersDict(PictureDictResponse pictureDict) {
        return pictureDict.getType() == PictureDictType.POPULAR_USERS.getCode();
    }

    /**
     * Null is the "no match" result, so every reader of pictureDict must accept null.
     */
    static PictureDictResponse emptyPictureDict() {
        return null;
    }

    void onPictureDictFailed(DataClient.Code errorCode, String msg, List<PictureDictResponse> data) {
        // A failed fetch still lifts its gate flag, so the list is shown without a picture dict
        // instead of never being shown.
        pictureDictLoaded = true;
        if (popularUsers != null && popularUsers.size() > 0) {
            showUsers(null, vipList, false);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    // Shows nothing until the user list, the picture dict and the VIP list have all been answered.
    private void showUsers(List<UserDetailInfo> users, List<VipResponse> vipList, boolean refresh) {
        // Example: in explore mode refresh sets popularLoaded. If the page arrives before the
        // picture dict, this returns silently, and the later onPictureDictLoaded call renders
        // through the cached path instead.
        if (listLoaded && pictureDictLoaded && popularLoaded) {
            if (refresh) {
                userList.clear();
            }

            if (users != null) {
                userList.addAll(users);
                LogUtil.log("getMvpView() == null?    " + (getView() == null));
                if (getView() != null) {
                    // hasMore depends on the size of the newly added page, not on the total: 20
                    // new users gives true and 19 gives false, even after several pages.
                    getView().showUserInfo(pictureDict, userList, users.size() >= PAGE_SIZE, vipList, refresh);
                }
            } else if (getView() != null) {
                // Null users means there is no fresh data, so the stored snapshot for this tab is
                // shown.
                showCachedExploreUsers();
            }
        }

    }

    public void loadExploreUsers(int discoverId, boolean refresh) {
        if (!loading) {
            if (refresh) {
                // An explore refresh starts at page 0, unlike the popular-users path, which starts
                // at -1.
                page = 0;
            }

            loading = true;
            DataClient.getExploreDetail(
                    discoverId,
                    ExploreFragmentPresenter.ExploreType.RECOMMEND_USER.code,
                    0,
                    page,
                    PAGE_SIZE,
                    ExploreListResponseCallback.of(this, refresh),
                    ExploreListFailureCallback.of(this, refresh));
        }
    }

    /**
     * Saves the users, renders them, stores the first page as this tab's snapshot, then advances
     * the page.
     */
    void onExploreUsersLoaded(boolean refresh, ExploreList exploreList) {
        listLoaded = true;
        lastRefreshTime = System.currentTimeMillis();
        List<UserDetailInfo> users = exploreList.getUsers();
        if (users != null) {
            if (users.size() > 0) {
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.beginTransaction();
                com.annimon.stream.Stream.of(users)
                        .forEach(RealmUserSaveConsumer.of(realm));
                realm.commitTransaction();
                realm.close();
            }
            showUsers(users, vipList, refresh);

            // page still holds the number just requested, so only page 0 replaces this discover
            // id's snapshot; copyToRealmOrUpdate overwrites the previous snapshot.
            if (page == 0) {
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.beginTransaction();
                RealmExploreUserList exploreList2 = new RealmExploreUserList();
                exploreList2.setDiscoverId(exploreTab.getDiscoverId());
                io.realm.RealmList dataList = new io.realm.RealmList<>();
                com.annimon.stream.Stream.of(users)
                        .forEach(RealmUserListAddConsumer.of(dataList));
                exploreList2.setDataList(dataList);
                realm.copyToRealmOrUpdate(exploreList2);
                realm.commitTransaction();
                realm.close();
            }

            // Example: 20 users on page 0 moves to page 1, while 7 users resets to 0, so the next
            // non-refresh call asks for page 0 again.
            if (users.size() >= PAGE_SIZE) {
                page++;
            } else {
                page = 0;
            }

        } else {
            showUsers(null, vipList, refresh);
        }
        loading = false;
    }

    static void saveExploreUser(io.realm.Realm realm, UserDetailInfo user) {
        // Performs the same primary-key upsert as savePopularUser.
        RealmUserDetailInfo realmUser = realm.copyToRealmOrUpdate(user.getRealmDataPopular());
    }

    static void addToRealmList(io.realm.RealmList dataList, UserDetailInfo user) {
        // Adds the Realm form without writing it; the write happens when the snapshot holding this
        // list is copied into Realm.
        dataList.add(user.getRealmDataPopular());
    }

    void onExploreUsersFailed(boolean refresh, DataClient.Code errorCode, String msg, ExploreList data) {
        listLoaded = true;
        // A refresh falls back to the cached list, while a non-refresh call re-shows the list
        // already shown without appending to it.
        showUsers(refresh ? null : new ArrayList<UserDetailInfo>(), vipList, refresh);
        loading = false;
    }

    /**
     * Maps the stored objects while the Realm is still open and closes it only afterwards, because
     * stored objects cannot be read after close. The result is shown as a refresh with hasMore
     * false, and the mapped list is not added to userList.
     */
    private void showCachedExploreUsers() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmExploreUserList exploreUserList = realm.where(RealmExploreUserList.class)
                .equalTo("discoverId", Integer.valueOf(exploreTab.getDiscoverId()))
                .findFirst();
        if (exploreUserList != null) {
            List<UserDetailInfo> userDetailInfoList = new ArrayList<>();
            userDetailInfoList.addAll(
                    (Collection) com.annimon.stream.Stream.of(exploreUserList.getDataList()).map(RealmUserDetailMapper.getInstance())
                            .collect(com.annimon.stream.Collectors.toList())
            );
            // Counting a cache display as a refresh delays the next refreshIfStale reload by
            // another two minutes.
            lastRefreshTime = System.currentTimeMillis();
            if (getView() != null) {
                getView().showUserInfo(pictureDict, userDetailInfoList, false, vipList, true);
            }
        } else if (getView() != null) {
            // With no snapshot for this tab, the view gets an empty list.
            userList.clear();
            getView().showUserInfo(pictureDict, userList, false, vipList, true);
        }
        realm.close();
    }

    /**
     * Applied to each cached user by RealmUserDetailMapper.
     */
    static UserDetailInfo toUserDetail(RealmUserDetailInfo realmUser) {
        return UserDetailInfo.realmValueOf(realmUser);
    }

    /**
     * Example: with the last refresh at time t, a call at t+130000 ms exceeds 120000 and reloads,
     * while a call at t+60000 does nothing. It also does nothing without a view.
     */
    public void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > CACHE_TIMEOUT_MILLIS) {
            if (getView() != null) {
                loadUsers(true);
            }
        }
    }

}
