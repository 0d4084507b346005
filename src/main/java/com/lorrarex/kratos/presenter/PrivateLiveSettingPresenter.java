/*
 * Builds and filters the list of groups and followed users that a private live room can be shared
 * with, and turns the chosen entries into create or update events. The list is first filled from
 * rows cached in Realm, then from the server: groups and grouped friends are fetched in sequence,
 * written back to Realm on a background task, and the list is rebuilt from the fetched data. Items
 * form one flat list in which each PINNED header is followed by its ARROW entries, and search
 * relies on that order to tell which section an entry is in. The view must be attached before
 * init, and EventBus registration lasts from attachView until detachView.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.CreatePrivateLiveSettingEvent;
import com.lorrarex.kratos.event.PrivateLiveInviteEvent;
import com.lorrarex.kratos.event.UpdatePrivateLiveSettingEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.PrivateLiveSettingView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateLiveSettingPresenter extends BasePresenter<PrivateLiveSettingView> {

    /**
     * Flat list shared by the cached load, the server rebuild, search and refreshView; headers
     * carry only a key, entries carry a user or a group.
     */
    private List<Item> items = new ArrayList<>();
    private String roomId;
    private String password;
    private Handler handler = new Handler();
    /**
     * Key of the last header met while scanning items in a search; matchItem reads it to know the
     * section of the current entry.
     */
    private String selectedKey;

    @Override public void attachView(PrivateLiveSettingView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    /**
     * Shows cached rows at once, then starts the asynchronous server fetch, whose callbacks
     * rebuild the list when either fetch returns data.
     */
    public void reload() {
        loadLocalData();
        fetchRemoteData();
    }

    public void init(Bundle bundle) {
        roomId = bundle.getString("room_id");
        password = bundle.getString("password");
        // The title state is derived from the password value read from the bundle, which may be
        // null if the key is absent.
        getView().showSettingTitle(password);
        reload();
    }

    public void loadLocalData() {
        Realm realm = Realm.getDefaultInstance();

        // load groups
        RealmResults<RealmGroup> realmGroups = realm.where(RealmGroup.class)
                .beginGroup()
                .equalTo("invalid", false)
                .endGroup()
                .findAll();
        // The group header is added only when at least one cached group is not flagged invalid, so
        // an empty group section never shows a header.
        if (!realmGroups.isEmpty()) {
            items.add(new Item.ItemBuilder()
                    .key(getView().getContext().getString(R.string.group))
                    .type(Item.Type.PINNED)
                    .build());
            com.annimon.stream.Stream.of(realmGroups).forEach(this::addRealmGroup);
        }

        // load followList
        RealmResults<RealmGroupFollowList> followLists = realm.where(RealmGroupFollowList.class).findAll();
        if (!followLists.isEmpty()) {
            com.annimon.stream.Stream.of(followLists).forEach(this::addFollowList);
        }

        // The Realm instance is closed only after the items have been built from its results.
        if(getView() != null){
            getView().showSettingItemsWithState(items, false);
        }

        realm.close();
    }

    private void addRealmGroup(RealmGroup group) {
        items.add(new Item.ItemBuilder()
                .group(Group.realmValueOf(group))
                .type(Item.Type.ARROW)
                .build());
    }

    private void addFollowList(RealmGroupFollowList followList) {
        items.add(new Item.ItemBuilder()
                .key(followList.getKey())
                .type(Item.Type.PINNED)
                .build());
        com.annimon.stream.Stream.of(followList.getDataList()).forEach(this::addRealmUser);
    }

    private void addRealmUser(RealmUser user) {
        items.add(new Item.ItemBuilder()
                .user(User.realmValueOf(user))
                .type(Item.Type.ARROW)
                .build());
    }

    private void fetchRemoteData() {
        // Groups are fetched first; the friend fetch then runs on both the success and the failure
        // path, so a group failure still lets follow sections appear.
        DataClient.getGroupsAsync(new ApiCallback<Groups>() {
            @Override
            public void onSuccess(Groups result) {
                saveGroups(result.getGroups());
                // The cast picks which getGroupedFriendsOf overload receives the null argument.
                DataClient.getGroupedFriendsOf((Integer) null,
                        followMap -> onFollowMapLoaded(result, followMap),
                        (code, msg, followMap) -> onFollowMapFailed(result, code, msg, followMap));
            }

            @Override
            public void onFailure(DataClient.Code code, String msg, Groups groups) {
                // With no groups available, updateItems is given null groups, so only follow
                // sections are rebuilt.
                DataClient.getGroupedFriendsOf((Integer) null, this::handleFollowMap, this::onEmptyFollowResult);
            }


            private void handleFollowMap(Map result) {
                if (result != null) {
                    saveFollowLists(result);
                    if (getView() != null) {
                        updateItems(null,result);
                    }
                }
            }

            // When both fetches fail, the list stays as loaded from the cache.
            private void onEmptyFollowResult(DataClient.Code code, String msg, Map result){

            }

            // The list is cleared and rebuilt from the fetched groups alone, so cached follow
            // sections disappear from the view.
            final void onFollowMapFailed(Groups groups, DataClient.Code code, String msg, Map result) {
                if (getView() != null) {
                    updateItems(groups.getGroups(), null);
                }
            }

            final void onFollowMapLoaded(Groups groups, Map result) {
                // A null map leaves the cached list unchanged even though fresh groups were
                // fetched and saved.
                if (result != null) {
                    saveFollowLists(result);
                    if (getView() != null) {

                        updateItems(groups.getGroups(),result);
                    }
                }
            }


        });
    }

    private void updateItems(List<Group> groups, Map<String, List<User>> followMap) {
        // When both inputs are null the current items are kept; otherwise the list is cleared and
        // rebuilt, groups first, then follow sections.
        if (groups != null || followMap != null) {
            items.clear();

            // add groups
            if (groups != null && !groups.isEmpty()) {
                items.add(new Item.ItemBuilder()
                        .key(getView().getContext().getString(R.string.group))
                        .type(Item.Type.PINNED)
                        .build());

                com.annimon.stream.Stream.of(groups).forEach(this::addGroup);
            }
            // add followList
            if (followMap != null && !followMap.isEmpty()) {
                // The TreeSet orders the keys and collapses any that compare equal; keys "#", "b",
                // "A" come out as "A", "b", "#", since compareTo puts capitals before lowercase.
                Set<String> keys = new TreeSet<>(PrivateLiveSettingPresenter::compareSectionKeys);
                keys.addAll(followMap.keySet());
                com.annimon.stream.Stream.of(keys).forEach(key -> addFollowSection(followMap, key));
            }
            getView().showSettingItemsWithState(items, false);
        }
    }

    private void addGroup(Group group) {
        items.add(new Item.ItemBuilder()
                .group(group)
                .type(Item.Type.ARROW)
                .build());
    }

    // "#" sorts after every other section key
    static int compareSectionKeys(String o1, String o2) {
        // For "A" and "#": o1 is not "#", o2 is, so the result is -1 and "A" sorts first; all
        // other pairs fall back to String.compareTo.
        return o1.equals(o2) ? 0 : o1.equals("#") ? 1 : o2.equals("#") ? -1 : o1.compareTo(o2);
    }

    private void addFollowSection(Map<String, List<User>> followList, String key) {
        items.add(new Item.ItemBuilder()
                .key(key)
                .type(Item.Type.PINNED)
                .build());
        com.annimon.stream.Stream.of(followList.get(key)).forEach(this::addUser);
    }

    private void addUser(User user) {
        items.add(new Item.ItemBuilder()
                .user(user)
                .type(Item.Type.ARROW)
                .build());
    }

    void saveGroups(List<Group> groups) {
        // The Realm write runs on a background task, so it may finish after the list has already
        // been shown.
        TaskRunner.runInBackground(() -> saveRealmGroups(groups));
    }

    static void saveRealmGroups(List<Group> groups) {
        Realm realm = Realm.getDefaultInstance();
        // The transaction is opened and committed even when groups is null or empty, in which case
        // nothing is written.
        realm.beginTransaction();
        if (groups != null && !groups.isEmpty()) {
            com.annimon.stream.Stream.of(groups).forEach(group -> saveGroupToRealm(realm, group));
        }
        realm.commitTransaction();
        realm.close();
    }

    private static void saveGroupToRealm(Realm realm, Group group) {
        realm.copyToRealmOrUpdate(group.getRealmData());
    }

    void saveFollowLists(Map<String, List<User>> followLists) {
        TaskRunner.runInBackground(() -> saveFollowListsToRealm(followLists));
    }

    private static void saveFollowListsToRealm(Map<String, List<User>> followLists) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every stored follow list is deleted first, so sections missing from the new map do not
        // survive in the cache.
        realm.delete(RealmGroupFollowList.class);
        Set<String> keys = new TreeSet<>(PrivateLiveSettingPresenter::compareSectionKeysAlt);
        keys.addAll(followLists.keySet());
        com.annimon.stream.Stream.of(keys).forEach(key -> saveFollowList(followLists, realm, key));
        realm.commitTransaction();
        realm.close();
    }

    // "#" sorts after every other section key
    static int compareSectionKeysAlt(String o1, String o2) {
        // Section keys are saved in this order, but loadLocalData shows them in whatever order the
        // RealmResults query returns them.
        return o1.equals(o2) ? 0 : o1.equals("#") ? 1 : o2.equals("#") ? -1 : o1.compareTo(o2);
    }


    /**
     * Collects the section's users into a RealmList, then stores one RealmGroupFollowList holding
     * the key and that list.
     */
    private static void saveFollowList(Map<String, List<User>> followLists, Realm realm, String key) {
        RealmList<RealmUser> realmUsers = new RealmList<>();
        com.annimon.stream.Stream.of(followLists.get(key)).forEach(user -> saveUserToList(realm, realmUsers, user));

        RealmGroupFollowList list = new RealmGroupFollowList();
        list.setKey(key);
        list.setDataList(realmUsers);
        realm.copyToRealmOrUpdate(list);
    }

    private static void saveUserToList(Realm realm, RealmList<RealmUser> users, User user) {
        RealmUser realmUser = user.getRealmData();
        // Each user is inserted or updated on its own before being linked into the section's list.
        realm.copyToRealmOrUpdate(realmUser);
        users.add(realmUser);
    }

    public void searchItems(String s) {
        // The search is posted rather than run inline, so it sees items after any work already
        // queued on the handler.
        handler.post(() -> updateSearchResults(s));
    }

    /**
     * This runs on the handler's thread, where the shared items list and selectedKey are updated. The result
     * is posted back through handler, which is bound to the thread that created the presenter.
     */
    private void updateSearchResults(String s) {
        List<Item> matches = new ArrayList<>();
        // Items are scanned in list order, so each header is met before its entries and sets
        // selectedKey for them.
        com.annimon.stream.Stream.of(items).forEach(item -> matchItem(s, matches, item));
        if(getView() != null){
            handler.post(() -> showSearchResults(matches));
        }
    }

    final void matchItem(String s, List<Item> matches, Item item) {
        if(item.getType() == Item.Type.PINNED){
            selectedKey = item.getKey();
        }
        // Entries under the section whose key equals the localized "selected" string are never
        // matched, whether they hold a user or a group.
        if (item.getType() == Item.Type.ARROW && !KratosApplication.getAppContext().getResources().getString(R.string.selected).equals(selectedKey)) {
            if (item.getContentType() == Item.ContentType.USER) {
                // Matching is a case-insensitive substring test on nickname or pinyin; query "li"
                // matches nickname "Lily". An empty query matches every entry with a non-empty
                // nickname or pinyin.
                if (!TextUtils.isEmpty(item.getUser().getNickName()) &&
                        item.getUser().getNickName().toLowerCase().contains(s.toLowerCase()) ||
                        (!TextUtils.isEmpty(item.getUser().getPinyin()) &&
                                item.getUser().getPinyin().toLowerCase().contains(s.toLowerCase()))) {
                    matches.add(item);
                }
            } else {
                // Groups match on name only, with the same case-insensitive substring test.
                if ((!TextUtils.isEmpty(item.getGroup().getName())) &&
                        item.getGroup().getName().toLowerCase().contains(s.toLowerCase())) {
                    matches.add(item);
                }
            }
        }
    }

    private void showSearchResults(List<Item> matches) {
        // The view is checked again because it may have been detached between posting and running
        // this step.
        if (getView() == null) {
            return;
        }
        getView().showSettingItemsWithState(matches, true);
    }

    public void refreshView() {
        getView().showSettingItemsWithState(items, false);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        // EventBus is unregistered before the base class detaches the view, so no event handler
        // runs after getView stops returning the view.
        super.detachView();
    }

    /**
     * Delivered on the main thread, so the view can be updated directly from the event's selected
     * items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvetePrivateChangeEvent(PrivateLiveInviteEvent event) {
        getView().showSettingItems(event.getSelectItems());
    }

    public void submitCreateEvent(List<Item> items, String title) {
        // Both values stay null when no items are given; with items but no users, userIds becomes
        // "" rather than null.
        String userIds = null;
        String groups = null;
        if (items != null && !items.isEmpty()) {
            // The reduce starts from "" and prefixes every id with a comma, so users 5 and 7 give
            // ",5,7"; headers carry no content type and are filtered out.
            userIds = com.annimon.stream.Stream.of(items)
                    .filter(PrivateLiveSettingPresenter::isUserItem)
                    .reduce("", PrivateLiveSettingPresenter::joinUserIdKey);
            groups = com.annimon.stream.Stream.of(items)
                    .filter(PrivateLiveSettingPresenter::isGroupItem)
                    .reduce("", PrivateLiveSettingPresenter::joinGroupIdKey);
        }
        EventBus.getDefault().post(new CreatePrivateLiveSettingEvent(userIds, groups, title));
        // Loading is shown after the event is posted; whatever answers the event is expected to
        // clear it.
        getView().showSettingLoading();
    }

    static boolean isUserItem(Item item) {
        return item.getContentType() == Item.ContentType.USER;
    }

    static String joinUserIdKey(String s, Item item) {
        return s + "," + item.getUser().getUserId();
    }

    static boolean isGroupItem(Item item) {
        return item.getContentType() == Item.ContentType.GROUP;
    }

    static String joinGroupIdKey(String s, Item item) {
        return s + "," + item.getGroup().getId();
    }

    /**
     * Same joining as submitCreateEvent, but the result is posted as an update event.
     */
    public void submitUpdateEvent(List<Item> items, String title) {
        String groups = null;
        String userIds = null;
        if (items != null && !items.isEmpty()) {
            userIds = com.annimon.stream.Stream.of(items)
                    .filter(PrivateLiveSettingPresenter::isUserEntry)
                    .reduce("", PrivateLiveSettingPresenter::joinUserIdEntry);
            groups = com.annimon.stream.Stream.of(items)
                    .filter(PrivateLiveSettingPresenter::isGroupEntry)
                    .reduce("", PrivateLiveSettingPresenter::joinGroupIdEntry);
        }
        EventBus.getDefault().post(new UpdatePrivateLiveSettingEvent(userIds, groups, title));
        getView().showSettingLoading();
    }

    static boolean isUserEntry(Item item) {
        return item.getContentType() == Item.ContentType.USER;
    }

    static String joinUserIdEntry(String s, Item item) {
        return s + "," + item.getUser().getUserId();
    }

    static boolean isGroupEntry(Item item) {
        return item.getContentType() == Item.ContentType.GROUP;
    }

    static String joinGroupIdEntry(String s, Item item) {
        return s + "," + item.getGroup().getId();
    }

    /**
     * One row of the list: a PINNED header holding a section key, or an ARROW entry holding a user
     * or a group.
     */
    public static class Item {
        public static final int TYPE_HEADER = 0;
        public static final int TYPE_CONTENT = 1;
        public static final int TYPE_FOOTER = 2;
        private final Type type;
        private final ContentType contentType;
        private final User user;
        private final String key;
        private final Group group;
        /**
         * The only mutable field, starting at 0; nothing in this presenter reads or changes it.
         */
        private int state = 0;

        private Item(Type type, ContentType contentType, User user, String key, Group group) {
            this.type = type;
            this.contentType = contentType;
            this.user = user;
            this.key = key;
            this.group = group;
        }

        public Type getType() {
            return type;
        }

        public ContentType getContentType() {
            return contentType;
        }

        public User getUser() {
            return user;
        }

        public Group getGroup() {
            return group;
        }

        public String getKey() {
            return key;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public enum Type {
            /**
             * Each type carries the row code used by the list, with PINNED as TYPE_HEADER (0) and
             * ARROW as TYPE_CONTENT (1).
             */
            PINNED(TYPE_HEADER), ARROW(TYPE_CONTENT);

            public final int code;

            Type(int code) {
                this.code = code;
            }
        }

        public enum ContentType {
            GROUP, USER
        }

        /**
         * user() and group() also set contentType, so whichever is called last decides it; a
         * builder given only a key and type yields an item with null contentType.
         */
        public static class ItemBuilder {
            private Type type;
            private ContentType contentType;
            private User user;
            private String key;
            private Group group;

            public ItemBuilder type(Type type) {
                this.type = type;
                return this;
            }

            public ItemBuilder key(String key) {
                this.key = key;
                return this;
            }

            public ItemBuilder user(User user) {
                this.user = user;
                this.contentType = ContentType.USER;
                return this;
            }


            public ItemBuilder group(Group group) {
                this.group = group;
                this.contentType = ContentType.GROUP;
                return this;
            }

            public Item build() {
                return new Item(type, contentType, user, key, group);
            }
        }
    }

}
