/*
 * Drives a contact picker used either to create a new group chat or, when the intent carries a
 * group, to invite friends into that group. Friends load first from the Realm cache and then from
 * DataClient, grouped under letter section headers (PINNED items) with one ARROW item per friend.
 * Selection arrives as SelectGroupFriendEvent on the EventBus; each pick is added to selectedItems
 * and copied into a "selected" section at the top of items. On submit, the presenter either
 * invites the chosen ids, or uploads any pending avatar and creates the group, then stores the
 * result in Realm and moves the view on.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.InviteGroupResult;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.InviteGroupMembersEvent;
import com.lorrarex.kratos.event.SelectGroupFriendEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.GroupCreateView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;

public class ChatGroupCreatePresenter extends BasePresenter<GroupCreateView> {
    // "#" 分组排在最后
    static int compareLetterKey(String key, String anotherKey) {
        if (key.equals("#")) {
            return 1;
        }
        if (anotherKey.equals("#")) {
            return -1;
        }

        return key.compareTo(anotherKey);
    }

    /**
     * Sent unchanged as the source argument of createGroup; starts at 1 unless setSource changes
     * it.
     */
    private int source = 1;
    /**
     * Remote avatar URL, set once an upload succeeds; submit only uploads again when this is empty
     * and imagePath is set.
     */
    private String imageUrl;

    /**
     * Rows handed to the view: PINNED rows are section headers (titled by letter or by the
     * "selected" string) and ARROW rows carry a user; each ARROW row belongs to the header above
     * it.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Shared guard for loadFriendList and search, so a search started while the friend list is
     * loading is dropped, and the reverse.
     */
    private boolean loading = false;
    /**
     * Never assigned, so every request asks for page 0.
     */
    private int pageIndex; // 总是0
    /**
     * Picks in click order; capped at 200 by onEventMainThread and joined into the id string on
     * submit.
     */
    private List<Item> selectedItems = new ArrayList<>();

    // 头像本地path
    private String imagePath;

    /**
     * One list row; selectState drives the checkbox toggle, while the separate selected flag marks
     * an item posted before it is known whether the loaded list holds the same user.
     */
    public static class Item {
        public static final int STATE_NORMAL = 0;
        // 这里的选中表示选中的项
        public static final int STATE_SELECTED = 1;
        // 禁用的群员
        public static final int STATE_DISABLED = 2;

        public enum Type {
            PINNED(0), ARROW(1);

            public final int code;

            Type(int code) {
                this.code = code;
            }
        }

        /**
         * Fields left unset stay null, or 0 for state, which equals STATE_NORMAL; headers are
         * built with only title and type.
         */
        public static class Builder {
            private Type type;
            private User user;
            private String title;
            private int state;

            public Builder() {
            }

            public Builder setType(Type type) {
                this.type = type;
                return this;
            }

            public Builder setUser(User user) {
                this.user = user;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setState(int state) {
                this.state = state;
                return this;
            }

            public Item build() {
                return new Item(type, user, title, state);
            }
        }

        private final Type type;
        private final User user;
        private final String title;
        private int selectState = 0;
        private boolean selected = false;

        private Item(Type type, User user, String title,
                     int selectState) {
            this.type = type;
            this.user = user;
            this.title = title;
            this.selectState = selectState;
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

        public int getSelectState() {
            return selectState;
        }

        public void setSelectState(int selectState) {
            this.selectState = selectState;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    private Group group;
    private User user;
    /**
     * Index in items of the copy to drop from the "selected" section on unselect; set back to -1
     * once used.
     */
    private int selectedIndex;
    /**
     * Title of the last PINNED row passed during a scan, so a scan knows which section the current
     * row belongs to.
     */
    private String pinnedTitle;
    /**
     * -1 means not counted yet; updateCount counts ARROW rows on its first call and reuses that
     * number afterwards.
     */
    private int arrowItemCount = -1;
    /**
     * Existing members of the group, filled from the cache in loadFromCache; friends found here
     * are built as STATE_DISABLED.
     */
    private List<GroupMember> groupMembers = new ArrayList<>();
    private boolean isGroupChat = false;
    /**
     * True only for group levels 1 and 2; the view uses it with isGroupChat to set its buttons.
     */
    private boolean hasAdminLevel = false;

    @Override
    public void attachView(GroupCreateView groupCreateView) {
        // Registering here is what lets onEventMainThread receive SelectGroupFriendEvent;
        // detachView must unregister, or the bus keeps this presenter reachable.
        super.attachView(groupCreateView);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final SelectGroupFriendEvent event) {
        int action = 0;
        final Item item = event.getItem();

        // 这里是点击事件 每点一个item都调用一次，取反。
        if (item.getSelectState() == Item.STATE_SELECTED) {
            // 1 表示被选中的项
            if (selectedItems.contains(item)) {
                // 取消选中
                selectedItems.remove(item);
                action = 0;
            } else {
                action = 1;
                if (selectedItems.size() >= 200) {
                    AppToast.showShortRes(R.string.create_group_count_hint);
                    return;
                } else {
                    selectedItems.add(item);
                }
            }
        } else {
            // 加进来
            if (selectedItems.size() >= 200) {
                AppToast.showShortRes(R.string.create_group_count_hint);
                return;
            }
            selectedItems.add(item);
            action = 1;
        }
        // Runs before the list changes, so on the first call arrowItemCount is counted from rows
        // that do not yet include this pick's copy.
        updateCount();

        // Flips NORMAL to SELECTED and any other state to NORMAL, so a second click on the same
        // row undoes the first.
        item.setSelectState(item.getSelectState() == Item.STATE_NORMAL ? Item.STATE_SELECTED : Item.STATE_NORMAL);

        // A pick made from the search dialog closes the dialog, and the full list is not re-shown
        // at the end.
        if (event.isSearch()) {
            getView().dismissDialog();
        }

        if (action == 0) {
            //unselected
            for (int i = 0; i < items.size(); i++) {
                Item current = items.get(i);
                if (current.getType().code == Item.Type.PINNED.code) {
                    pinnedTitle = current.getTitle();
                }

                if (current.getUser() != null) {
                    if (current.getUser().getUserId() == item.getUser().getUserId()) {
                        if (KratosApplication.getAppContext()
                                .getResources().getString(R.string.selected).equals(pinnedTitle)) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }
            if (selectedIndex != -1) {
                items.remove(selectedIndex);
                selectedIndex = -1;
            }
            // Assumes items holds at least two rows. Two headers in a row at the top mean the
            // "selected" section is now empty, so its header is dropped.
            if (items.get(0).getType().code == Item.Type.PINNED.code
                    && items.get(1).getType().code == Item.Type.PINNED.code) {
                items.remove(0);
            }
        } else {
            // selected
            if (item.isSelected()) {
                Item found = findSameUserItem(item);
                if (found != item) {
                    selectedItems.remove(item);
                    found.setSelected(false);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SelectGroupFriendEvent(found, false));
                    return;
                } else if (isUnselected(item)) {
                    selectedItems.remove(item);
                    return;
                }
            }
            // Assumes items is not empty. New picks go to index 1, just below the "selected"
            // header, which is created at index 0 when it is not there yet.
            Item first = items.get(0);
            if (KratosApplication.getAppContext().getResources().getString(R.string.selected).equals(first.getTitle())) {
                items.add(1, item);
            } else {
                // 列表中第一项增加“已选”
                items.add(0, new Item.Builder().setTitle(KratosApplication.getAppContext().getResources().getString(R.string.selected))
                        .setType(Item.Type.PINNED).build());
                items.add(1, item);
            }
        }
        if (!event.isSearch()) {
            getView().showContacts(items, false);
        }
    }

    /**
     * Returns the first other row in items with the same userId, or the item itself when there is
     * none; callers test identity to tell the two cases apart.
     */
    private Item findSameUserItem(Item item) {
        Item found = item;
        for (Item current : items) {
            if (isSameUser(item, current)) {
                found = current;
                break;
            }
        }
        return found;
    }

    private boolean isSameUser(Item item, Item current) {
        // Compares by userId and skips header rows, which have no user, as well as the item
        // itself.
        return current.getUser() != null && current != item && current.getUser().getUserId() == item.getUser().getUserId();
    }

    private boolean isUnselected(@android.support.annotation.NonNull Item item) {
        return !items.contains(item);
    }

    /**
     * The group is read before loadFromCache because that load needs isGroupChat and the group id
     * to disable current members. The user is selected afterwards so the swap in onEventMainThread
     * can find the cached row.
     */
    public void readIntent(Activity activity) {
        group = (Group) activity.getIntent().getSerializableExtra("group");
        isGroupChat = group != null;
        hasAdminLevel = group != null && (group.getLevel() == 1 || group.getLevel() == 2);
        getView().setButtonState(isGroupChat, hasAdminLevel);
        loadFromCache();

        user = (User) activity.getIntent().getSerializableExtra("user");
        selectInitialUser();
    }

    /**
     * Builds a fresh row for the intent's user with the selected flag set and posts it, so it goes
     * through the same pick path as a click.
     */
    private void selectInitialUser() {
        if (user != null) {
            // add item and select
            Item item = new Item.Builder().setUser(user).setTitle(user.getNickName()).setType(Item.Type.ARROW)
                    .setState(Item.STATE_NORMAL).build();
            item.setSelected(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(new SelectGroupFriendEvent(item, false));
        }
    }

    /**
     * Skipped while a load or search is running; both callbacks clear loading again.
     */
    public void loadFriendList(boolean showLoading) {
        if (!loading) {
            loading = true;
            DataClient.getGroupedFriendsOf(pageIndex, data -> handleFriendList(showLoading, data),
                    (code, message, data) -> onFriendListError(code, message, data));
        }
    }

    /**
     * A null map leaves items and the cache untouched.
     */
    private void handleFriendList(boolean show, Map<String, List<User>> data) {
        loading = false;

        if (data != null) {
            buildFriendItems(data, show);
        }
    }

    private void onFriendListError(DataClient.Code code, String message, Map<String, List<User>> data) {
        loading = false;
    }

    private void buildFriendItems(final Map<String, List<User>> entries, final boolean show) {
        // Hands the Realm write and item building to TaskRunner; saveFriendGroups returns to the
        // UI thread through runOnUiThread before it touches the view.
        TaskRunner.execute(() -> saveFriendGroups(entries, show));
    }

    /**
     * Replaces the whole cached friend grouping in one transaction: every old RealmGroupFollowList
     * is deleted, then the sorted sections are written again. Keys {"B", "#", "A"} come out as A,
     * B, #. Rows are only built and shown when show is true; a background refresh after a cache
     * hit rewrites the cache but leaves the displayed items as they are.
     */
    private void saveFriendGroups(Map<String, List<User>> map, boolean show) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(RealmGroupFollowList.class);

        List<Item> itemList = new ArrayList<>();

        // 分组按字母排序
        TreeSet<String> letterKeys = new TreeSet<>(ChatGroupCreatePresenter::compareLetterKey);
        letterKeys.addAll(map.keySet());
        com.annimon.stream.Stream.of(letterKeys)
                .forEach(key -> {
                    addGroupSection(show, itemList, map, realm, key);
                });

        realm.commitTransaction();
        realm.close();

        if (getView() != null && show) {
            ((BaseActivity) getView().getContext())
                    .runOnUiThread(() -> setItems(itemList));
        }
    }

    /**
     * Here hasFavorite carries the show flag: when it is false no header or rows are built, but
     * the section is still saved under its key.
     */
    private void addGroupSection(boolean hasFavorite, List<Item> itemList, Map<String, List<User>> entries,
                                 io.realm.Realm realm, String key) {
        if (hasFavorite) {
            itemList.add(new Item.Builder().setTitle(key).setType(Item.Type.PINNED).build());
        }

        io.realm.RealmList<RealmUser> realmUsers = new io.realm.RealmList<>();
        com.annimon.stream.Stream.of(entries.get(key))
                .forEach(friend -> {
                    addFriend(realm, hasFavorite, itemList, realmUsers, friend);
                });

        RealmGroupFollowList data = new RealmGroupFollowList();
        data.setKey(key);
        data.setDataList(realmUsers);
        realm.copyToRealmOrUpdate(data);
    }

    private void addFriend(io.realm.Realm realm2, boolean hasFavorite,
                           List<Item> itemList, io.realm.RealmList<RealmUser> realmUsers, User user1) {
        RealmUser realmUser = user1.getRealmData();
        // Each friend is stored as its own RealmUser as well as being linked into the section's
        // list.
        realm2.copyToRealmOrUpdate(realmUser);

        int state = Item.STATE_NORMAL;
        // In invite mode, a friend who is already in the group is built disabled so they cannot be
        // picked again.
        if (isGroupChat && groupMembers != null && !groupMembers.isEmpty()) {
            for (GroupMember groupMember : groupMembers) {
                if (groupMember.getUserInfo().getUserId() == realmUser.getUserId()) {
                    state = Item.STATE_DISABLED;
                    break;
                }
            }
        }

        // build items
        if (hasFavorite) {
            itemList.add(new Item.Builder().setUser(user1).setType(Item.Type.ARROW).setState(state).build());
        }
        realmUsers.add(realmUser);
    }

    /**
     * Replaces the list object itself; rows already in selectedItems still point to rows of the
     * previous list.
     */
    final void setItems(List<Item> items) {
        this.items = items;
        getView().showContacts(this.items, false);
    }

    public void search(String searchString) {
        if (!loading) {
            loading = true;
            TaskRunner.execute(() -> searchLocal(searchString));
        }
    }

    /**
     * Scans a snapshot pass over items through TaskRunner. The result is posted to the UI thread,
     * and loading is cleared afterwards even if there is no view.
     */
    private void searchLocal(String nameStr) {
        final List<Item> matchItems = new ArrayList<>();
        com.annimon.stream.Stream.of(items).forEach(item -> {
            matchSearch(nameStr, matchItems, item);
        });

        if (getView() != null) {
            ((BaseActivity) getView().getContext())
                    .runOnUiThread(() -> showSearchResult(matchItems));
        }

        loading = false;
    }

    /**
     * Rows under the "selected" header are skipped so each friend matches once. Matching is a
     * case-insensitive substring test on nickname or pinyin, e.g. "li" matches the nickname
     * "Lily". It relies on pinnedTitle having been set by an earlier header row.
     */
    private void matchSearch(String nameStr, List<Item> matchItems, Item item1) {
        if (item1.getType() == Item.Type.PINNED) {
            pinnedTitle = item1.getTitle();
        }

        if (item1.getType() == Item.Type.ARROW
                // 在选中的当中不搜索
                && !KratosApplication.getAppContext()
                .getResources().getString(R.string.selected).equals(pinnedTitle)) {
            boolean nickName = !TextUtils.isEmpty(item1.getUser().getNickName())
                    && item1.getUser().getNickName().toLowerCase().contains(nameStr.toLowerCase());
            boolean pinyin = !TextUtils.isEmpty(item1.getUser().getPinyin())
                    && item1.getUser().getPinyin().toLowerCase().contains(nameStr.toLowerCase());

            if (nickName || pinyin) {
                matchItems.add(item1);
            }
        }
    }

    private void showSearchResult(List<Item> itemList) {
        getView().showContacts(itemList, true);
    }

    public void refreshItems() {
        getView().showContacts(items, false);
    }

    /**
     * The view's onCreateSuccess is called before any request is sent. An invite needs at least
     * one pick. A create goes ahead with an empty selection, uploading first only when an avatar
     * was chosen but its URL is not known yet.
     */
    public void submit(String title, List<Item> selectedItems) {
        if (isGroupChat) {
            if (selectedItems.isEmpty()) {
                AppToast.showShortRes(R.string.please_select_friend);
            } else {
                if (getView() != null) {
                    getView().onCreateSuccess();
                }
                String userIds = joinUserIds(selectedItems);
                DataClient.inviteToGroup(group.getId(), userIds, result -> onInviteSuccess(result),
                        (code, message, result) -> onInviteError(code, message, result));
            }
        } else {
            if (getView() != null) {
                getView().onCreateSuccess();
            }
            //先判断是否需要上传群头像
            if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(imagePath)) {
                DataClient.getUploadToken(token -> uploadImageAndSubmit(title, selectedItems, token),
                        (code, message, data) -> onRequestError(code, message, data));
            } else {
                createGroupRequest(title, selectedItems);
            }
        }
    }

    /**
     * Saves the new members before the view is updated. Reported bad ids lead to a dialog, and the
     * loading state is then cleared only from that dialog's button.
     */
    private void onInviteSuccess(InviteGroupResult data) {
        saveInviteResult(data);
        if (getView() != null) {
            getView().showCreating();
        }

        if (getView() != null) {
            if (data.getBadIdList() != null && data.getBadIdList().length != 0) {
                showBadIdsDialog(data.getGroup(), data.getBadIdList());
            } else {
                AppToast.showShortRes(R.string.invite_success);
                getView().hideLoading();
            }
        }
    }

    /**
     * The error text is shown only when a code is given.
     */
    private void onInviteError(DataClient.Code code, String message, InviteGroupResult data) {
        if (getView() != null) {
            getView().showCreating();
        }

        if (code != null) {
            AppToast.showShort(message);
        }
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * The third parameter receives the upload token from getUploadToken. The group is created only
     * after the avatar upload succeeds; on failure only the view state is reset.
     */
    private void uploadImageAndSubmit(String name, List<Item> selectedItems, String filePath) {
        // 0. upload image
        DataClient.uploadFile(imagePath, filePath, new UploadCallback<String>() {
            @Override
            public void onSuccess(String result) {
                imageUrl = result;
                if (getView() != null) {
                    getView().showCreating();
                }
                createGroupRequest(name, selectedItems);
            }

            @Override
            public void onError(UploadError error) {
                if (getView() != null) {
                    getView().showCreating();
                }
            }
        });
    }

    final void onRequestError(DataClient.Code code, String message, String data) {
        if (code != null) {
            AppToast.showShort(message);
        }

        if (getView() != null) {
            getView().showCreating();
        }
    }

    /**
     * New members from every map entry, plus the updated group, are saved in one transaction, and
     * InviteGroupMembersEvent is posted only after the commit.
     */
    private void saveInviteResult(InviteGroupResult data) {
        if (data == null || data.getGroup() == null) {
            return;
        }
        // 存储新增加的群成员
        final List<GroupMember> groupMembers = new ArrayList<>();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        com.annimon.stream.Stream.of(data.getGroupMemberMap()).forEach(entry -> {
            saveGroupMembers(realm, groupMembers, entry);
        });
        realm.copyToRealmOrUpdate(data.getGroup().getRealmData());
        realm.commitTransaction();
        realm.close();

        org.greenrobot.eventbus.EventBus.getDefault().post(new InviteGroupMembersEvent(data.getGroup(), groupMembers));
    }

    /**
     * Null or empty entries are skipped, so they add nothing to the posted member list.
     */
    private void saveGroupMembers(io.realm.Realm realm, List<GroupMember> groupMembers, Map.Entry<String, List<GroupMember>> entry) {
        if (entry.getValue() != null && !entry.getValue().isEmpty()) {
            List<RealmGroupMember> rstData = com.annimon.stream.Stream
                    .of(entry.getValue())
                    .map((GroupMember member) -> toRealmGroupMember(member))
                    .collect(com.annimon.stream.Collectors.toList());
            realm.copyToRealmOrUpdate(rstData);
            groupMembers.addAll(entry.getValue());
        }
    }

    /**
     * Uses this presenter's group id, so it only works in invite mode where group is set.
     */
    RealmGroupMember toRealmGroupMember(GroupMember member) {
        return member.getRealmData(group.getId());
    }

    private void createGroupRequest(String name, List<Item> selectedItems) {
        // imageUrl is still null here when no avatar was chosen or the upload from handleIntent
        // has not finished.
        DataClient.createGroup(name, joinUserIds(selectedItems),
                imageUrl, source,
                result -> onCreateSuccess(result), (code, message, result) -> onCreateError(code, message, result));
    }

    /**
     * Stores the new group first so the detail screen can read it. With bad ids the dialog's
     * button does the navigation; otherwise the detail screen opens and this activity finishes at
     * once.
     */
    void onCreateSuccess(final CreateGroupResult data) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(data.getGroup().getRealmData());
        realm.commitTransaction();
        realm.close();

        if (getView() != null) {
            getView().showCreating();
        }

        if (getView() != null) {
            if (data.getBadIdList() != null && data.getBadIdList().length != 0) {
                showBadIdsDialog(data.getGroup(), data.getBadIdList());
            } else {
                ActivityNavigator.startChatGroupDetail(getView().getContext(), data.getGroup());
                ((BaseActivity) getView().getContext()).finish();
            }
        }
    }

    void onCreateError(DataClient.Code code, String message, CreateGroupResult data) {
        if (code != null) {
            AppToast.showShort(message);
        }
        if (getView() != null) {
            getView().showCreating();
        }
    }

    /**
     * Only bad ids that have a cached RealmUser get a name; others are skipped. With more than
     * two, the first two names are joined by a full-width comma, then count_omit is filled with
     * the total, e.g. 5 users give the first two names plus count_omit(5). Two give both names,
     * one gives its name, and none leaves the text empty.
     */
    private void showBadIdsDialog(Group data, Integer[] badIdsArray) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        List<User> badIdUsers = new ArrayList<>();
        com.annimon.stream.Stream.of(badIdsArray).forEach(badId -> {
            addUserById(realm, badIdUsers, badId);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());

        if (isGroupChat) {
            builder.setTitle(R.string.add_member_success);
        } else {
            builder.setTitle(R.string.create_success);
        }

        String nickNames = "";
        if (badIdUsers.size() > 2) {
            nickNames = badIdUsers.get(0).getNickName() + "，" +
                    badIdUsers.get(1).getNickName() +
                    KratosApplication.getAppContext().getString(R.string.count_omit, badIdUsers.size());
        } else if (badIdUsers.size() == 2) {
            nickNames = badIdUsers.get(0).getNickName() + "，" +
                    badIdUsers.get(1).getNickName();
        } else if (badIdUsers.size() == 1) {
            nickNames = badIdUsers.get(0).getNickName();
        }

        if (isGroupChat) {
            builder.setMessage(KratosApplication
                    .getAppContext().getString(R.string.add_member_success_hint, nickNames));
        } else {
            builder.setMessage(KratosApplication
                    .getAppContext().getString(R.string.create_group_success_hint, nickNames));
        }

        // Navigation waits for this button in create mode; in invite mode it only clears loading.
        builder.setPositiveButton(R.string.know, (dialog, which) -> onDialogConfirm(data, dialog, which));
        builder.setCancelable(true);
        builder.create().show();
    }

    private static void addUserById(io.realm.Realm realm, final List<User> badIdUsers,
                                    final Integer badId) {
        RealmUser realmUser =
                realm.where(RealmUser.class).equalTo("userId", badId).findFirst();
        if (realmUser != null) {
            User user = User.realmValueOf(realmUser);
            badIdUsers.add(user);
        }
    }

    /**
     * Closes the dialog first; create mode then opens the new group and finishes this activity,
     * while invite mode stays on the screen.
     */
    void onDialogConfirm(Group data, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isGroupChat) {
            getView().hideLoading();
        } else {
            ActivityNavigator.startChatGroupDetail(getView().getContext(), data);
            ((BaseActivity) getView().getContext()).finish();
        }
    }

    @android.support.annotation.NonNull
    private String joinUserIds(List<Item> selectedItems) {
        StringBuilder sb = new StringBuilder();

        // 拼接用户id
        com.annimon.stream.Stream.of(selectedItems).forEach(item -> {
            appendUserId(sb, item);
        });

        String userIds = sb.toString();
        // 去掉最后的“,”
        if (!TextUtils.isEmpty(userIds)) {
            userIds = userIds.substring(0, userIds.length() - 1);
        }
        return userIds;
    }

    private static void appendUserId(StringBuilder sb, final Item item) {
        sb.append(item.getUser().getUserId() + ",");
    }

    /**
     * 更新选中人数
     */
    public void updateCount() {
        // Both branches count the same ARROW rows, so the total can include copies already in the
        // "selected" section at the time of the first call.
        if (arrowItemCount == -1) {
            arrowItemCount = 0;
            if (isGroupChat) {
                for (Item item : items) {
                    if (item.getType() == Item.Type.ARROW) {
                        arrowItemCount += 1;
                    }
                }
            } else {
                for (Item item : items) {
                    if (item.getType() == Item.Type.ARROW) {
                        arrowItemCount += 1;
                    }
                }
            }
        }
        getView().setSelectedCount(selectedItems.size(), arrowItemCount);
    }

    /**
     * Returns the live list, so changes made by the caller affect the picks held here.
     */
    public List<Item> getSelectedItems() {
        return selectedItems;
    }

    /**
     * 加载缓存中的好友分组数据
     */
    private void loadFromCache() {
        // In invite mode, current members are loaded before any rows are built so cached friends
        // who are already members come out disabled. An empty cache means a load that shows its
        // result. A filled cache is shown at once and then refreshed quietly with show set to
        // false.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmGroupFollowList> rstData = realm.where(RealmGroupFollowList.class).findAll();
        if (isGroupChat) {
            io.realm.RealmResults<RealmGroupMember> groupMemberLists = realm.where(RealmGroupMember.class)
                    .equalTo("groupId", Integer.valueOf(group.getId())).findAll(); //缓存中的群成员
            if (!groupMemberLists.isEmpty()) {
                groupMembers.addAll(com.annimon.stream.Stream.of(groupMemberLists)
                        .map((RealmGroupMember member) -> GroupMember.valueOfRealm(member))
                        .collect(com.annimon.stream.Collectors.toList()));
            }
        }
        if (rstData == null || rstData.isEmpty()) {
            // The Realm is closed before the network load starts, and in the other branch only
            // after every cached section has been copied into items.
            realm.close();
            loadFriendList(true);
        } else {
            com.annimon.stream.Stream.of(rstData).forEach(followList -> {
                addCachedSection(followList);
            });
            LogUtil.debug("ChatGroupCreatePresenter    get cache from db");
            realm.close();
            if (getView() != null) {
                getView().showContacts(items, false);
            }
            loadFriendList(false);
        }
    }

    /**
     * Rebuilds one header and its rows from a cached section, in the order the cache returns them.
     */
    private void addCachedSection(RealmGroupFollowList rsl) {
        items.add(new Item.Builder().setTitle(rsl.getKey()).setType(Item.Type.PINNED).build());
        com.annimon.stream.Stream.of(rsl.getDataList())
                .forEach(realmUser -> {
                    addCachedUser(realmUser);
                });
    }

    private void addCachedUser(RealmUser user1) {
        int state = Item.STATE_NORMAL;
        if (isGroupChat && groupMembers != null && !groupMembers.isEmpty()) {
            for (GroupMember groupMember : groupMembers) {
                if (groupMember.getUserInfo().getUserId() == user1.getUserId()) {
                    state = Item.STATE_DISABLED;
                    break;
                }
            }
        }
        items.add(new Item.Builder().setUser(User.realmValueOf(user1)).setType(Item.Type.ARROW).setState(state).build());
    }

    /**
     * An intent without an image path is ignored. The path is kept as imagePath, and shown through
     * the view, only while a view is attached. The upload starts at once and its errors are
     * ignored, so submit uploads again only if imageUrl is still empty.
     */
    public void handleIntent(Intent intent) {
        String keyword = IntentUtils.getImagePath(intent);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // 头像在本地的路径
        if (getView() != null) {
            imagePath = keyword;
            getView().showError(keyword);
        }
        DataClient.getUploadToken(token -> uploadImage(keyword, token),
                ChatGroupCreatePresenter::ignoreRequestError);
    }

    /**
     * 上传头像
     */
    private void uploadImage(String filePath, String filePath1) {
        DataClient.uploadFile(filePath, filePath1, new UploadCallback<String>() {
            @Override
            public void onSuccess(String result) {
                imageUrl = result;
            }

            @Override
            public void onError(UploadError error) {
            }
        });
    }

    /**
     * Used as the error callback for the early avatar token request, so a failed request leaves no
     * trace.
     */
    private static void ignoreRequestError(DataClient.Code code, String message, String data) {
    }
}
