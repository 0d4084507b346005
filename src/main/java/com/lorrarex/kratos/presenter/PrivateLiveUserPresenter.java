/*
 * The presenter builds and shows a sectioned friend list for choosing who may see a private live.
 * Cached groups are read from Realm first. The server's grouped-friends map then clears and
 * rebuilds the shared items list and is written back to Realm in one transaction. Each section
 * becomes a PINNED header item followed by ARROW user items. Search scans that list in order
 * through TaskRunner and posts matches back through the handler. Create and update reduce the
 * chosen items to comma-joined id strings and post them as EventBus events.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.CreatePrivateLiveSettingEvent;
import com.lorrarex.kratos.event.PrivateLiveInviteEvent;
import com.lorrarex.kratos.event.UpdatePrivateLiveSettingEvent;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item.ContentType;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item.ItemBuilder;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item.Type;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.PrivateLiveSettingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;

public class PrivateLiveUserPresenter extends BasePresenter<PrivateLiveSettingView> {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter.
     * runSearch posts its results through it.
     */
    private Handler handler = new Handler();
    /**
     * The list is flat and ordered: each PINNED header is followed by the ARROW rows of its
     * section. Search and selection marking depend on this order.
     */
    private List<Item> items = new ArrayList();
    /**
     * This holds the key of the last header met while matchesQuery scans items. It tells which
     * section the current row lies in.
     */
    private String pinnedKey;
    private String roomId;

    @Override
    public void attachView(PrivateLiveSettingView privateLiveSettingView) {
        super.attachView(privateLiveSettingView);
        // This registration is paired with unregister in detachView. Subscriber methods only fire
        // between the two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    public void refresh() {
        // Cached sections are shown first. fetchUsers then asks the server, and its answer
        // replaces them.
        loadFollowGroups();
        fetchUsers();
    }

    public void initFromBundle(Bundle bundle) {
        this.roomId = bundle.getString("room_id");
        refresh();
    }

    public void loadFollowGroups() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults results = realm.where(RealmGroupFollowList.class).findAll();
        if (!results.isEmpty()) {
            com.annimon.stream.Stream.of(results).forEach(GroupFollowListConsumer.of(this));
        }
        // The view is updated even when the cache was empty, so it shows whatever items holds.
        if (getView() != null) {
            getView().showSettingItemsWithState(this.items, false);
        }
        // Realm is closed only after all items are built and handed to the view.
        realm.close();
    }

    void addGroupFromRealm(RealmGroupFollowList realmGroupFollowList) {
        this.items.add(new ItemBuilder().key(realmGroupFollowList.getKey()).type(Type.PINNED).build());
        com.annimon.stream.Stream.of(realmGroupFollowList.getDataList()).forEach(RealmUserSaver.create(this));
    }

    void addUserFromRealm(RealmUser realmUser) {
        this.items.add(new ItemBuilder().user(User.realmValueOf(realmUser)).type(Type.ARROW).build());
    }

    private void fetchUsers() {
        // A null Integer is passed as the first argument. Results come back through
        // GroupedFriendsCallback and failures through GroupedFriendsErrorCallback.
        DataClient.getGroupedFriendsOf((Integer) null, GroupedFriendsCallback.create(this), GroupedFriendsErrorCallback.get());
    }

    void applyUserMap(Map<String, List<User>> map) {
        if (map != null) {
            // Caching runs even with no view attached; only the rebinding needs a view. A null map
            // does neither.
            cacheGroups(map);
            if (getView() != null) {
                bindGroupedUsers(map);
            }
        }
    }

    static void onFetchError(DataClient.Code code, String message, Map<String, List<User>> map) {
    }

    private void bindGroupedUsers(Map<String, List<User>> map) {
        if (map != null) {
            // Clearing drops the sections loadFollowGroups added earlier, so cached and fresh
            // sections are not listed twice.
            this.items.clear();
            if (!map.isEmpty()) {
                // Keys are sorted with ValueComparator before sections are appended. An empty map
                // still shows an empty list.
                TreeSet treeSet = new TreeSet(ValueComparator.get());
                treeSet.addAll(map.keySet());
                com.annimon.stream.Stream.of(treeSet).forEach(MapKeyConsumer.create(this, map));
            }
            getView().showSettingItemsWithState(this.items, false);
        }
    }

    static int compareSectionKeys(String first, String second) {
        // Puts "#" after every other key; two "#" keys compare as 0.
        return first.equals(second) ? 0 : first.equals("#") ? 1 : second.equals("#") ? -1 : first.compareTo(second);
    }

    void addGroup(Map<String, List<User>> map, String key) {
        this.items.add(new ItemBuilder().key(key).type(Type.PINNED).build());
        com.annimon.stream.Stream.of((List) map.get(key)).forEach(UserConsumer.create(this));
    }

    void addUser(User user) {
        this.items.add(new ItemBuilder().user(user).type(Type.ARROW).build());
    }

    private void cacheGroups(Map<String, List<User>> map) {
        if (map != null) {
            TaskRunner.execute(SaveFriendGroupsRunnable.create(map));
        }
    }

    static void saveGroupsToRealm(Map<String, List<User>> map) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // All cached groups are deleted and the new ones written inside one transaction. A reader
        // therefore sees either the old set or the new set.
        realm.beginTransaction();
        realm.delete(RealmGroupFollowList.class);
        TreeSet treeSet = new TreeSet(KeyComparator.get());
        treeSet.addAll(map.keySet());
        com.annimon.stream.Stream.of(treeSet).forEach(RealmMapConsumer.create(map, realm));
        realm.commitTransaction();
        realm.close();
    }

    /**
     * "#" sorts after every other key. For example, ("#","A") gives 1, ("A","#") gives -1, and
     * ("B","A") gives a positive value from String.compareTo.
     */
    static int compareSectionKeysFallback(String first, String second) {
        return first.equals(second) ? 0 : first.equals("#") ? 1 : second.equals("#") ? -1 : first.compareTo(second);
    }

    static void saveGroup(Map<String, List<User>> map, io.realm.Realm realmInstance, String key) {
        io.realm.RealmList realmList = new io.realm.RealmList();
        // Each user of the section is upserted and collected into realmList before the group
        // object is built.
        com.annimon.stream.Stream.of((List) map.get(key)).forEach(FriendGroupUserConsumer.create(realmInstance, realmList));
        RealmGroupFollowList realmGroupFollowList = new RealmGroupFollowList();
        realmGroupFollowList.setKey(key);
        realmGroupFollowList.setDataList(realmList);
        realmInstance.copyToRealmOrUpdate(realmGroupFollowList);
    }

    static void saveUserToRealm(io.realm.Realm realmInstance, io.realm.RealmList realmList, User user) {
        RealmUser realmData = user.getRealmData();
        // The user row is upserted before it is referenced from the group's list.
        realmInstance.copyToRealmOrUpdate(realmData);
        realmList.add(realmData);
    }

    public void search(String query) {
        // The scan runs through TaskRunner. Results reach the view only through the handler post
        // in runSearch.
        TaskRunner.execute(StringRunnable.create(this, query));
    }

    void runSearch(String query) {
        ArrayList arrayList = new ArrayList();
        // Items are visited in list order, so matchesQuery sees each header before the rows
        // beneath it and pinnedKey is correct.
        com.annimon.stream.Stream.of(this.items).forEach(SearchMatchConsumer.create(this, query, arrayList));
        if (getView() != null) {
            // A fresh result list is posted even when empty, which clears a previous search
            // result.
            this.handler.post(ListRunnable.create(this, arrayList));
        }
    }

    final void matchesQuery(String query, List list, Item item) {
        // Headers are never added to results; they only update pinnedKey.
        if (item.getType() == Type.PINNED) {
            this.pinnedKey = item.getKey();
        }
        // Rows in the section whose header key equals the R.string.selected text are never
        // matched.
        if (item.getType() == Type.ARROW && !KratosApplication.getAppContext().getResources().getString(R.string.selected).equals(this.pinnedKey)) {
            if (item.getContentType() == ContentType.USER) {
                // The match is a case-insensitive substring test on nickname or pinyin, and an
                // empty field counts as no match. For example, query "LI" matches nickname "Lily"
                // or pinyin "lili".
                if ((TextUtils.isEmpty(item.getUser().getNickName()) || !item.getUser().getNickName().toLowerCase().contains(query.toLowerCase())) && (TextUtils.isEmpty(item.getUser().getPinyin()) || !item.getUser().getPinyin().toLowerCase().contains(query.toLowerCase()))) {
                    return;
                }
                list.add(item);
            } else if (TextUtils.isEmpty(item.getGroup().getName()) || !item.getGroup().getName().toLowerCase().contains(query.toLowerCase())) {
            } else {
                // Rows that are not users match on group name in the same way, and an empty name
                // never matches.
                list.add(item);
            }
        }
    }

    void showSearchResults(List<Item> list) {
        getView().showSettingItemsWithState(list, true);
    }

    public void refreshView() {
        getView().showSettingItemsWithState(this.items, false);
    }

    @Override
    public void detachView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvetePrivateChangeEvent(PrivateLiveInviteEvent privateLiveInviteEvent) {
        // This runs on the main thread under ThreadMode.MAIN and shows the event's selection, not
        // the items list.
        getView().showSettingItems(privateLiveInviteEvent.getSelectItems());
    }

    public void createPrivateLive(List<Item> list, String password) {
        String groupIds = null;
        String userIds = (list == null || list.isEmpty()) ? null : (String) com.annimon.stream.Stream.of(list).filter(UserTypeFilter.get()).reduce("", KeyItemCombiner.get());
        if (list != null && !list.isEmpty()) {
            // A null or empty list leaves groupIds null. Otherwise the reduce seeded with "" puts
            // a comma before each id, so groups 3 and 8 give ",3,8", and a list with no groups
            // gives "".
            groupIds = (String) com.annimon.stream.Stream.of(list).filter(GroupTypeFilter.getInstance()).reduce("", GroupIdJoiner.getInstance());
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new CreatePrivateLiveSettingEvent(userIds, groupIds, password));
        // The loading state is shown right after the event is posted.
        getView().showSettingLoading();
    }

    static boolean isUserType(Item item) {
        return item.getContentType() == ContentType.USER;
    }

    static String joinUserIds(String ids, Item item) {
        return ids + "," + item.getUser().getUserId();
    }

    static boolean isGroupType(Item item) {
        return item.getContentType() == ContentType.GROUP;
    }

    static String joinGroupIds(String ids, Item item) {
        return ids + "," + item.getGroup().getId();
    }

    public void updatePrivateLive(List<Item> list, String password) {
        String groupIds = null;
        // A null or empty list gives null. Otherwise users 5 and 9 give ",5,9", each id prefixed
        // by a comma from joinUserId.
        String userIds = (list == null || list.isEmpty()) ? null : (String) com.annimon.stream.Stream.of(list).filter(UserItemFilter.getInstance()).reduce("", UserIdJoiner.getInstance());
        if (list != null && !list.isEmpty()) {
            groupIds = (String) com.annimon.stream.Stream.of(list).filter(GroupItemTypeFilter.getInstance()).reduce("", GroupItemIdJoiner.getInstance());
        }
        // The event carries null ids when the list is null or empty.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdatePrivateLiveSettingEvent(userIds, groupIds, password));
        getView().showSettingLoading();
    }

    static boolean isUser(Item item) {
        return item.getContentType() == ContentType.USER;
    }

    static String joinUserId(String ids, Item item) {
        return ids + "," + item.getUser().getUserId();
    }

    static boolean isGroup(Item item) {
        return item.getContentType() == ContentType.GROUP;
    }

    static String joinGroupId(String ids, Item item) {
        return ids + "," + item.getGroup().getId();
    }

    public void markSelectedUsers(List<User> list) {
        // With no items, the view is still refreshed with the empty list.
        if (this.items.isEmpty()) {
            getView().showSettingItemsWithState(this.items, false);
            return;
        }
        com.annimon.stream.Stream.of(this.items).forEach(ItemStateUpdater.of(list));
        getView().showSettingItemsWithState(this.items, false);
    }

    static void updateItemState(List<User> list, Item item) {
        // State 0 is set first, so an empty selection list leaves every item at 0.
        item.setState(0);
        for (User user : list) {
            // Only ARROW user rows can match, and the first matching user sets state 2 and ends
            // the loop. For example, the item for user 12 with selection [4, 12] gets 0, then 0,
            // then 2.
            if (item.getType() != Type.ARROW || item.getContentType() != ContentType.USER || item.getUser().getUserId() != user.getUserId()) {
                item.setState(0);
            } else {
                item.setState(2);
                return;
            }
        }
    }
}
