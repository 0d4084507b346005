/*
 * Presenter for a user list screen whose kind is picked by a numeric page code: grouped follows
 * (0), recent follows (1), follows of a user (2) or fans of a user (3). It first fills rows from
 * the default Realm cache, then asks DataClient for fresh data. Each success callback stores users
 * in Realm inside one transaction, appends PINNED header rows and ARROW user rows to items (or
 * lateItems), and hands the list to the attached FollowView. The shared loading flag blocks
 * overlapping list requests and is cleared by every success and failure callback. EventBus events
 * received between attachView and detachView trigger reloads or local edits of the star group,
 * while search keeps its own paging state.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.AddStarEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.contract.FollowView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注列表页
 */
public class FollowAndFansFragmentPresenter extends BasePresenter<FollowView> {

    /**
     * Page size sent with paged requests; a reply holding at least this many users is read as a
     * sign that more may follow (15 users gives hasMore true, 14 gives false).
     */
    private static final int LIST_PAGE_SIZE = 15;
    /**
     * Chooses which request and cache field are used: 0 and 1 read cached rows, while 2 and 3 go
     * straight to the paged follows or fans request.
     */
    private int pageCode;
    private int userId;
    /**
     * Title of the last PINNED row passed while walking items in updatePinnedItem, so each user
     * row is judged by the header above it.
     */
    private String pinnedKey;
    /**
     * True while a list request is in flight; requestPage and refreshPage return early while it is
     * set.
     */
    private boolean loading = false;
    /**
     * Main row list: each PINNED header is followed by the ARROW rows of its users.
     */
    private List<Item>items = new ArrayList<>();
    /**
     * Separate row list filled by the paged grouped request that refreshPage issues when
     * showLoading is false.
     */
    private List<Item> lateItems = new ArrayList<>();
    /**
     * Zero-based page index sent with paged requests; it advances only after a reply that had
     * users (or, for grouped pages, a full page).
     */
    private int page = 0;
    /**
     * Set when a grouped page came back short; refreshPage without a reset then does nothing.
     */
    private boolean reachedEnd = false;
    /**
     * Last showLoading value given to refreshPage, reused by the FollowEvent handler so a refresh
     * repeats the same kind of request.
     */
    private boolean followRefresh = true;
    /**
     * Row found under the star header while handling a star removal; it is removed from items
     * afterwards.
     */
    private Item starItem;

    private String from;
    private boolean shareLiveRoom;
    /**
     * Set only for page codes 2 and 3 when the arguments carry a serialized User.
     */
    private User otherUser;

    public boolean isLoading() {
        return loading;
    }

    /**
     * Calls getView() without a null check, so a view must already be attached.
     */
    public void readArguments(Bundle arguments) {
        pageCode = arguments.getInt("requestPageCode");
        from = arguments.getString("from");
        shareLiveRoom = arguments.getBoolean("share_live_room", false);
        // Codes 2 and 3 take the target user from the arguments; the other codes use the signed-in
        // user, and with none signed in userId keeps its earlier value (0 at first).
        if (pageCode == 2 || pageCode == 3) {
            if(arguments.getSerializable("otherUser") != null){
                otherUser = (User) arguments.getSerializable("otherUser");
                userId = otherUser.getUserId();
            } else {
                userId = arguments.getInt("otherUserId");
            }
        } else {
            User currentUser = UserManager.getInstance().getCurrentUser();
            if (currentUser != null) {
                userId = currentUser.getUserId();
            }
        }
        // Codes outside 0 to 3 leave the view untouched.
        switch (pageCode) {
            case 0:
                getView().showRefreshing();
                break;
            case 1:
                getView().showEmpty();
                break;
            case 3:
                // "---" stands in for the name when only a numeric user id was passed.
                getView().showToast(otherUser != null ? otherUser.getNickName() : "---");
                break;
            case 2:
                getView().showError(otherUser != null ? otherUser.getNickName() : "---");
                break;
        }
    }

