/*
 * Lists a group's members, excluding the current user, in sorted sections, lets the user search
 * and pick one, and after a confirm dialog asks the server to transfer group ownership to that
 * member. loadGroupFromIntent must run first, because loadMembers and transferOwnership both read
 * group's id. Loaded members arrive as a map of section key to members, which is turned into rows
 * off the main thread and then stored in items on the UI thread. search filters items the same
 * way. A shared loading flag keeps a load and a search from overlapping. Dialogs are driven by
 * CessionGroupEvent, received only while a view is attached.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.GroupRealmWriter;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.CessionGroupResult;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.GroupMemberList;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.event.CessionGroupEvent;
import com.lorrarex.kratos.event.CessionGroupExitEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.GroupCessionView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupCessionPresenter extends BasePresenter<GroupCessionView> {
    /**
     * Full, unfiltered row list from the last load; search filters from it and refreshView
     * redisplays it.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Set only by loadGroupFromIntent; a null here makes loadMembers and transferOwnership fail on
     * getId().
     */
    private Group group;
    /**
     * Shared busy flag: set by loadMembers and search, cleared by the load callbacks and by
     * showItems, so a search during a load (or the reverse) is ignored.
     */
    private boolean loading = false;
    @Override
    public void attachView(GroupCessionView view) {
        super.attachView(view);
        // Paired with the unregister in detachView, so the dialog can only be raised while a view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CessionGroupEvent event) {
        // The dialog needs the view's context, so the event is dropped when no view is attached.
        if (getView() == null)return;
        Item item = event.getItem();
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        builder.setTitle(R.string.exit_group_turn_holder);
        // The group nickname wins when non-empty; e.g. group nickname "" and user nickname "Kai"
        // shows "Kai".
        String nickName = TextUtils.isEmpty(item.getMember().getNickname())?item.getMember().getUserInfo().getNickName():item.getMember().getNickname();
        builder.setMessage(getView().getContext().getResources().getString(R.string.cession_group_hint,nickName));
        // The cancel listener leads to onCancelClicked, which does nothing beyond the dialog's own
        // dismissal.
        builder.setNegativeButton(R.string.cancel, CessionCancelClickListener.getInstance());
        builder.setPositiveButton(R.string.confirm_ok,ItemClickListener.create(this,item));
        builder.setCancelable(true);
        builder.create().show();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
    }

    /**
     * dialog and which are unused; the member's user id is sent as the new owner.
     */
    void transferOwnership(Item item, DialogInterface dialog, int which) {
        final User user = item.getMember().getUserInfo();
        // Without network only a toast is shown and no request is made.
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
        DataClient.api.transferGroupOwner(group.getId(), user.getUserId()).enqueue(
                new Callback<BaseSingleResponse<CessionGroupResult>>() {
                    @Override
                    public void onResponse(Call<BaseSingleResponse<CessionGroupResult>> call,
                                           Response<BaseSingleResponse<CessionGroupResult>> response) {
                        // A null body or an error code other than USER_STATE_INVALID is ignored,
                        // so the loading indicator stays up in that case.
                        if (response != null && response.body() != null) {
                            // The server refused the transfer: the loading indicator is hidden and
                            // a refusal toast is shown.
                            if (response.body().getCode() == DataClient.Code.USER_STATE_INVALID) {
                                if (getView() != null) getView().hideCessionLoading();
                                AppToast.showShortRes(R.string.group_cant_transfer);
                            } else if (response.body().getCode() == DataClient.Code.SUCCESS) {
                                // The Realm instance is closed below whether or not the group row
                                // was found.
                                Realm realm = Realm.getDefaultInstance();
                                // This local RealmGroup shadows the group field, hence the
                                // qualified GroupCessionPresenter.this.group.
                                RealmGroup group = realm.where(RealmGroup.class).equalTo("id", GroupCessionPresenter.this.group.getId()).findFirst();
                                if (group != null) {
                                    // Owner id, nickname, avatar and level are written in one
                                    // transaction, so readers never see a half-updated owner.
                                    realm.beginTransaction();
                                    group.setOwnerUserId(user.getUserId());
                                    group.setOwnerNickname(user.getNickName());
                                    group.setOwnerAvatar(user.getAvatar());
                                    group.setLevel(0);
                                    realm.copyToRealmOrUpdate(group);
                                    realm.commitTransaction();
                                }
                                realm.close();
                                // Posted after the commit, carrying the group id, so subscribers
                                // can react to the finished transfer.
                                EventBus.getDefault().post(new CessionGroupExitEvent(GroupCessionPresenter.this.group.getId()));
                                if (getView() != null) getView().hideCessionLoading();
                                GroupRealmWriter.updatePendingCountAsync(GroupCessionPresenter.this.group.getId());
                                AppToast.showShortRes(R.string.transfer_group_success);
                            }
                        }
                    }

                    // Network failures are ignored; the loading indicator is not hidden.
                    @Override
                    public void onFailure(Call<BaseSingleResponse<CessionGroupResult>> call, Throwable t) {

                    }
                }
        );
    }else {
            AppToast.showShortRes(R.string.no_network);
    }
    }
    public void loadGroupFromIntent(Activity activity) {
        // The launching intent must carry a Group under "group"; otherwise group becomes null.
        group = (Group) activity.getIntent().getSerializableExtra("group");
    }
    public void loadMembers() {
        // A second call while a load or search is running returns without requesting.
        if (loading) {
            return;
        }
        loading = true;
        DataClient.getGroupMembers(group.getId(), 0, Integer.MAX_VALUE, GroupMemberListSuccessCallback.create(this), GroupMemberListFailureCallback.create(this));
    }

    /**
     * Clears the busy flag, then hands the sectioned member map on for row building.
     */
    void onMembersLoaded(GroupMemberList data) {
        loading = false;
        showGroupedMembers(data.getMap());
    }

    /**
     * Only the busy flag is cleared, so the current list stays and a retry is possible.
     */
    void onMembersLoadFailed(DataClient.Code code, String msg, GroupMemberList data) {
        loading = false;
    }

    private void showGroupedMembers(final Map<String, List<GroupMember>> map) {
        // Row building runs on a TaskRunner thread instead of the caller's.
        TaskRunner.execute(CacheRefreshRunnable.create(this,map));
    }

    private void buildItemList(final Map map) {
        final List<Item> list = new ArrayList<>();
        // A TreeSet both sorts the section keys and drops any keys the comparator calls equal.
        TreeSet<String> keys = new TreeSet<>(NameComparator.getInstance());
        keys.addAll(map.keySet());
        Stream.of(keys).forEach(NameListConsumer.create(map, list));
        // The view's context must be a BaseActivity; if the view is gone, the built list is
        // discarded.
        if(getView()!=null)((BaseActivity) getView().getContext()).runOnUiThread(RefreshItemsRunnable.create(this, list));
    }

    // "#" sorts after every other section key
    static int compareSectionKeys(String s1, String s2) {
        // Both arguments are checked for "#"; otherwise ordinary string order applies.
        if (s1.equals("#")) return s2.equals("#") ? 0 : 1;
        return s2.equals("#") ? -1 : s1.compareTo(s2);
    }

    /**
     * A section whose only member is the current user adds nothing; otherwise a PINNED header row
     * with the key is added, then each member goes to CessionMemberAddConsumer.
     */
    static void addSection(Map map, List<Item> list, String key) {
        if (((List) map.get(key)).size() == 1 && ((GroupMember) ((List) map.get(key)).get(0)).getUserInfo().getUserId() == KratosApplication.getCurrentUser().getUserId()) {
            return;
        }
        list.add(new Item.ItemBuilder()
                .setKey(key)
                .setType(Item.Type.PINNED)
                .build());
        Stream.of((List) map.get(key)).forEach(CessionMemberAddConsumer.create(list));
    }

    static void addMember(List<Item> list, GroupMember member) {
        // The current user is never offered as a new owner, so their row is skipped.
        if(member.getUserInfo().getUserId()==KratosApplication.getCurrentUser().getUserId())return;
        list.add(new Item.ItemBuilder()
                .setMember(member)
                .setType(Item.Type.ARROW)
                .build());
    }

    /**
     * Replaces the stored list and shows it with false, marking it as the full, unfiltered list.
     */
    void updateItems(List<Item> items) {
        this.items = items;
        getView().showCessionItems(items, false);
    }

    /**
     * One list row: a PINNED row carries only a section key, an ARROW row carries only a member;
     * position starts at 0.
     */
    public static class Item {

        public static final int VIEW_TYPE_PINNED = 0;
        public static final int VIEW_TYPE_ARROW = 1;
        public static final int VIEW_TYPE_HEADER = 2;

        private final Type type;
        private final GroupMember member;
        private final String key;
        private int position = 0;

        private Item(Type type, GroupMember member, String key, int position) {
            this.type = type;
            this.member = member;
            this.key = key;
            this.position = position;
        }

        public Type getType() {
            return type;
        }

        public GroupMember getMember() {
            return member;
        }

        public String getKey() {
            return key;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Each constant carries the int view type the list uses for that row.
         */
        public enum Type {
            PINNED(VIEW_TYPE_PINNED), ARROW(VIEW_TYPE_ARROW);

            public final int code;

            Type(int code) {
                this.code = code;
            }
        }

        /**
         * Fields left unset stay null, and position stays 0, in the built Item.
         */
        public static class ItemBuilder {
            private Type type;
            private GroupMember member;
            private String key;
            private int position = 0;

            public ItemBuilder setType(Type type) {
                this.type = type;
                return this;
            }

            public ItemBuilder setMember(GroupMember member) {
                this.member = member;
                return this;
            }

            public ItemBuilder setKey(String key) {
                this.key = key;
                return this;
            }

            public ItemBuilder setPosition(int position) {
                this.position = position;
                return this;
            }

            public Item build() {

                return new Item(type, member, key,position);
            }
        }
    }
    public void search(String key) {
        // Ignored while a load or another search holds the busy flag.
        if (loading) return;
        loading = true;
        TaskRunner.execute(NameApplyRunnable.create(this,key));
    }

    private void filterItems(String key) {
        // Matches are collected into a new list, so items keeps the full set for later searches.
        final List<Item> arrowItems = new ArrayList<>();
        Stream.of(items).forEach(ItemFilterConsumer.create(key,arrowItems));
        showItems(arrowItems);
    }

    private void showItems(List<Item> list) {
        // The busy flag is cleared right after posting, before the UI thread shows the list, and
        // also when no view is attached.
        if(getView()!=null)((BaseActivity) getView().getContext()).runOnUiThread(ItemsUpdateRunnable.create(this,list));
        loading = false;
    }

    // Keeps member rows whose group nickname, user nickname or pinyin contains the key
    private static void filterItem(String key, List<Item> list, Item item) {
        // Only ARROW rows can match, so section headers never appear in results; both sides are
        // lower-cased, e.g. key "LI" matches user nickname "Lily".
        if (item.getType() == Item.Type.ARROW && (!TextUtils.isEmpty(item.getMember().getNickname())
                && item.getMember().getNickname().toLowerCase().contains(key.toLowerCase())
                || !TextUtils.isEmpty(item.getMember().getUserInfo().getNickName())
                && item.getMember().getUserInfo().getNickName().toLowerCase().contains(key.toLowerCase())
                || !TextUtils.isEmpty(item.getMember().getUserInfo().getPinyin())
                && item.getMember().getUserInfo().getPinyin().toLowerCase().contains(key.toLowerCase()))) {
            list.add(item);
        }
    }

    private void showFilteredItems(List list) {
        // true marks the list shown as a search result.
        getView().showCessionItems(list, true);
    }

    public void refreshView() {
        // Shows the stored full list again, e.g. after a search is cleared.
        getView().showCessionItems(items, false);
    }

    // Bridges used by the listener, runnable and consumer classes of this package
    static int access$3500(String s1, String s2) {
        return compareSectionKeys(s1, s2);
    }

    static void access$3600(DialogInterface dialog, int which) {
        onCancelClicked(dialog, which);
    }

    static void access$3700(GroupCessionPresenter presenter, DataClient.Code code, String msg, GroupMemberList data) {
        presenter.onMembersLoadFailed(code, msg, data);
    }

    static void access$3800(GroupCessionPresenter presenter, GroupMemberList data) {
        presenter.onMembersLoaded(data);
    }

    static void access$3900(GroupCessionPresenter presenter, Item item, DialogInterface dialog, int which) {
        presenter.transferOwnership(item, dialog, which);
    }

    static void access$4000(GroupCessionPresenter presenter, String key) {
        presenter.filterItems(key);
    }

    static void access$4100(GroupCessionPresenter presenter, List list) {
        presenter.showFilteredItems(list);
    }

    static void access$4200(GroupCessionPresenter presenter, Map map) {
        presenter.buildItemList(map);
    }

    static void access$4300(String key, List list, Item item) {
        filterItem(key, list, item);
    }

    static void access$4400(List list, GroupMember member) {
        addMember(list, member);
    }

    static void access$4500(Map map, List list, String key) {
        addSection(map, list, key);
    }

    static void access$4600(GroupCessionPresenter presenter, List list) {
        presenter.updateItems(list);
    }
}
