/*
 * Builds and edits the member list of a screen where group managers are picked, then submits the
 * choice. readGroupFromIntent must run first, because loading and submitting both call
 * group.getId(). loadMembers fetches the members, a background task sorts them into titled
 * sections, and the finished list comes back to items on the UI thread. Row taps arrive as
 * EventBus events, toggle entries in selectedItems and mirror them in a "selected" section at the
 * top of items. searchMembers filters items off the UI thread, and submitManagers sends the chosen
 * user ids and, on success, marks those users as level 2 in the local Realm cache.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.GroupMemberList;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.event.SelectGroupManagerEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.SelectGroupManagerView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectGroupManagerPresenter extends BasePresenter<SelectGroupManagerView> {

    /**
     * Full displayed list of PINNED header rows, each followed by its ARROW member rows. A picked
     * member also appears a second time under the "selected" header at the start.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Members picked in this session, matched by object identity because Item does not override
     * equals. submitManagers sends their user ids.
     */
    private List<Item> selectedItems = new ArrayList<>();
    /**
     * Keeps loadMembers and searchMembers from overlapping. The load callbacks and the end of
     * filterMembers clear it.
     */
    private boolean isLoading = false;
    private Group group;
    private String groupName;
    /**
     * Passed unchanged to showManagerCount, and nothing in this class changes it from -1.
     */
    private int maxSelectable = -1;
    /**
     * Scratch index used only inside the deselect scan, and reset to -1 after a removal.
     */
    private int matchIndex = -1;
    /**
     * Title of the last header passed during the deselect scan. It keeps its value between events.
     */
    private String pinnedTitle;
    /**
     * While true, every tap event is ignored. It stays true after a successful submit.
     */
    private boolean isSubmitting = false;

    @Override
    public void attachView(SelectGroupManagerView view) {
        super.attachView(view);
        // Tap events reach onEventMainThread only from here until detachView unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One list row: either a PINNED header carrying only a title, or an ARROW row carrying a
     * member and a check state. Headers are built without a member, which is why the scans test
     * getMember() for null.
     */
    public static class Item {
        public enum Type {
            PINNED(0),
            ARROW(1);

            public final int code;

            Type(int code) {
                this.code = code;
            }
        }

        /**
         * addMemberItem gives STATE_LOCKED to members already at level 2, and other rows start as
         * STATE_UNCHECKED.
         */
        public static final int STATE_UNCHECKED = 0;
        public static final int STATE_CHECKED = 1;
        public static final int STATE_LOCKED = 2;

        private final Type type;
        private final GroupMember member;
        private final String title;
        private int state = STATE_UNCHECKED;

        private Item(Type type, GroupMember member, String title, int state) {
            this.type = type;
            this.member = member;
            this.title = title;
            this.state = state;
        }

        public Type getType() {
            return type;
        }

        public GroupMember getMember() {
            return member;
        }

        public String getTitle() {
            return title;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Fields left unset build as null and state defaults to STATE_UNCHECKED, so a header needs
         * only a title and a type.
         */
        public static class ItemBuilder {

            private Type type;
            private GroupMember member;
            private String title;
            private int state = STATE_UNCHECKED;

            public ItemBuilder setType(Type type) {
                this.type = type;
                return this;
            }

            public ItemBuilder setMember(GroupMember member) {
                this.member = member;
                return this;
            }

            public ItemBuilder setTitle(String title) {
                this.title = title;
                return this;
            }

            public ItemBuilder setState(int state) {
                this.state = state;
                return this;
            }

            public Item build() {
                return new Item(type, member, title, state);
            }
        }
    }

    /**
     * Handles a tap on a member row. A checked row that is already selected is deselected (pos 0).
     * Any other tap selects, unless preselectedCount plus the current picks already reach three;
     * for example, one admin and two picks refuses a third pick with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectGroupManagerEvent event) {
        if (isSubmitting) return;
        Item item = event.getItem();
        int pos = 1;
        if (item.getState() == Item.STATE_CHECKED && selectedItems.contains(item)) {
            selectedItems.remove(item);
            pos = 0;
        } else {
            if (preselectedCount + selectedItems.size() >= 3) {
                AppToast.showShortRes(R.string.create_group_count_hint_3);
                return;
            }
            selectedItems.add(item);
        }
        // The toggle runs only after the limit check has passed, so a refused tap leaves the row
        // state unchanged.
        item.setState((item.getState() == Item.STATE_UNCHECKED) ? Item.STATE_CHECKED : Item.STATE_UNCHECKED);
        if (pos == 0) {
            // Remove the entry from the pinned "selected" section
            for (int i = 0; i < items.size(); i++) {
                Item itemTemp = items.get(i);
                if (itemTemp.getType().code == ChatGroupCreatePresenter.Item.Type.PINNED.code) {
                    pinnedTitle = itemTemp.getTitle();
                }
                // Matches by user id, but only while the most recent header passed is the
                // "selected" one. The copy in the member's own section further down is therefore
                // left in place.
                if (null != itemTemp.getMember() && null != itemTemp.getMember().getUserInfo()
                        && itemTemp.getMember().getUserInfo().getUserId() == item.getMember().getUserInfo().getUserId() &&
                        KratosApplication.getAppContext().getResources().getString(R.string.selected).equals(pinnedTitle)) {
                    matchIndex = i;
                    break;
                }
            }
            if (matchIndex != -1) {
                items.remove(matchIndex);
                matchIndex = -1;
            }
            // Drop the "selected" header once its section is empty
            if(items.get(0).getType().code == ChatGroupCreatePresenter.Item.Type.PINNED.code &&
                    items.get(1).getType().code == ChatGroupCreatePresenter.Item.Type.PINNED.code){
                // Two headers in a row at the top mean the "selected" section has no member left,
                // so its header is dropped.
                items.remove(0);
            }
        } else {
            // The tapped row must be one of the objects in items, or the pick is taken back out of
            // selectedItems and nothing is shown.
            if (isNotInItems(item)) {
                selectedItems.remove(item);
                return;
            }
            // New picks go straight after the "selected" header, so the latest pick is listed
            // first. The header is created at the top when it is not there yet.
            Item itemTem1 = items.get(0);
            if (KratosApplication.getAppContext().getResources().getString(R.string.selected).equals(itemTem1.getTitle())) {
                items.add(1,item);
            } else {
                items.add(0, new Item.ItemBuilder().setTitle(KratosApplication.getAppContext().getResources().getString(R.string.selected))
                        .setType(Item.Type.PINNED).build());
                items.add(1, item);
            }
        }
        updateSelectedCount();
        getView().showManagers(items, false);
    }

    public void readGroupFromIntent(Activity activity) {
        Intent intent = activity.getIntent();
        // loadMembers and submitManagers both call group.getId(), so this must run before them.
        group = (Group) intent.getSerializableExtra("group");
    }

    private boolean isNotInItems(@NonNull Item item) {
        return !items.contains(item);
    }

    public void loadMembers() {
        if (isLoading) return;
        isLoading = true;
        // Offset 0 with a count of Integer.MAX_VALUE requests the whole member list in one call,
        // and both callbacks clear isLoading.
        DataClient.getGroupMembers(group.getId(), 0, Integer.MAX_VALUE, this::onMembersLoaded,
                this::onMembersError);
    }

    void onMembersLoaded(GroupMemberList result) {
        isLoading = false;
        arrangeMembers(result.getMap());
    }

    void onMembersError(DataClient.Code code, String message, GroupMemberList result) {
        isLoading = false;
    }

    /**
     * Returns the first other entry in items with the same user id, or the given item itself when
     * there is none.
     */
    private Item findSameUserItem(Item item) {
        for (Item itemTemp : items) {
            if (isSameUser(item, itemTemp)) {
                return itemTemp;
            }
        }
        return item;
    }

    private boolean isSameUser(Item item, Item itemTemp) {
        // The identity test excludes the row itself, so only a second copy of the same user
        // counts.
        return null != itemTemp.getMember().getUserInfo()
                && itemTemp != item
                && itemTemp.getMember().getUserInfo().getUserId() == item.getMember().getUserInfo().getUserId();
    }

    public void updateSelectedCount() {
        getView().showManagerCount(selectedItems.size(), maxSelectable);
    }

    void arrangeMembers(final Map<String, List<GroupMember>> map) {
        // Sorting and row building run off the UI thread, and buildSectionedList posts the
        // finished list back.
        TaskRunner.runAsync(() -> buildSectionedList(map));
    }

    private void buildSectionedList(final Map map) {
        final List managers = new ArrayList();
        // Reset before counting, so a reload does not add admins onto the previous total.
        preselectedCount = 0;
        final Comparator<String> comparator = SelectGroupManagerPresenter::compareSection;
        // The TreeSet both orders the section keys and drops duplicates before any rows are built.
        final TreeSet<String> sections = new TreeSet<>(comparator);

        sections.addAll(map.keySet());
        Stream.of(sections).forEach(section -> addSection(map, managers, section));

        // If the view has detached in the meantime, the built list is dropped and items keeps its
        // old rows.
        if (getView() != null) {
            ((BaseActivity) getView().getContext()).runOnUiThread(() -> setItems(managers));
        }
    }

    /**
     * Puts "#" after every other key and orders the rest by String.compareTo. For example, {"#",
     * "B", "A"} sorts to A, B, #.
     */
    private static int compareSection(String that, String it) {
        if (that.equals(it)) return 0;
        if (that.equals("#")) return 1;
        if (it.equals("#")) return -1;
        else return that.compareTo(it);
    }

    /**
     * This total is recomputed from zero on every arrangeMembers run.
     */
    private int preselectedCount = 0;

    /**
     * Adds one header followed by the member rows for a section. A section whose only member is
     * the current user is skipped entirely, since that user never gets a row.
     */
    void addSection(final Map map, final List managers, final String section) {
        // Skip a section that holds only the current user
        if (((List) map.get(section)).size() == 1 &&
                ((GroupMember) ((List) map.get(section)).get(0)).getUserInfo().getUserId() == KratosApplication.getCurrentUser().getUserId())
            return;

        // Level-2 members of the section, the current user included, are added to preselectedCount
        // and count against the three-manager limit.
        int size = Stream.of((List<GroupMember>) map.get(section))
                .filter(SelectGroupManagerPresenter::isAdmin)
                .collect(Collectors.toList())
                .size();
        preselectedCount += size;

        managers.add(new Item.ItemBuilder().setTitle(section).setType(Item.Type.PINNED).build());
        Stream.of((List<GroupMember>) map.get(section)).forEach(member -> addMemberItem(managers, member));

    }

    static boolean isAdmin(GroupMember member) {
        return member.getLevel() == 2;
    }

    static void addMemberItem(List managers, GroupMember member) {
        if (member.getUserInfo().getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            // The current user gets no row. Level-2 members are shown locked, and all others start
            // unchecked.
            if (member.getLevel() != 2)
                managers.add(new Item.ItemBuilder().setMember(member).setType(Item.Type.ARROW).build());
            else
                managers.add(new Item.ItemBuilder().setMember(member).setState(Item.STATE_LOCKED).setType(Item.Type.ARROW).build());
        }
    }

    void setItems(final List items) {
        // The new list replaces items without touching selectedItems, so earlier picks stay
        // counted.
        this.items = items;
        getView().showManagers(this.items, false);
    }

    public void searchMembers(String groupName) {
        if (isLoading) return;
        isLoading = true;
        // The parameter shadows the groupName field, and only this keyword is passed on.
        TaskRunner.runAsync(() -> filterMembers(groupName));
    }

    final void filterMembers(final String keyword) {
        final List result = new ArrayList();
        // Only ARROW rows can match, so headers, the "selected" one included, never appear in
        // results.
        Stream.of(items).forEach(item -> matchesKeyword(keyword, result, item));
        if (getView() != null) {
            ((BaseActivity) getView().getContext()).runOnUiThread(() -> showItems(result));
        }
        // Cleared here on the background thread, possibly before the posted showItems has run.
        isLoading = false;
    }

    static void matchesKeyword(String keyword, List result, Item item) {
        if (item.getType() == Item.Type.ARROW) {
            // Case-insensitive substring test against the member nickname, the user's nickname and
            // the pinyin, skipping empty fields. For example, keyword "li" matches nickname
            // "Lily". An empty keyword matches any row with at least one non-empty field.
            if ((!TextUtils.isEmpty(item.getMember().getNickname()) &&
                    item.getMember().getNickname().toLowerCase().contains(keyword.toLowerCase())) ||
                    (!TextUtils.isEmpty(item.getMember().getUserInfo().getNickName()) &&
                            item.getMember().getUserInfo().getNickName().toLowerCase().contains(keyword.toLowerCase())) ||
                    (!TextUtils.isEmpty(item.getMember().getUserInfo().getPinyin()) &&
                            item.getMember().getUserInfo().getPinyin().toLowerCase().contains(keyword.toLowerCase()))) {
                result.add(item);
            }
        }
    }

    void showItems(final List items) {
        // Passes true, while every full-list display in this class passes false.
        getView().showManagers(items, true);
    }

    public void submitManagers() {
        // With no network nothing is sent and isSubmitting is cleared.
        if (!NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            AppToast.showShortRes(R.string.no_network);
            isSubmitting = false;
            return;
        }
        // The flag is set after the empty-selection return, so an empty submit leaves selection
        // possible.
        if (null == selectedItems || selectedItems.isEmpty()) return;

        isSubmitting = true;

        String userIds = "";

        // Joins the ids with commas and no trailing comma; for example, ids 12 and 34 give
        // "12,34".
        for (int i = 0; i < selectedItems.size(); i++) {
            if (i == selectedItems.size() - 1) {
                userIds += selectedItems.get(i).getMember().getUserInfo().getUserId() + "";
            } else {
                userIds += selectedItems.get(i).getMember().getUserInfo().getUserId() + ",";
            }
        }
        // A final copy is needed because userIds is reassigned in the loop, and the anonymous
        // callback can capture only an effectively final variable.
        final String selectedIds = userIds;
        // The third argument is fixed at 1 in this call.
        DataClient.api.setGroupAdmins(group.getId(), userIds, 1)
                .enqueue(new Callback<BaseSingleResponse<Void>>() {
                    @Override
                    public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                        // Only a SUCCESS code updates the cache and clears the view. Other codes
                        // re-enable selection.
                        if (null != response && null != response.body() && response.body().getCode() == DataClient.Code.SUCCESS) {
                            // Writes level 2 into the local cache for the submitted ids on a
                            // background thread. isSubmitting is left true on this path.
                            loadMembersFor(selectedIds);
                            AppToast.showShortRes(R.string.add_manager_success);
                            if (null != getView()) {
                                getView().clearManagers();
                            }
                        } else {
                            isSubmitting = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
                        isSubmitting = false;
                    }
                });
    }

    public void loadMembersFor(String keyword) {
        // Runs applyManagerLevels off the UI thread, and no result is passed back to the view.
        TaskRunner.runAsync(() -> applyManagerLevels(keyword));

    }

    // Marks up to the first three comma-separated user ids as managers in the local cache
    static void applyManagerLevels(String nodeList) {
        // Reads at most three ids. The tap limit accepts a pick only while the count is below
        // three, so selectedItems never holds more than three. For "12,34", id1 is 12, id2 is 34
        // and id3 stays 0.
        String[] split = nodeList.split(",");
        int id1 = 0;
        int id2 = 0;
        int id3 = 0;
        if (split.length >= 1) {
            id1 = Integer.parseInt(split[0]);
        }
        if (split.length >= 2) {
            id2 = Integer.parseInt(split[1]);
        }
        if (split.length >= 3) {
            id3 = Integer.parseInt(split[2]);
        }
        // The instance is opened and closed within this background task, because a Realm instance
        // is bound to the thread that opened it.
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<RealmGroupMember> all = realm.where(RealmGroupMember.class)
                .equalTo("userInfo.userId", id1)
                .or()
                .equalTo("userInfo.userId", id2)
                .or()
                .equalTo("userInfo.userId", id3).findAll();
        // Setters on managed Realm objects must run inside a write transaction, so the levels
        // change between begin and commit.
        realm.beginTransaction();
        Stream.of(all).forEach(SelectGroupManagerPresenter::markAsManager);
        realm.copyToRealmOrUpdate(all);
        realm.commitTransaction();
        realm.close();
    }

    private static void markAsManager(RealmGroupMember groupMember) {
        // Level 2 is the value isAdmin checks, so on the next rebuild these members show as locked
        // and count toward preselectedCount.
        groupMember.setLevel(2);
    }

    public void refreshView() {
        // Shows the full list again, for example after search results were shown.
        getView().showManagers(items, false);
    }

}