    /**
     * Shows cached rows first, then requests fresh data; only codes 0 and 1 read the cache. For
     * code 0 the reply clears items before rebuilding; for code 1 requestPage passes resetPage as
     * true, so the reply clears items too.
     */
    public void initPage(int pageCode, int userId, String from) {
        this.pageCode = pageCode;
        this.userId = userId;
        switch (pageCode) {
            case 0:
                loadRealmList(userId, "followId", true);
                break;
            case 1:
                loadRealmList(userId, "relationId", false);
                break;
        }
        // showLoading is true here, which for code 1 means page restarts at 0.
        requestPage(pageCode, userId, true);
    }

    /**
     * Synchronized so two callers cannot both pass the loading check and start the same request.
     */
    public synchronized void requestPage(int pageCode, int userId, boolean showLoading) {
        if (loading) {
            return;
        }
        loading = true;
        switch (pageCode) {
            case 0:
                requestFollowGroups(pageCode, userId);
                break;
            case 1:
                // showLoading is passed on as resetPage of requestRecentFollows.
                requestRecentFollows(pageCode, showLoading, userId);
                break;
            case 3:
                requestFans(pageCode, userId);
                break;
            case 2:
                requestFollows(pageCode, userId);
                break;
        }
    }

    /**
     * When resetPage is false and the last grouped page was short, nothing happens. showLoading
     * true reloads all groups into items; false requests one grouped page into lateItems.
     */
    public synchronized void refreshPage(int pageCode, int userId, boolean resetPage, boolean showLoading){
        if(!resetPage && reachedEnd){
            return;
        }

        if (loading) {
            return;
        }
        loading = true;

        // Reset before the request so the first page asked for is 0.
        if (resetPage) {
            page = 0;
        }
        this.followRefresh = showLoading;
        if(followRefresh){
            requestFollowGroups(pageCode, userId);
        } else{
            requestFansGroups(pageCode, userId, resetPage);
        }
    }

    /**
     * Reads cached rows synchronously and appends them to items without clearing it, then shows
     * them with hasMore false. followOrFans false reads RealmUser rows whose given field equals
     * userId, each becoming an ARROW row; true reads RealmFollowList groups, each becoming a
     * PINNED header followed by its users.
     */
    private void loadRealmList(int userId, final String userIdFieldName, boolean followOrFans) {

        if (!followOrFans) {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();

            com.annimon.stream.Stream.of(realm.where(RealmUser.class)
                    .equalTo(userIdFieldName, userId)
                    .findAll())
                    .forEach(this::addArrowRealmUser);

            // Closed once the stream has turned every result into Item rows.
            realm.close();
            if (getView() != null) {
                getView().showFollowItems(items, pageCode, false);
            }
        } else {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();

            com.annimon.stream.Stream.of(realm.where(RealmFollowList.class)
                    .equalTo(userIdFieldName, userId)
                    .findAll())
                    .forEach(this::addFollowListRow);

            realm.close();
            if (getView() != null) {
                getView().showFollowItems(items, pageCode, false);
            }
        }
    }

