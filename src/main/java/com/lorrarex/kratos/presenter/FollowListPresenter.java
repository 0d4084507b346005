/*
 * Drives a FansView that lists users as flat rows of PINNED group headers, each followed by ARROW
 * user rows, and keeps two such lists: followItems, built from grouped-friend and follow-page
 * responses, and fanItems, built from paged grouped responses. DataClient callbacks deliver
 * network results, part of which is cached in Realm as RealmFollowList and RealmUser rows, and
 * queryFollowLists replays that cache before a fresh fetch. The loading flag with pageIndex and
 * reachedEnd gates and pages the list requests, while searching and searchPage page a separate
 * user search. attachView must run before parseArguments and before events arrive, since it
 * registers this object on the EventBus.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.DataClient.Code;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.AddStarEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter.Item;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter.Item.ItemBuilder;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.contract.FansView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowListPresenter extends BasePresenter<FansView> {
    /**
     * Selects the data path: 0 loads the current user's grouped friends, 2 pages another user's
     * follows; the switches here act on no other value.
     */
    private int pageCode;
    private int targetUserId;
    /**
     * Set before a list request starts and cleared by both the success and the failure handler of
     * each request; requestPage drops calls while it is true.
     */
    private boolean loading = false;
    /**
     * Rows for the grouped view: a PINNED header per group, then ARROW rows for that group's
     * users.
     */
    private List<Item> followItems = new ArrayList<>();
    /**
     * Rows for the paged grouped view; headers are added only when a page starts from an empty
     * adapter.
     */
    private List<Item> fanItems = new ArrayList<>();
    /**
     * Zero-based page sent with follow and grouped-page requests; advanced after a page arrives
     * and reset to 0 when refreshPage starts from an empty adapter.
     */
    private int pageIndex = 0;
    /**
     * Set when a grouped page's "list" entry holds fewer than LOAD_PAGE_SIZE users; it blocks
     * load-more refreshes until fetchMoreFollows clears it.
     */
    private boolean reachedEnd = false;
    /**
     * A page counts as full, meaning more may follow, when it holds at least this many users.
     */
    private static final int LOAD_PAGE_SIZE = 15;
    /**
     * Chooses which list showItems displays and which list the event handlers edit and refresh.
     */
    private boolean isFollowList = true;
    /**
     * Search page size; a result of at least 20 users marks more search pages as available.
     */
    private static final int PAGE_SIZE = 20;
    private int searchPage = 0;
    private int searchId = 0;
    private boolean searching = false;
    private boolean hasMoreSearch = true;
    private final List<User> searchResults = new ArrayList<>();
    /**
     * Row found under the star header during a removal scan; applyStarChange removes it from the
     * list.
     */
    private Item pendingStarItem;
    /**
     * Title of the most recent PINNED row seen during updateStarItem's in-order scan, i.e. the
     * header that the current user row sits under.
     */
    private String pinnedTitle;
    private boolean shareLiveRoom;

    public boolean isLoading() {
        return loading;
    }

    private String source;
    /**
     * Set only when page 2 arguments carry a serialized User; supplies the nickname shown by
     * parseArguments.
     */
    private User otherUser;

    /**
     * Reads page settings from the fragment arguments and shows the first state. On page 2 the
     * target is the other user, taken from a serialized User or else from the "otherUserId" int;
     * on other pages it is the signed-in user, and targetUserId keeps its previous value when no
     * one is signed in. The view is called without a null check, so attachView must already have
     * run.
     */
    public void parseArguments(Bundle arguments) {
        pageCode = arguments.getInt("requestPageCode");
        source = arguments.getString("from");
        shareLiveRoom = arguments.getBoolean("share_live_room", false);
        if (pageCode == 2) {
            if (arguments.getSerializable("otherUser") != null) {
                otherUser = (User) arguments.getSerializable("otherUser");
                targetUserId = otherUser.getUserId();
            } else {
                targetUserId = arguments.getInt("otherUserId");
            }
        } else {
            User user = UserManager.getInstance().getCurrentUser();
            if (user != null) {
                targetUserId = user.getUserId();
            }
        }
        switch (pageCode) {
            case 0: {
                getView().showRefreshing();
                break;
            }
            case 2: {
                // Falls back to the literal "---" when only an id was passed.
                getView().showError(otherUser != null ? otherUser.getNickName() : "---");
                break;
            }
        }
    }

    /**
     * For page 0, shows this target's Realm cache at once and then asks the network; requestPage
     * ignores the request if one is already in flight.
     */
    public void reload(int pageCode, int targetUserId) {
        this.pageCode = pageCode;
        this.targetUserId = targetUserId;
        switch (pageCode) {
            case 0: {
                queryFollowLists(targetUserId, "followId", true);
                break;
            }
        }
        requestPage(pageCode, targetUserId, true);
    }

    /**
     * Synchronized together with the loading check, so two quick calls start at most one request;
     * page 0 fetches the full grouped list, page 2 the next follow page.
     */
    public synchronized void requestPage(int pageCode, int targetUserId, boolean isAdapterEmpty) {
        if (loading) return;
        loading = true;
        switch (pageCode) {
            case 0: {
                fetchFanGroups(pageCode, targetUserId);
                break;
            }
            case 2: {
                fetchFollows(pageCode, targetUserId);
                break;
            }
        }
    }

    /**
     * Unlike requestPage, this ignores the loading flag. It runs when the adapter is empty,
     * restarting at page 0, or when reachedEnd is still false. For example, after a short page
     * sets reachedEnd, a load-more call with isAdapterEmpty false does nothing, but an
     * empty-adapter refresh still runs. isFanList true refetches the whole grouped list; false
     * fetches one grouped page.
     */
    public synchronized void refreshPage(int pageCode,
                                         int targetUserId,
                                         boolean isAdapterEmpty,
                                         boolean isFanList) {
        if (isAdapterEmpty || !reachedEnd) {
            loading = true;
            if (isAdapterEmpty) pageIndex = 0;
            if (isFanList) {
                fetchFanGroups(pageCode, targetUserId);
            } else {
                fetchMoreFollows(pageCode, targetUserId, isAdapterEmpty);
            }
        }
    }

    /**
     * Redisplays the chosen list without fetching and flags more pages as available.
     */
    public synchronized void showItems(int pageCode) {
        if (isFollowList) {
            getView().showFanItems(followItems, pageCode, true, true);
        } else {
            getView().showFanItems(fanItems, pageCode, true, false);
        }
    }

    /**
     * Clears followItems, then appends each cached group as a pinned header followed by its users.
     */
    private void queryFollowLists(int followId, String followIdKey, boolean isFanList) {
        followItems.clear();
        // Only rows whose followIdKey field equals followId are read, so each target's cache stays
        // apart. The Realm is closed after the rows are turned into Items through
        // User.realmValueOf, and the view is told that no further pages follow.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        com.annimon.stream.Stream.of(realm.where(RealmFollowList.class)
                .equalTo(followIdKey, followId)
                .findAll()).forEach(new com.annimon.stream.function.Consumer() {
            @Override
            public void accept(Object o) {
                RealmFollowList realmFollowList = (RealmFollowList) o;
                Item item = new ItemBuilder()
                        .setTitle(realmFollowList.getKey())
                        .setType(Item.Type.PINNED)
                        .build();
                followItems.add(item);
                com.annimon.stream.Stream.of(realmFollowList.getDataList()).forEach(new com.annimon.stream.function.Consumer() {
                    @Override
                    public void accept(Object user) {
                        followItems.add(new ItemBuilder()
                                .setUser(User.realmValueOf((RealmUser) user))
                                .setType(Item.Type.ARROW)
                                .build());
                    }
                });
            }
        });
        realm.close();
        if (getView() != null) {
            getView().showFanItems(followItems, pageCode, false, true);
        }
    }

    private void fetchFollows(final int pageCode, final int targetUserId) {
        DataClient.getFollowsV21(targetUserId, pageIndex, LOAD_PAGE_SIZE,
                new SuccessCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        onFollowsLoaded(pageCode, (List<User>) data);
                    }
                }, new ResponseCallback() {
                    @Override
                    public void onResponse(Code code, String message, Object data) {
                        onFollowsFailed(code, message, (List<User>) data);
                    }
                });
    }

    /**
     * Appends one page to followItems without clearing it, upserting each user into Realm inside a
     * single transaction. With 15 users, pageIndex advances and more pages are signalled; with 7,
     * pageIndex advances and no more are signalled; with 0, pageIndex stays and none are
     * signalled. A null result redisplays the current rows with no more pages.
     */
    private void onFollowsLoaded(int pageCode, List<User> result) {
        try {
            // Cleared first, so an exception below does not leave later requests blocked.
            loading = false;
            if (result != null) {
                final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.beginTransaction();
                com.annimon.stream.Stream.of(result).forEach(new com.annimon.stream.function.Consumer() {
                    @Override
                    public void accept(Object user) {
                        saveFollowUser(realm, (User) user);
                    }
                });
                realm.commitTransaction();
                realm.close();
                if (getView() != null) {
                    // Advanced only while a view is attached, so a result that arrives after
                    // detach is stored in Realm and followItems but does not move the page.
                    if (!result.isEmpty()) ++pageIndex;
                    getView().showFanItems(followItems, pageCode, result.size() >= LOAD_PAGE_SIZE, true);
                }
            } else if (getView() != null) {
                getView().showFanItems(followItems, pageCode, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * copyToRealmOrUpdate inserts the user or overwrites the row with the same primary key; the
     * row added to followItems holds the response User itself.
     */
    private void saveFollowUser(io.realm.Realm realm, User it) {
        RealmUser realmUser = it.getRealmData();
        realm.copyToRealmOrUpdate(realmUser);
        followItems.add(new ItemBuilder()
                .setUser(it)
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * A failure only releases the loading flag; the view is not told.
     */
    final void onFollowsFailed(Code code, String message, List<User> result) {
        loading = false;
    }

    /**
     * The grouped request takes no user id; targetUserId is only carried through to tag the cached
     * rows.
     */
    private void fetchFanGroups(final int pageCode, final int targetUserId) {
        DataClient.getGroupedFriends(new SuccessCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        onGroupedLoaded(targetUserId, pageCode, (Map<String, List<User>>) data);
                    }
                }, new ResponseCallback() {
                    @Override
                    public void onResponse(Code code, String message, Object data) {
                        onGroupedFailed(code, message, (Map<String, List<User>>) data);
                    }
                });
    }

    /**
     * Replaces followItems and the whole Realm cache with the new grouping. A null result leaves
     * both the lists and the view unchanged.
     */
    private void onGroupedLoaded(final int targetUserId, int pageCode, final Map<String, List<User>> result) {
        loading = false;
        if (result != null) {
            followItems.clear();
            try {
                final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.beginTransaction();
                // Deletes every RealmFollowList row, for all followIds, before the sorted groups
                // are rewritten within the same transaction.
                realm.delete(RealmFollowList.class);
                // The TreeSet orders the keys, so {"B", "#", "special", "A"} becomes special, A,
                // B, #, and the headers appear in that order.
                TreeSet<String> keys = new TreeSet<>(SpecialFirstComparator.getInstance());
                keys.addAll(result.keySet());
                com.annimon.stream.Stream.of(keys).forEach(new com.annimon.stream.function.Consumer() {
                    @Override
                    public void accept(Object it) {
                        saveGroup(result, targetUserId, realm, (String) it);
                    }
                });
                realm.commitTransaction();
                realm.close();
                if (getView() != null) {
                    getView().showFanItems(followItems, pageCode, true, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class SpecialFirstComparator implements Comparator<String> {
        private static final SpecialFirstComparator INSTANCE = new SpecialFirstComparator();

        private SpecialFirstComparator() {
        }

        public static Comparator<String> getInstance() {
            return INSTANCE;
        }

        @Override
        public int compare(String lhs, String rhs) {
            return compareGroupKeys(lhs, rhs);
        }
    }

    // "special" sorts first, "#" sorts last
    static int compareGroupKeys(String lhs, String rhs) {
        // Equal strings return 0 first, so comparing "special" with itself gives 0 and the order
        // stays consistent; every other pair of plain keys uses String.compareTo, which sorts
        // uppercase before lowercase.
        if (lhs.equals(rhs)) {
            return 0;
        } else if (lhs.equals("special")) {
            return -1;
        } else if (rhs.equals("special")) {
            return 1;
        } else if (lhs.equals("#")) {
            return 1;
        } else if (rhs.equals("#")) {
            return -1;
        }
        return lhs.compareTo(rhs);
    }

    /**
     * Writes one group: a header titled with the localized star-friend text for "special" or
     * otherwise the key itself, then its user rows, then a RealmFollowList whose key carries the
     * same title, so queryFollowLists later shows identical headers. An empty group adds neither a
     * header nor a cache row.
     */
    private void saveGroup(final Map<String, List<User>> result, final int targetUserId, final io.realm.Realm realm, String it) {
        List<User> group = result.get(it);
        if (group.size() > 0) {
            Item item = new ItemBuilder()
                    .setTitle(it.equals("special")
                            ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                            : it)
                    .setType(Item.Type.PINNED)
                    .build();
            followItems.add(item);
            final io.realm.RealmList<RealmUser> realmList = new io.realm.RealmList<>();
            com.annimon.stream.Stream.of(result.get(it)).forEach(new com.annimon.stream.function.Consumer() {
                @Override
                public void accept(Object user) {
                    saveGroupUser(targetUserId, realm, realmList, (User) user);
                }
            });
            RealmFollowList realmFollowList = new RealmFollowList();
            realmFollowList.setKey(it.equals("special")
                    ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                    : it);
            realmFollowList.setDataList(realmList);
            realmFollowList.setFollowId(targetUserId);
            realm.copyToRealmOrUpdate(realmFollowList);
        }
    }

    /**
     * followId is set before copyToRealmOrUpdate so that the stored user is tied to this target;
     * the Item is built from that RealmUser, and the same object is gathered into realmList, which
     * becomes the group's data list.
     */
    private void saveGroupUser(int targetUserId, io.realm.Realm realm, io.realm.RealmList<RealmUser> realmList, User it) {
        RealmUser realmUser = it.getRealmData();
        realmUser.setFollowId(targetUserId);
        realm.copyToRealmOrUpdate(realmUser);
        followItems.add(new ItemBuilder()
                .setUser(User.realmValueOf(realmUser))
                .setType(Item.Type.ARROW)
                .build());
        realmList.add(realmUser);
    }

    /**
     * A failure only releases the loading flag; the list and the view stay as they were.
     */
    private void onGroupedFailed(Code code, String message, Map<String, List<User>> result) {
        loading = false;
    }

    /**
     * Clears reachedEnd before asking for page pageIndex of the grouped friends, LOAD_PAGE_SIZE
     * users per page.
     */
    private void fetchMoreFollows(final int pageCode, final int targetUserId, final boolean isAdapterEmpty) {
        reachedEnd = false;
        DataClient.getGroupedFriendsPage(pageIndex, LOAD_PAGE_SIZE, new SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                onMoreFollowsLoaded(isAdapterEmpty, pageCode, targetUserId, (Map<String, List<User>>) data);
            }
        }, new ResponseCallback() {
            @Override
            public void onResponse(Code code, String message, Object data) {
                showError(code, message, (Map<String, List<User>>) data);
            }
        });
    }

    /**
     * When the refresh started from an empty adapter, fanItems is cleared so the page replaces the
     * old rows; otherwise rows are appended. Paging is judged only by the "list" entry: with 15
     * users, pageIndex moves from 0 to 1; with 8, reachedEnd is set.
     */
    private void onMoreFollowsLoaded(boolean isAdapterEmpty,
                                     int pageCode,
                                     int targetUserId,
                                     Map<String, List<User>> result) {
        loading = false;
        if (result != null) {
            if (isAdapterEmpty) {
                fanItems.clear();
            }
            List<User> fansGroupInfoList = result.get("list");
            saveFanGroups(pageCode, targetUserId, result, isAdapterEmpty);
            if (fansGroupInfoList.size() >= LOAD_PAGE_SIZE) {
                ++pageIndex;
            } else {
                reachedEnd = true;
            }
        }
    }

    /**
     * Releases loading and shows the server message as a short toast whenever a code came back.
     */
    private void showError(Code code, String message, Map<String,
            List<User>> errorResponse) {
        loading = false;
        if (code != null) AppToast.showShort(message);
    }

    /**
     * Adds each non-empty group in key order, then shows fanItems with more pages flagged and
     * isFollowList false. An exception is printed and the view is not updated.
     */
    private void saveFanGroups(int pageCode, final int targetUserId, final Map<String, List<User>> result,
                               final boolean isAdapterEmpty) {
        try {
            TreeSet<String> keys = new TreeSet<>(new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return compareFanGroupKeys(lhs, rhs);
                }
            });
            keys.addAll(result.keySet());
            com.annimon.stream.Stream.of(keys).forEach(new com.annimon.stream.function.Consumer() {
                @Override
                public void accept(Object it) {
                    addFanGroup(result, isAdapterEmpty, targetUserId, (String) it);
                }
            });
            if (getView() != null) getView().showFanItems(fanItems, pageCode, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // "special" sorts first, "list" sorts last
    private static int compareFanGroupKeys(String lhs, String rhs) {
        // Decides from lhs alone; any other key falls back to String order.
        if (lhs.equals("special")) {
            return -1;
        } else if (lhs.equals("list")) {
            return 1;
        }
        return lhs.compareTo(rhs);
    }

    /**
     * Headers are added only on the first page and are titled with the star-friend text for
     * "special", the recent-follow text for "list", and an empty string otherwise, so later pages
     * extend the last group shown.
     */
    private void addFanGroup(final Map<String, List<User>> result, boolean isAdapterEmpty, final int targetUserId, String it) {
        List<User> group = result.get(it);
        if (group.size() > 0) {
            if (isAdapterEmpty) {
                Item item = new ItemBuilder()
                        .setTitle(it.equals("special")
                                ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                                : it.equals("list") ? KratosApplication.getAppContext().getResources().getString(R.string.follow_lately)
                                : "")
                        .setType(Item.Type.PINNED)
                        .build();
                fanItems.add(item);
            }
            final io.realm.RealmList<RealmUser> realmList = new io.realm.RealmList<>();
            com.annimon.stream.Stream.of(result.get(it)).forEach(new com.annimon.stream.function.Consumer() {
                @Override
                public void accept(Object user) {
                    addFanUser(targetUserId, realmList, (User) user);
                }
            });
            RealmFollowList realmFollowList = new RealmFollowList();
            realmFollowList.setKey(it.equals("special")
                    ? KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                    : it.equals("list") ? KratosApplication.getAppContext().getResources().getString(R.string.follow_lately)
                    : "");
            realmFollowList.setDataList(realmList);
            realmFollowList.setFollowId(targetUserId);
        }
    }

    /**
     * The row holds the response User; a separate RealmUser tagged with targetUserId is collected
     * into realmList.
     */
    private void addFanUser(int targetUserId, io.realm.RealmList<RealmUser> realmList, User it) {
        fanItems.add(new ItemBuilder()
                .setUser(it)
                .setType(Item.Type.ARROW)
                .build());
        RealmUser realmUser = it.getRealmData();
        realmUser.setFollowId(targetUserId);
        realmList.add(realmUser);
    }

    /**
     * Ignores events for another page; otherwise refreshes from scratch for the event's user, with
     * isFollowList choosing between the full grouped fetch and a grouped page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        if (event.getPageCode() == pageCode) {
            refreshPage(event.getPageCode(), event.getUserId(), true, isFollowList);
        }
    }

    /**
     * A refresh event reloads at once. A success event edits the shown list locally, so the star
     * change is visible before the refetch, then refreshes from an empty adapter and shows a toast
     * saying whether a star was added or removed; events that are neither are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddStarEvent event) {
        if (event.isRefresh()) {
            refreshPage(pageCode, targetUserId, true, isFollowList);
        } else if (event.isSuccess()) {
            if (isFollowList) {
                applyStarChange(event, followItems);
                refreshPage(pageCode, targetUserId, true, false);
            } else {
                applyStarChange(event, fanItems);
                refreshPage(pageCode, targetUserId, true, true);
            }
            if (event.isAdd()) {
                AppToast.showShortRes(R.string.add_follows_star_success);
            } else {
                AppToast.showShortRes(R.string.remove_follows_star_success);
            }
        }
    }

    /**
     * On add, a user row goes to index 1: under the existing star header when the first row is
     * one, otherwise after a new star header placed at index 0. On remove, the scan finds the
     * user's row; under the star header it is removed, and elsewhere its specialFocus is set to 0.
     * An emptied star header leaves rows 0 and 1 both headers, so row 0 is dropped: [star, U5, A,
     * U7] without U5 becomes [A, U7].
     */
    private void applyStarChange(final AddStarEvent event, List<Item> items) {
        User user = event.getUser();
        if (event.isAdd()) {
            Item pinnedGroup = items.get(0);
            if (KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                    .equals(pinnedGroup.getTitle())) {
                items.add(1, new ItemBuilder()
                        .setUser(user.clone())
                        .setType(Item.Type.ARROW)
                        .build());
            } else {
                items.add(0, new ItemBuilder()
                        .setTitle(KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend))
                        .setType(Item.Type.PINNED)
                        .build());
                items.add(1, new ItemBuilder()
                        .setUser(user.clone())
                        .setType(Item.Type.ARROW)
                        .build());
            }
        } else {
            com.annimon.stream.Stream.of(items).forEach(new com.annimon.stream.function.Consumer() {
                @Override
                public void accept(Object item) {
                    updateStarItem(event, (Item) item);
                }
            });
            if (pendingStarItem != null) {
                items.remove(pendingStarItem);
            }
            if (items.get(0).getType().code == Item.Type.PINNED.code
                    && items.get(1).getType().code == Item.Type.PINNED.code) {
                items.remove(0);
            }
        }
        if (getView() != null) getView().showFanItems(items, pageCode, true, isFollowList);
    }

    /**
     * Must be called on rows in list order, since pinnedTitle tracks the header above the current
     * row; users are matched by userId.
     */
    private void updateStarItem(AddStarEvent event, Item item) {
        if (item.getType().code == Item.Type.PINNED.code) {
            pinnedTitle = item.getTitle();
        }
        if (item.getUser() != null && item.getUser().getUserId() == event.getUser().getUserId()) {
            if (KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend)
                    .equals(pinnedTitle)) {
                pendingStarItem = item;
            } else {
                item.getUser().setSpecialFocus(0);
            }
        }
    }

    /**
     * Registers on the EventBus only after the view is attached, so the handlers, which call
     * getView(), run with a view present.
     */
    @Override
    public void attachView(FansView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before the view is dropped, so no event handler runs without a view.
     */
    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    /**
     * Ignored while a search is in flight; otherwise restarts at page 0 with an empty result list.
     */
    public void startSearch(final String searchText) {
        if (searching) return;
        searching = true;
        searchPage = 0;
        searchResults.clear();
        DataClient.searchFollows(searchPage, PAGE_SIZE, searchText, searchId,
                new SuccessCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        onSearchLoaded(searchText, (List<User>) data);
                    }
                }, new ResponseCallback() {
                    @Override
                    public void onResponse(Code code, String message, Object data) {
                        onSearchFailed(code, message, (List<User>) data);
                    }
                });
    }

    /**
     * Replaces the results with the first page: 20 users marks more pages, 12 does not. searching
     * is released only after the view is updated.
     */
    private void onSearchLoaded(String searchText, List<User> result) {
        if (getView() == null) return;
        searchResults.clear();
        searchResults.addAll(result);
        hasMoreSearch = result.size() >= PAGE_SIZE;
        getView().showUsers(searchResults, searchText, hasMoreSearch);
        searching = false;
    }

    /**
     * With a view attached, releases searching so another search can start; the results are left
     * as they were.
     */
    private void onSearchFailed(Code code, String message, List<User> errorResponse) {
        if (getView() == null) return;
        searching = false;
    }

    /**
     * searchPage is advanced before the request, so the page asked for is one past the last page
     * loaded.
     */
    public void loadMoreSearch(final String searchText) {
        if (searching) return;
        searching = true;
        ++searchPage;
        DataClient.searchFollows(searchPage, PAGE_SIZE, searchText, searchId,
                new SuccessCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        onLoadMoreSearchLoaded(searchText, (List<User>) data);
                    }
                }, new ResponseCallback() {
                    @Override
                    public void onResponse(Code code, String message, Object data) {
                        onLoadMoreSearchFailed(code, message, (List<User>) data);
                    }
                });
    }

    /**
     * appendUsers receives the whole accumulated list, not only the new page, while hasMoreSearch
     * comes from the new page's size alone.
     */
    private void onLoadMoreSearchLoaded(String searchText, List<User> result) {
        if (getView() == null) return;
        searchResults.addAll(result);
        hasMoreSearch = result.size() >= PAGE_SIZE;
        // The new page's rows are added to searchResults before the view is updated.
        getView().appendUsers(searchResults, searchText, hasMoreSearch);
        searching = false;
    }

    /**
     * With a view attached, only releases searching so another request can start.
     */
    private void onLoadMoreSearchFailed(Code code, String message, List<User> errorResponse) {
        if (getView() == null) return;
        searching = false;
    }

    /**
     * Takes effect on the next showItems call or event and does not reload anything.
     */
    public void setFollowList(boolean isFollowList) {
        this.isFollowList = isFollowList;
    }
}
