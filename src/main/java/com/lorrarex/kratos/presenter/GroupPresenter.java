/*
 * Drives a group detail screen: it holds the group shown and its member list, fills the view first
 * from the Realm cache and then from server responses, and writes server data back to Realm on
 * background tasks. initFromIntent must run before refresh and the other actions, because they
 * read group and groupId. EventBus events for changed info, invitations, ownership transfer and
 * exits update the same state, but only while a view is attached. Switch toggles, leaving the
 * group and avatar upload each call DataClient and, on success, update the locally cached copy of
 * the group.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.GroupRealmWriter;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupInfo;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.GroupMemberList;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.CessionGroupExitEvent;
import com.lorrarex.kratos.event.ChangeGroupInfoEvent;
import com.lorrarex.kratos.event.ExitGroupEvent;
import com.lorrarex.kratos.event.InviteGroupMembersEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.GroupView;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupPresenter extends BasePresenter<GroupView> {
    /**
     * Set together with group in initFromIntent and otherwise stays 0; refresh sends it to the
     * server, and message deletion filters on it.
     */
    private int groupId;
    /**
     * Written by AvatarUploadCallback with the upload response, then sent to the server as the
     * group's new avatar.
     */
    String avatarUrl;
    //群组基本信息
    Group group;
    //群成员列表
    private List<GroupMember> members;
    /**
     * Passed to every showMembers call; changing it does not redraw the list on its own.
     */
    private boolean editMode;
    ///////////////////////////////////////////////////////////////////////////
    // 重载以及事件
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void attachView(GroupView view) {
        super.attachView(view);
        // Registering here and unregistering in detachView limits the event handlers below to the
        // time a view is attached; calling attachView twice without detachView makes EventBus
        // reject the second registration.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Type 1 changes the group name, type 2 the signed-in user's nickname
     * in this group, and any other type the group info; the view then receives the new text with
     * the same type.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeGroupInfoEvent event) {
        if (getView() != null) {
            if (event.getGroupType() == 1){
              group.setName(event.getChangeData());

            } else if(event.getGroupType() == 2){
              group.setNickname(event.getChangeData());
                // For a nickname, the signed-in user's cached member row is also updated in one
                // synchronous Realm transaction on the main thread, and reloadMembers then redraws
                // the list from that cache.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.beginTransaction();
                RealmGroupMember member = realm.where(RealmGroupMember.class)
                        .equalTo("userInfo.userId", Integer.valueOf(KratosApplication.getCurrentUser().getUserId()))
                        .equalTo("groupId", Integer.valueOf(group.getId())).findFirst();
                // If the user has no cached row in this group, the transaction commits with no
                // change.
                if (member != null){
                    member.setNickname(event.getChangeData());
                    realm.copyToRealmOrUpdate(member);
                }
                realm.commitTransaction();
                realm.close();
                reloadMembers();
            } else{
                group.setInfo(event.getChangeData());
            }
            getView().setGroupName(event.getChangeData(),event.getGroupType());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化信息加载
    ///////////////////////////////////////////////////////////////////////////

    public void initFromIntent() {
        // The view's context must be an Activity, or the cast fails.
        Activity activity = (Activity) getView().getContext();
        Group group = (Group) activity.getIntent().getSerializableExtra("EXTRA_GROUP_INFO");
        // Without the extra, group and groupId keep their previous values, which are null and 0 on
        // a fresh presenter.
        if (group != null) {
            groupId = group.getId();
            this.group = group;
        }
    }

    /**
     * 群主转让成功的发出的通知
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CessionGroupExitEvent event) {
        // Only events for this group put the view into its loading state.
        if (getView() != null && event.getGid() == group.getId()) {
            getView().showLoading();
        }
    }

    /**
     * 群成员邀请成功之后刷新本地群成员列表，并更新 UI
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InviteGroupMembersEvent event) {
        // Only non-empty invitations for this group are merged, and the view is then redrawn with
        // the longer list.
        if (event.getGroup().getId() == group.getId() && event.getInviteGroupMembers() != null
                && !event.getInviteGroupMembers().isEmpty()) {
            // The filter keeps only invitees for which isMember returns true, so an invitee that
            // already matches a listed member is not appended again.
            members.addAll((Collection) com.annimon.stream.Stream.of(event.getInviteGroupMembers())
                    .filter(new com.annimon.stream.function.Predicate() {
                        @Override public boolean test(Object o) {
                            return isMember((GroupMember) o);
                        }
                    })
                    .collect(com.annimon.stream.Collectors.toList()));
            getView().showMembers(groupId, members, editMode);
        }
    }
    //判断是否存在群成员列表中
    final boolean isMember(GroupMember groupMember) {
        // Returns true when no entry in members matches the filter built from groupMember; with an
        // empty members list it always returns true.
        return com.annimon.stream.Stream.of(members).noneMatch(MemberEqualityFilter.of(groupMember));
    }

    /**
     * Compares the two members' user ids with ==, ignoring group and level.
     */
    static boolean isSameUser(GroupMember groupMember, GroupMember member) {
        return member.getUserInfo().getUserId() == groupMember.getUserInfo().getUserId();
    }

    /**
     * 收到退出群事件后显示提示
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitGroupEvent event) {
        // Shows the toast text carried by the event and puts the view into loading; onExitSuccess
        // posts this event, so it also fires after this presenter's own exit while the view is
        // attached.
        if (getView() != null && event.getGid() == group.getId()) {
            AppToast.showShortRes(event.getContent());
            getView().showLoading();
        }
    }

    /**
     * The cached step needs group to be set; the server request uses groupId and runs whether or
     * not group was found.
     */
    public void refresh() {
        // Fills the view from the intent's group and the Realm cache first, and starts a server
        // fetch of the members.
        if (group != null) {
            getView().showGroupCard(group);
            reloadMembers();
            fetchMembers();
            getView().showGroupInfo(group);
            getView().updateGroup(group);
        }
        boolean connected = NetworkUtils.isConnected(KratosApplication.getAppContext());
        // Offline, only a toast is shown and the view keeps the cached data.
        if (connected) {
            //获取群基本信息
            DataClient.getGroupDetail(groupId, new SuccessCallback() {
                @Override
                public void onSuccess(Object data) {
                    onGroupInfoLoaded((GroupInfo) data);
                }
            }, GroupInfoCallback.instance());
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }
    //加载群组基本信息
    private void onGroupInfoLoaded(GroupInfo info) {
        // The server's group is shown, but the field group is not replaced, so reloadMembers here
        // still queries by the old group's id.
        if (getView() != null) {
            Group group = info.getGroup();
            getView().showGroupCard(group);
            reloadMembers();
            getView().showGroupInfo(group);
            getView().updateGroup(group);
            // A non-null group from the server is passed to GroupRealmWriter.deleteGroupAsync.
            if (group != null) {
                GroupRealmWriter.deleteGroupAsync(group);
            }
        }
    }
    /**
     * Takes no action for any error code.
     */
    static void onGroupInfoFailure(DataClient.Code code, String message, GroupInfo data) {

    }

    /**
     * 打开群组设置编辑界面
     */
    public void openGroupDetail(){
        // Uses the field group, so initFromIntent must have found one.
        ActivityNavigator.startGroupSettingEdit(getView().getContext(),group,3);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 群用户信息管理
    ///////////////////////////////////////////////////////////////////////////
    //本地加载群成员列表
    private void reloadMembers() {
        // Reads only rows whose groupId equals the current group's id and maps each to a
        // GroupMember with RealmGroupMemberMapper before the Realm is closed.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        members = (List) com.annimon.stream.Stream.of(realm.where(RealmGroupMember.class)
                //查询群成员
                .equalTo("groupId", Integer.valueOf(group.getId()))
                .findAll())
                .map(RealmGroupMemberMapper.instance())
                .collect(com.annimon.stream.Collectors.toList());
        //把匹配的成员移到列表首位
        com.annimon.stream.Optional groupMemberOptional = com.annimon.stream.Stream.of(members)
                .filter(GroupMemberPredicate.instance())
                .findFirst();
        // The first member that GroupMemberPredicate accepts is moved to index 0, and the rest
        // keep their order; for example, [A, B, C] with only C accepted becomes [C, A, B].
        if (groupMemberOptional.isPresent()) {
            GroupMember groupMember = (GroupMember) groupMemberOptional.get();
            members.remove(groupMember);
            members.add(0, groupMember);
        }
        realm.close();
        // An empty cache leaves whatever the view showed before, and a later server load fills the
        // list.
        if (!members.isEmpty()) {
            getView().showMembers(groupId, members, editMode);
        }
    }
    //转换成普通群用户
    static GroupMember toGroupMember(RealmGroupMember data) {
        // Converts a cached row into a plain member via GroupMember.valueOfRealm.
        return GroupMember.valueOfRealm(data);
    }
    //是否为群主
    static boolean isOwner(GroupMember member) {
        // Level 1 marks the owner; isManager applies the same test.
        return member.getLevel() == 1;
    }

    private void fetchMembers() {
        // Asks for this group's members with 0 and Integer.MAX_VALUE as the range arguments;
        // success goes to GroupMembersFetchCallback bound to this presenter, and errors go to
        // GroupMemberListErrorCallback.
        DataClient.getGroupMembers(group.getId(), 0, Integer.MAX_VALUE,
                GroupMembersFetchCallback.of(this),
                GroupMemberListErrorCallback.instance());
    }
    //加载群用户列表
    void onMembersLoaded(GroupMemberList data) {
        // Replaces the list in place: it is cleared first, then rebuilt from each entry of the
        // response map through MapEntryConsumer bound to this presenter.
        members.clear();
        com.annimon.stream.Stream.of(data.getMap())
                .forEach(MapEntryConsumer.of(this));
        // The first member accepted by GroupMemberFilter is moved to the front, the same
        // reordering reloadMembers does with its own predicate.
        com.annimon.stream.Optional groupMemberOptional = com.annimon.stream.Stream.of(members)
                .filter(GroupMemberFilter.instance())
                .findFirst();
        if (groupMemberOptional.isPresent()) {
            GroupMember owner = (GroupMember) groupMemberOptional.get();
            members.remove(owner);
            members.add(0, owner);
        }
        // The view may have detached while the request ran; the cache is written either way.
        if (getView() != null) {
            getView().showMembers(groupId, members, editMode);
        }
        // The raw map, not the reordered list, is persisted on a background task.
        saveMembersAsync(data.getMap());
    }
    //把分组中的成员加入到成员列表
    void addMembersFromEntry(Map.Entry<String,List<GroupMember>> entry) {
        // Appends the members of one map entry; the key is not used.
        members.addAll(entry.getValue());
    }
    /**
     * Same test as isOwner: level 1.
     */
    private static boolean isManager(GroupMember member) {
        return member.getLevel() == 1;
    }
    /**
     * Takes no action for any error code.
     */
    static void onMembersFailure(DataClient.Code code, String message, GroupMemberList payload) {

    }

    private void saveMembersAsync(Map<String,List<GroupMember>> map) {
        // Runs saveMembers off the calling thread through TaskRunner and MapRunnable.
        TaskRunner.execute(MapRunnable.of(this, map));
    }

    void saveMembers(Map<String,List<GroupMember>> map) {
        // A null or empty map returns before the delete, so an empty server answer keeps the old
        // cached members.
        if (map == null || map.isEmpty()) {
            return;
        }
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting this group's rows and writing the new ones in one transaction means other Realm
        // readers see either the old or the new member set, never an empty one in between.
        realm.where(RealmGroupMember.class)
                .equalTo("groupId", Integer.valueOf(group.getId()))
                .findAll()
                .deleteAllFromRealm();
        // Each map entry is written by RealmEntryConsumer inside the still-open transaction.
        com.annimon.stream.Stream.of(map).forEach(RealmEntryConsumer.of(this, realm));
        realm.commitTransaction();
        realm.close();
    }
    void saveMemberEntry(io.realm.Realm realm, Map.Entry<String,List<GroupMember>> entry) {
        // Null or empty lists are skipped; copyToRealmOrUpdate replaces existing rows that share a
        // primary key instead of adding new ones.
        if (entry.getValue() != null
                && !entry.getValue().isEmpty()) {
            realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream.of(entry.getValue())
                    .map(GroupMemberToRealmMapper.of(this))
                    .collect(com.annimon.stream.Collectors.toList()));
        }
    }

    RealmGroupMember toRealmMember(GroupMember member) {
        // Converts the member with this group's id passed to getRealmData.
        return member.getRealmData(group.getId());
    }

    ///////////////////////////////////////////////////////////////////////////
    // 群操作按钮 编辑 已读开关 开关
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 点击未读消息开关事件
     */
    public void updateRemind(final boolean isChecked) {
        // Sends 0 for a checked switch and 1 for an unchecked one, along with the current
        // nickname; success goes to GroupRemindSaveCallback bound to this presenter, and failures
        // go to onCreateGroupFailure.
        DataClient.createGroup(group.getId(),
                group.getNickname(),
                isChecked?0:1,
                GroupRemindSaveCallback.of(this),
                new ResponseCallback() {
                    @Override
                    public void onResponse(DataClient.Code code, String message, Object extra) {
                        onCreateGroupFailure(code, message, (CreateGroupResult) extra);
                    }
                });
    }
    /**
     * Caches the group returned by the server on a background task; the field group is not updated
     * here.
     */
    void onGroupCreated(CreateGroupResult data) {
        saveGroupAsync(data.getGroup());
    }
    /**
     * Takes no action on failure, so the switch stays where the user put it.
     */
    private static void onCreateGroupFailure(DataClient.Code code, String message, CreateGroupResult data) {

    }

    /**
     * 点击是否申请加群开关事件
     */
    public void changeOpenState(final boolean isChecked) {
        if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            // A checked switch maps to 0 and an unchecked one to 1, the same mapping saveOpenState
            // stores.
            final int openState = isChecked ? 0 : 1;
            DataClient.api.setGroupOpen(group.getId(),openState).enqueue(new Callback<BaseSingleResponse<Void>>() {
                @Override
                public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                    // A null body takes no action; codes other than SUCCESS and NO_PERMISSION also
                    // leave the switch as it is.
                    if(response!= null && response.body() != null){
                        // On success the state is cached and the view is told the change held,
                        // while setSwitchState(false, !isChecked) in the other branches flips the
                        // switch back.
                        if (response.body().getCode() == DataClient.Code.SUCCESS){
                            saveOpenStateAsync(isChecked);
                            if (getView() != null){
                                getView().setSwitchState(true, isChecked);
                            }

                        }else if(response.body().getCode() == DataClient.Code.NO_PERMISSION){
                            AppToast.showShortRes(R.string.no_permissioin_alter_group);
                            if (getView() != null){
                                getView().setSwitchState(false, !isChecked);
                            }
                        }
                    }
                }
                // A transport failure puts the switch back to its previous position.
                @Override
                public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
                    if (getView() != null){
                        getView().setSwitchState(false, !isChecked);
                    }
                }
            });


        } else {
            // Offline, the switch is reverted at once and no request is sent.
            getView().setSwitchState(false, !isChecked);
            AppToast.showShortRes(R.string.no_network);
        }
    }
    /**
     * Moves the Realm write off the thread that delivers the Retrofit response.
     */
    private void saveOpenStateAsync(final boolean isOpen) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                saveOpenState(isOpen);
            }
        });
    }
    //持久化保存状态
    private void saveOpenState(boolean isOpen) {
        // Same 0/1 mapping as changeOpenState: true stores 0.
        int open = isOpen?0:1;
        // Opens its own Realm instance because it runs on a TaskRunner thread, and Realm instances
        // belong to the thread that opened them.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmGroup realmGroup = realm.where(RealmGroup.class)
                .equalTo("id", Integer.valueOf(group.getId()))
                .findFirst();
        // A group missing from the cache is skipped without starting a transaction.
        if (realmGroup != null) {
            realm.beginTransaction();
            realmGroup.setOpen(open);
            realm.copyToRealmOrUpdate(realmGroup);
            realm.commitTransaction();
        }
        realm.close();
    }

    private void saveGroupAsync(final Group group) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                saveGroup(group);
            }
        });
    }
    /**
     * Reads only the group passed in, never presenter fields, so it can run on a worker thread.
     */
    private static void saveGroup(Group group) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        // Copies remind, useAvatar and avatar onto the cached group and replaces the group held by
        // the matching session detail; either row may be absent, and both changes commit together.
        RealmGroup realmGroup = realm.where(RealmGroup.class)
                .equalTo("id", Integer.valueOf(group.getId()))
                .findFirst();
        if (realmGroup != null) {
            realmGroup.setRemind(group.getRemind());
            realmGroup.setUseAvatar(group.getUseAvatar());
            realmGroup.setAvatar(group.getAvatar());
        }
        RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
                .equalTo("gid", Integer.valueOf(group.getId()))
                .findFirst();
        if (detail != null) {
            detail.setGroup(group);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 弹出退出群弹窗提示
     */
    public void showExitDialog(){
        // The dialog is cancelable and its cancel button does nothing; only the positive button
        // leads to exitGroup.
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        builder.setTitle(R.string.exit_group);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onExitCancel(dialog, which);
            }
        });
        builder.setPositiveButton(R.string.exit_confim, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onExitConfirm(dialog, which);
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    static void onExitCancel(DialogInterface dialog, int which) {
    }

    private void onExitConfirm(DialogInterface dialog, int which) {
        exitGroup();
    }
    private void exitGroup() {
        // Offline, the server-disconnected toast is shown and nothing else happens.
        if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            DataClient.quitGroup(group.getId(), new SuccessCallback() {
                @Override
                public void onSuccess(Object data) {
                    onExitSuccess((Void) data);
                }
            }, new ResponseCallback() {
                @Override
                public void onResponse(DataClient.Code code, String message, Object extra) {
                    onExitFailure(code, message, (Void) extra);
                }
            });
        } else {
            AppToast.showShortRes(R.string.exchange_server_disconnected);
        }
    }
    private void onExitSuccess(Void data) {
        // An owner (level 1) gets the delete-group message and anyone else the left-group message;
        // the event is posted before the local cleanup starts.
        if (group.getLevel() ==1){
            org.greenrobot.eventbus.EventBus.getDefault().post(new ExitGroupEvent(group.getId(),R.string.delete_group_success));
        }else{
            org.greenrobot.eventbus.EventBus.getDefault().post(new ExitGroupEvent(group.getId(),R.string.already_exit_group));
        }
        if (getView() != null){
            getView().showLoading();
        }
        // Cached data is removed on a background task after the view has switched to loading.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                deleteGroupLocal();
            }
        });
    }
    final void deleteGroupLocal() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // All deletions share one transaction: the group row, its session detail, then every
        // message whose gid equals groupId.
        realm.beginTransaction();
        try {
            RealmGroup target = realm.where(RealmGroup.class)
                    .equalTo("id", Integer.valueOf(group.getId()))
                    .findFirst();
            if (target != null) {
                target.deleteFromRealm();
            }
            RealmSessionDetail detail = realm.where(RealmSessionDetail.class).equalTo("gid", Integer.valueOf(group.getId())).findFirst();
            if (detail!=null){
                detail.deleteFromRealm();
            }
            io.realm.RealmResults results = realm.where(RealmMessage.class).beginGroup().equalTo("gid", Integer.valueOf(groupId)).endGroup().findAll();
            if (results!=null){
                results.deleteAllFromRealm();
            }
        }finally {
            // The finally block commits whatever was deleted before an exception and closes the
            // Realm, so the worker thread's instance is closed even when a query throws.
            if (realm != null && !realm.isClosed()) {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                realm.close();
            }
        }
        // Runs after the Realm is closed and refreshes the pending count for this group.
        GroupRealmWriter.updatePendingCountAsync(group.getId());
    }
    private static void onExitFailure(DataClient.Code code, String message, Void data) {
        // Any server error shows the same disconnected toast as the offline case.
        AppToast.showShortRes(R.string.exchange_server_disconnected);
    }
    /**
     * 执行编辑群成员操作
     */
    public void enterEditMode() {
        // Only sets the flag and asks the view for its empty state; members are drawn with
        // editMode true on the next showMembers call.
        editMode = true;
        getView().showEmpty();
    }
    /**
     * 设置编辑群成员状态
     */
    public void setEditMode(boolean editMode) {
        // Changes only the flag; nothing is redrawn here.
        this.editMode = editMode;
    }

    public void openGroupChat() {
        // Requires a connection before starting the cession screen for this group.
        if (NetworkUtils.isConnected(getView().getContext())) {
            ActivityNavigator.startGroupCession(getView().getContext(), group);
        } else {
            AppToast.showShortRes(R.string.net_connect_error_title);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 群头像
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 上传头像
     */
    public void uploadAvatarFromIntent(Intent data) {
        // The image path is sent to the view's setGroupAvatar before the upload. Both callbacks then
        // run through getUploadToken and uploadFile.
        final String path = IntentUtils.getImagePath(data);
        // A null or empty path does nothing; otherwise the local image is previewed before any
        // network call.
        if (!TextUtils.isEmpty(path)) {
            if (getView() != null){
                getView().setGroupAvatar(path);
            }
            DataClient.getUploadToken(new SuccessCallback() {
                @Override
                public void onSuccess(Object extra) {
                    // The image path goes into createGroup's name parameter and the token into its
                    // path parameter, and both reach uploadFile in that order.
                    createGroup(path, (String) extra);
                }
            }, new ResponseCallback() {
                @Override
                public void onResponse(DataClient.Code code, String message, Object extra) {
                    onCreateFailure(code, message, (String) extra);
                }
            });
        }
    }
    private void createGroup(String name, String path) {
        DataClient.uploadFile(name, path, new AvatarUploadCallback(this));
    }
    /**
     * A failed token request takes no action, and the preview set earlier stays.
     */
    private static void onCreateFailure(DataClient.Code code, String message, String data) {

    }

    /**
     * Holds the presenter so that upload results can update its avatarUrl and group fields.
     */
    static class AvatarUploadCallback implements UploadCallback<String> {
        final GroupPresenter presenter;

        AvatarUploadCallback(GroupPresenter presenter) {
            this.presenter = presenter;
        }

        @Override public void onSuccess(String response) {
            // The upload response is stored on the presenter and sent with this group's id and an
            // empty string to DataClient.createGroup; the result comes back through
            // CreateGroupResultForwarder bound to this callback.
            presenter.avatarUrl = response;
            DataClient.createGroup(presenter.group.getId(), "", presenter.avatarUrl,
                    CreateGroupResultForwarder.of(this),
                    CreateGroupErrorCallback.instance());
        }

        void onGroupCreated(CreateGroupResult data) {
            // Replaces the presenter's group with the server's copy, so later actions use the new
            // avatar, and caches that copy in the background.
            presenter.group = data.getGroup();
            presenter.saveGroupAsync(data.getGroup());
        }

        static void onCreateFailure(DataClient.Code code, String message, CreateGroupResult data) {

        }

        /**
         * Upload errors take no action.
         */
        @Override public void onError(UploadError error) {

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 群设置
    ///////////////////////////////////////////////////////////////////////////

    public void openChatSettings() {
        // The view must be a ChatGroupSetFragment, because the cast is needed to reach its hosting
        // Activity.
        ActivityNavigator.startGroupManager(((ChatGroupSetFragment)getView()).getActivity(), group);
    }
}