    /**
     * One cached RealmUser becomes one ARROW row.
     */
    private void addArrowRealmUser(RealmUser user) {
        items.add(new Item.ItemBuilder()
                .setUser(User.realmValueOf(user))
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * The stored key is the header title written by addFollowGroup (the star label for the
     * "special" group, else the group key), so cached headers match fresh ones.
     */
    private void addFollowListRow(RealmFollowList followListRow) {

        items.add(new Item.ItemBuilder()
                .setTitle(followListRow.getKey())
                .setType(Item.Type.PINNED)
                .build());

        com.annimon.stream.Stream.of(followListRow.getDataList())
                .forEach(this::addStoredUser);
    }

    /**
     * One user of a cached group becomes one ARROW row under that group's header.
     */
    private void addStoredUser(RealmUser user) {
        items.add(new Item.ItemBuilder()
                .setUser(User.realmValueOf(user))
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * Requests the current page; the callback appends, so successive calls build up the list.
     */
    private void requestFollows(int pageCode, int userId) {
        DataClient.getFollowsV21(userId
                , page
                , LIST_PAGE_SIZE
                , payload -> onFollowsLoaded(pageCode, payload)
                , this::onFollowsFailed
        );
    }

    /**
     * Clears loading first so a further page can be asked for at once. Every user is written to
     * Realm in one transaction and appended to items. page advances only when users arrived and a
     * view is attached; hasMore is true for a full page. A null payload shows the current rows
     * with hasMore false.
     */
    private void onFollowsLoaded(int pageCode, List<User> payload) {
        loading = false;
        if (payload != null) {

            io.realm.Realm mRealm = io.realm.Realm.getDefaultInstance();
            mRealm.beginTransaction();

            com.annimon.stream.Stream.of(payload)
                    .forEach(user -> saveUserRealm(mRealm, user));

            mRealm.commitTransaction();
            mRealm.close();

            if (getView() != null) {
                if (!payload.isEmpty()) {
                    page++;
                }
                getView().showFollowItems(items, pageCode, payload.size() >= LIST_PAGE_SIZE);
            }
        } else {
            if (getView() != null) {
                getView().showFollowItems(items, pageCode, false);
            }
        }
    }

    /**
     * copyToRealmOrUpdate inserts the row, or replaces the stored row with the same primary key.
     */
    private void saveUserRealm(io.realm.Realm mRealm, User user) {
        mRealm.copyToRealmOrUpdate(user.getRealmData());
        items.add(new Item.ItemBuilder()
                .setUser(user)
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * Only unblocks further requests; the view is not told of the failure.
     */
    final void onFollowsFailed(DataClient.Code code, String error, List<User> payload) {
        loading = false;
    }

    private void requestFans(int pageCode, int userId) {
        DataClient.loadFans(userId
                , page
                , LIST_PAGE_SIZE
                , payload -> onFansLoaded(pageCode, payload)
                , this::onFansFailed
        );
    }

    /**
     * Same flow as onFollowsLoaded, but any exception is caught and printed, so the view then gets
     * no update.
     */
    private void onFansLoaded(int pageCode, List<User> payload) {
        try {
            loading = false;
            if (payload != null) {
                io.realm.Realm mRealm = io.realm.Realm.getDefaultInstance();
                mRealm.beginTransaction();

                com.annimon.stream.Stream.of(payload)
                        .forEach(user -> saveRealmUser(mRealm, user));

                mRealm.commitTransaction();
                mRealm.close();

                if (getView() != null) {
                    if (!payload.isEmpty()) {
                        page++;
                    }
                    getView().showFollowItems(items, pageCode, payload.size() >= LIST_PAGE_SIZE);
                }
            } else {
                if (getView() != null) {
                    getView().showFollowItems(items, pageCode, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveRealmUser(io.realm.Realm mRealm, User user) {
        mRealm.copyToRealmOrUpdate(user.getRealmData());
        items.add(new Item.ItemBuilder()
                .setUser(user)
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * Only unblocks further requests.
     */
    final void onFansFailed(DataClient.Code code, String error, List<User> payload) {
        loading = false;
    }

    /**
     * The request carries no userId; userId only travels to the callback, which stamps it on each
     * user as relationId.
     */
    private void requestRecentFollows(int pageCode, boolean resetPage, int userId) {
        if (resetPage) {
            page = 0;
        }
        DataClient.loadRecentFollows(page
                , LIST_PAGE_SIZE
                , payload -> onRecentFollowsLoaded(resetPage, userId, pageCode, payload)
                , this::onRelationFailed
        );
    }

    /**
     * position receives the userId from requestRecentFollows. On a reset reply items are cleared
     * before the new users are added; page advances whenever users arrived, even with no view
     * attached. A null payload leaves rows and view unchanged.
     */
    private void onRecentFollowsLoaded(boolean resetPage, int position, int pageCode, List<User> payload) {
        loading = false;
        if (payload != null) {
            try {
                if (resetPage) {
                    items.clear();
                }
                if (payload.size() > 0) {
                    page++;
                }

                // Realm is opened after items.clear, so a reset still clears rows even if opening
                // Realm fails.
                io.realm.Realm mRealm = io.realm.Realm.getDefaultInstance();
                mRealm.beginTransaction();

                com.annimon.stream.Stream.of(payload)
                        .forEach(user -> saveRelationUser(position, mRealm, user));

                mRealm.commitTransaction();
                mRealm.close();

                if (getView() != null) {
                    getView().showFollowItems(items, pageCode, payload.size() >= LIST_PAGE_SIZE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stamping relationId before the upsert is what lets loadRealmList(userId, "relationId",
     * false) find these users again.
     */
    private void saveRelationUser(int position, io.realm.Realm mRealm, User user) {
        RealmUser realmUser = user.getRealmData();
        realmUser.setRelationId(position);
        mRealm.copyToRealmOrUpdate(realmUser);
        items.add(new Item.ItemBuilder()
                .setUser(User.realmValueOf(realmUser))
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * Only unblocks further requests.
     */
    final void onRelationFailed(DataClient.Code code, String error, List<User> payload) {
        loading = false;
    }

    /**
     * Not paged: the reply holds every group and replaces items and the group cache as a whole.
     */
    private void requestFollowGroups(int pageCode, int userId){
        DataClient.getGroupedFriends(
                payload -> saveFollowGroups(userId, pageCode, payload),
                this::onFollowGroupsFailed
        );

    }

    /**
     * Clears items, deletes every stored RealmFollowList row (not only this user's) and rebuilds
     * headers, users and cached groups in sorted key order in one transaction. hasMore is always
     * true. A null payload leaves everything as it was.
     */
    private void saveFollowGroups(int userId, int pageCode, Map<String, List<User>> payload) {
        loading = false;
        if (payload != null) {
            items.clear();
            try {
                io.realm.Realm mRealm = io.realm.Realm.getDefaultInstance();
                mRealm.beginTransaction();
                mRealm.delete(RealmFollowList.class);

                // Sorted with compareGroupKeys; keys {"B", "#", "special", "A"} come out as
                // special, A, B, #. compareGroupKeys returns 0 only for equal strings, so no
                // distinct key is dropped.
                TreeSet<String> treeKeySet = new TreeSet<>(FollowAndFansFragmentPresenter::compareGroupKeys);

                treeKeySet.addAll(payload.keySet());

                com.annimon.stream.Stream.of(treeKeySet)
                        .forEach(groupKey -> addFollowGroup(payload, userId, mRealm, groupKey));

                mRealm.commitTransaction();
                mRealm.close();
                if (getView() != null) {
                    getView().showFollowItems(items, pageCode, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //special分组排在最前，#分组排在最后
    static int compareGroupKeys(String firstKey, String secondKey) {
        // Equal keys must compare as 0 before the special checks, or a TreeSet lookup of "special"
        // against itself would return -1.
        if(firstKey.equals(secondKey)) {
            return 0;
        }
        if(firstKey.equals("special")) {
            return -1;
        } else if(secondKey.equals("special")) {
            return 1;
        } else {
            if(firstKey.equals("#")) {
                return 1;
            } else if(secondKey.equals("#")) {
                return -1;
            } else {
                // Plain String order by UTF-16 code units, so "B" sorts before "a".
                return firstKey.compareTo(secondKey);
            }
        }
    }

    /**
     * A group with no users is skipped entirely: no header, no rows and no cached group. The
     * header title and the cached key use the same text, so rows rebuilt from the cache match
     * these.
     */
    private void addFollowGroup(Map<String, List<User>> payload, int userId, io.realm.Realm mRealm, String groupKey) {
        if (payload.get(groupKey).size() > 0) {
            //若为special，则添加title为特别关注，否则为groupKey
            items.add(new Item.ItemBuilder()
                    .setTitle(groupKey.equals("special")
                            ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend) : groupKey)
                    .setType(Item.Type.PINNED)
                    .build());

            // Collects the same RealmUser objects that are upserted, so the cached group lists
            // exactly the users shown under its header.
            io.realm.RealmList<RealmUser> realmUserList = new io.realm.RealmList<>();

            com.annimon.stream.Stream.of(payload.get(groupKey))
                    .forEach(user -> saveFollowGroupUser(userId, mRealm, realmUserList, user));


            RealmFollowList realmFollowList = new RealmFollowList();
            realmFollowList.setKey(groupKey.equals("special")
                    ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend) : groupKey);
            realmFollowList.setDataList(realmUserList);
            // Stored under followId so loadRealmList(userId, "followId", true) finds this group.
            realmFollowList.setFollowId(userId);
            mRealm.copyToRealmOrUpdate(realmFollowList);
        }
    }

    /**
     * Stamps followId, upserts the user and appends its row; it runs right after its group header
     * was added, which keeps each user under the right header.
     */
    private void saveFollowGroupUser(int userId, io.realm.Realm mRealm, io.realm.RealmList<RealmUser> realmUserList, User user) {
        RealmUser realmUser = user.getRealmData();
        realmUser.setFollowId(userId);
        mRealm.copyToRealmOrUpdate(realmUser);
        items.add(new Item.ItemBuilder()
                .setUser(User.realmValueOf(realmUser))
                .setType(Item.Type.ARROW)
                .build());
        realmUserList.add(realmUser);
    }

    /**
     * Only unblocks further requests; items keep their previous content.
     */
    private void onFollowGroupsFailed(DataClient.Code code, String error,  Map<String, List<User>> payload) {
        loading = false;
    }

    /**
     * reachedEnd is cleared before each request, so the reply decides it again.
     */
    private void requestFansGroups(int pageCode, int userId, boolean resetPage){
        reachedEnd = false;
        DataClient.getGroupedFriendsPage(page,
                LIST_PAGE_SIZE,
                payload -> onFansGroupsLoaded(resetPage, pageCode, userId, payload),
                this::onFansGroupsFailed
        );
    }

    /**
     * Expects the reply to contain a "list" key. A full "list" page moves page on; a short one
     * sets reachedEnd (15 users means page++, 9 means reachedEnd). On a reset reply lateItems are
     * emptied first, so page 0 replaces rather than appends.
     */
    private void onFansGroupsLoaded(boolean resetPage, int pageCode, int userId, Map<String, List<User>> payload){
        loading = false;
        if (payload != null) {
            if (resetPage) {
                lateItems.clear();
            }

            if(payload.get("list").size() >= LIST_PAGE_SIZE){
                page ++;
            } else {
                reachedEnd = true;
            }

            saveFansGroups(pageCode, userId, payload, resetPage);
        }
    }

    /**
     * Only unblocks further requests.
     */
    private void onFansGroupsFailed(DataClient.Code code, String error,  Map<String, List<User>> payload) {
        loading = false;
    }

    /**
     * Walks the groups in compareLatelyKeys order, appends their rows to lateItems and shows
     * lateItems with hasMore true; exceptions are printed and leave the view as it was.
     */
    private void saveFansGroups(int pageCode, int userId, Map<String, List<User>> payload, boolean resetPage){
        try {
            TreeSet<String> treeKeySet = new TreeSet<>(FollowAndFansFragmentPresenter::compareLatelyKeys);

            treeKeySet.addAll(payload.keySet());
            com.annimon.stream.Stream.of(treeKeySet)
                    .forEach(key -> addLatelyGroup(payload, resetPage, userId, key));
            if (getView() != null) {
                getView().showFollowItems(lateItems, pageCode, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //special分组排在最前，list分组排在最后
    private static int compareLatelyKeys(String firstKey, String secondKey) {
        // Decides from firstKey's role alone: "special" first, "list" last, any other key by
        // String order; with keys {"list", "special"} the set yields special, then list.
        if(firstKey.equals("special")) {
            return -1;
        }else {
            if (firstKey.equals("list")) {
                return 1;
            } else {
                return firstKey.compareTo(secondKey);
            }
        }
    }

    /**
     * Headers are added only for a reset page, so later pages append users under the headers
     * already present. Empty groups add nothing. A key other than "special" or "list" gets an
     * empty header title.
     */
    private void addLatelyGroup(Map<String, List<User>> payload, boolean resetPage, int userId, String key) {
        if (payload.get(key).size() > 0) {
            if (resetPage) {
                //若有特别关注，则添加title为特别关注，若为list，即最近则添加name为最近，否则为空字符串
                lateItems.add(new Item.ItemBuilder()
                        .setTitle(key.equals("special")
                                ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                                : (key.equals("list") ? KratosApplication.getAppContext().getResources().getString(R.string.follow_lately): ""))
                        .setType(Item.Type.PINNED)
                        .build());
            }

            // Gathers this group's users in the same order as their rows.
            io.realm.RealmList<RealmUser> realmUserList = new io.realm.RealmList<>();

            com.annimon.stream.Stream.of(payload.get(key))
                    .forEach(user -> addLatelyUser(userId, realmUserList, user));

            RealmFollowList realmFollowList = new RealmFollowList();
            realmFollowList.setKey(key.equals("special")
                    ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                    : (key.equals("list") ? KratosApplication.getAppContext().getResources().getString(R.string.follow_lately): ""));
            realmFollowList.setDataList(realmUserList);
            realmFollowList.setFollowId(userId);
        }

    }

    /**
     * Stamps followId on the user's Realm object without writing it to Realm, then adds the user's
     * row to lateItems and to the group list.
     */
    private void addLatelyUser(int userId, io.realm.RealmList<RealmUser> realmUserList, User user) {
        RealmUser realmUser = user.getRealmData();
        realmUser.setFollowId(userId);
        lateItems.add(new Item.ItemBuilder()
                .setUser(User.realmValueOf(realmUser))
                .setType(Item.Type.ARROW)
                .build());
        realmUserList.add(realmUser);
    }

    /**
     * Ignores events for other page codes; each matching event restarts paging and repeats the
     * last kind of refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event){
        if(event.getPageCode() == pageCode)
        refreshPage(event.getPageCode(), event.getUserId(), true, followRefresh);
    }

    /**
     * A refresh event reloads every group. Otherwise the list is edited in place, only on success:
     * adding puts the user under the star header, and removing drops the user's row from that
     * header and clears the user's specialFocus on rows under other headers. The add branch reads
     * items.get(0), so items must not be empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddStarEvent event){
        if(event.isRefresh()){
            requestFollowGroups(pageCode, userId);
        } else{
            if(event.isSuccess()){
                User user = event.getUser();
                if(event.isAdd()){
                    Item itemUpdate;
                    Item firstItem = items.get(0);
                    // Header rows are told apart by their title text, so the star header is found
                    // by comparing with the same string resource used when building it.
                    if(KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend).equals(firstItem.getTitle())){
                        itemUpdate = new Item.ItemBuilder()
                                .setUser(user.clone())
                                .setType(Item.Type.ARROW)
                                .build();
                        //第0项已经是title为特别关注的布局行，直接添加第1项为特别关注的人
                        items.add(1, itemUpdate);
                    } else {
                        Item nowFirstTitle = new Item.ItemBuilder()
                                .setTitle(KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend))
                                .setType(Item.Type.PINNED)
                                .build();
                        Item item = new Item.ItemBuilder()
                                .setUser(user.clone())
                                .setType(Item.Type.ARROW)
                                .build();
                        //第0项不是title为特别关注的布局行，添加布局行title为特别关注，并添加第1项为特别关注用户
                        items.add(0, nowFirstTitle);
                        items.add(1, item);
                    }
                } else {
                    // Walks the rows in order; pinnedKey tracks the current header, so rows under
                    // the star header are told apart from the same user's rows elsewhere.
                    com.annimon.stream.Stream.of(items)
                            .forEach(item -> updatePinnedItem(event, item));
                    //取消特别关注成功后，如果此item原来在特别关注列表中，则从items中去掉这个item
                    if(starItem!=null) {
                        items.remove(starItem);
                    }

                    //如果前两个条目都是置顶条目，则移除前一个只含有标题的空条目
                    if(items.get(0).getType().code == Item.Type.PINNED.code
                            && items.get(1).getType().code == Item.Type.PINNED.code){
                        items.remove(0);
                    }

                }
                if(getView() != null){
                    getView().showFollowItems(items, pageCode, true);
                }

                // The toast shows even with no view attached.
                AppToast.showShortRes(event.isAdd() ? R.string.add_follows_star_success : R.string.remove_follows_star_success);
            }
        }
    }

    /**
     * Relies on every header coming before its users in items.
     */
    private void updatePinnedItem(AddStarEvent event, Item item) {
        if(item.getType().code == Item.Type.PINNED.code){
            pinnedKey = item.getTitle();
        }
        if(item.getUser() != null) {
            if (item.getUser().getUserId() == event.getUser().getUserId()){
                if(KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend).equals(pinnedKey)){
                    starItem = item;
                } else{
                    item.getUser().setSpecialFocus(0);
                }
            }
        }
    }

    /**
     * Registered after the view is attached and unregistered before it is detached, so event
     * handlers run only while a view is set. EventBus rejects a second register of the same
     * subscriber, so attachView must not run twice without detachView.
     */
    @Override
    public void attachView(FollowView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    /**
     * One list row: a PINNED header carrying a title, or an ARROW row carrying a user.
     */
    public static class Item{
        private final Type type;
        private User user;
        private final String title;

        private Item(Type type, User user, String title){
            this.type = type;
            this.user = user;
            this.title = title;
        }

        public Type getType() {
            return type;
        }

        public User getUser() {
            return user;
        }

        public String getTitle() {
            return title;
        }

        /**
         * code matches each constant's declared position; the presenter compares rows by code.
         */
        public enum Type{
            PINNED(0),
            ARROW(1);

            public final int code;

            Type(int code){
                this.code = code;
            }

        }

        /**
         * Fields left unset stay null; build does no checks.
         */
        public static class ItemBuilder{
            private Type type;
            private User user;
            private String title;

            public ItemBuilder setType(Type type){
                this.type = type;
                return this;
            }

            public ItemBuilder setUser(User user){
                this.user = user;
                return this;
            }

            public ItemBuilder setTitle(String title){
                this.title = title;
                return this;
            }

            public Item build(){
                return new Item(type, user, title);
            }
        }
    }


    //搜索用户的方法和属性
    private static final int PAGE_SIZE = 20;
    /**
     * Blocks a new search or load-more while one is in flight; the callbacks clear it only while a
     * view is attached, so with no view it stays set and later calls are ignored.
     */
    private boolean searching = false;
    /**
     * Zero-based page of the current search.
     */
    private int pageIndex = 0;
    private boolean hasMore = true;
    /**
     * Sent unchanged with every search request.
     */
    private int sinceId = 0;
    private final List<User> searchResults = new ArrayList<>();
    /**
     * A new search restarts at page 0 with empty results; a call made while another is in flight
     * is dropped, keyword included.
     */
    public void search(String keyword){
        if(!searching){
            searching = true;
            pageIndex = 0;
            searchResults.clear();
            DataClient.searchFollows(pageIndex, PAGE_SIZE,
                    keyword,
                    sinceId,
                    payload -> onSearchLoaded(keyword, payload),
                    this::onSearchFailed);
        }
    }

    /**
     * Replaces the results with this page; hasMore is true for a full page (20 users gives true,
     * 19 false).
     */
    private void onSearchLoaded(String keyword, List<User>payload){
        if(getView() != null){
            searchResults.clear();
            searchResults.addAll(payload);
            hasMore = payload.size() >= PAGE_SIZE;
            getView().showUsers(searchResults, keyword, hasMore);
            searching = false;
        }
    }

    private void onSearchFailed(DataClient.Code code, String error, List<User> payload) {
        if(getView() != null){
            searching = false;
        }
    }

    /**
     * pageIndex grows before the request is sent, so the next call asks for the following page.
     */
    public void loadMoreSearch(String keyword){
        if(!searching){
            searching = true;
            pageIndex++;
            DataClient.searchFollows(pageIndex, PAGE_SIZE,
                    keyword,
                    sinceId,
                    payload -> onLoadMoreLoaded(keyword, payload),
                    this::onLoadMoreFailed);
        }
    }

    /**
     * appendUsers receives the whole accumulated list, not only the new page.
     */
    private void onLoadMoreLoaded(String keyword, List<User> payload){
        if(getView() != null){
            searchResults.addAll(payload);
            hasMore = payload.size() >= PAGE_SIZE;
            getView().appendUsers(searchResults, keyword, hasMore);
            searching = false;
        }
    }

    private void onLoadMoreFailed(DataClient.Code code, String error, List<User>payload){
        if(getView() != null){
            searching = false;
        }
    }
}
