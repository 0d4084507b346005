/*
 * Drives the group settings screen: after view binding, init injects a GroupPresenter wired to
 * this fragment, lets it read the launching intent, inflates a separate header and footer layout,
 * binds their child views and then asks the presenter to refresh. The presenter answers through
 * the GroupView callbacks here (showGroupCard, showMembers, setSwitchState, setGroupName and
 * others), which fill those views. User actions reach small listener classes that call the
 * package-private handler methods here, which in turn call the presenter or ActivityNavigator. The
 * header and footer are not part of the fragment layout; they join the RecyclerView only when
 * showMembers first builds the member adapter, so their fields must be bound before any presenter
 * callback writes to them.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.ChatGroupSetFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ChatGroupSetFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.GroupPresenter;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.adapter.ChatGroupSetMemberAdapter;
import com.lorrarex.kratos.view.contract.GroupView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements GroupView so the presenter can push group data, member lists and dialogs into this
 * screen.
 */
public class ChatGroupSetFragment extends BaseFragment implements GroupView {

    /**
     * Injected inside init, not at construction, so it is null until onCreateView has run init.
     */
    @Inject GroupPresenter presenter;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_bar_more_operation) NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;

    /**
     * Header widgets are looked up by findViewById in bindHeaderViews, not by ButterKnife, because
     * they live in the separately inflated headerView.
     */
    private ToggleButton remindToggle;
    private ToggleButton inviteVisibleToggle;
    private View headLayout, addMemberLayout, exitGroupLayout, showAllMemberLayout;
    private SimpleDraweeView groupImage;
    private View headerView, footerView;
    private View managerView;
    private View inviteVisibleLayout;
    private NormalTypeFaceTextView nicknameText;
    private NormalTypeFaceTextView groupNameText;
    private NormalTypeFaceTextView groupDescText;
    private View groupDescLayout;

    /**
     * Built on the first showMembers call that gets a non-null list; later calls update it in
     * place, and showEmpty relies on it already existing.
     */
    private ChatGroupSetMemberAdapter memberAdapter;
    private Unbinder unbinder;

    private ProgressDialog progressDialog;
    private NormalTypeFaceTextView exitGroupText;
    private TextView groupNumberText;
    private NormalTypeFaceTextView memberCountText;
    private android.support.v7.widget.helper.ItemTouchHelper touchHelper;
    /**
     * The swipe manager wraps memberAdapter into wrapperAdapter, and the RecyclerView holds the
     * wrapper rather than memberAdapter itself.
     */
    private com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager wrapperManager;
    private RecyclerView.Adapter wrapperAdapter;

    public static ChatGroupSetFragment newInstance() {
        return new ChatGroupSetFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatgroup_set_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        // init must run before bindClickListeners, because that method sets listeners on
        // remindToggle, inviteVisibleToggle and managerView, which only init binds from the
        // header.
        init();
        bindClickListeners();
        return view;
    }

    private void init() {
        // Injection comes first because every later step in init uses the presenter.
        ChatGroupSetFragmentComponentImpl.builder().module(new ChatGroupSetFragmentModule(this)).build().inject(this);
        presenter.initFromIntent();
        inflateHeaderAndFooter();
        bindHeaderViews();
        bindFooterViews();
        // Refresh runs last, once the header and footer fields exist, since the presenter's
        // callbacks write into them.
        presenter.refresh();
    }

    private void inflateHeaderAndFooter() {
        headerBarTitleText.setText(R.string.group_setting);
        // Both views are inflated without a parent; they are handed to the member adapter later in
        // showMembers.
        headerView = View.inflate(getActivity(), R.layout.chatgroup_set_fragment_header, null);
        footerView = View.inflate(getActivity(), R.layout.chatgroup_set_fragment_footer, null);
    }

    private void bindHeaderViews() {
        headLayout = headerView.findViewById(R.id.layout_headview);
        groupImage = (SimpleDraweeView) headerView.findViewById(R.id.imageview_group);
        groupNameText = (NormalTypeFaceTextView) headerView.findViewById(R.id.textview_group_name);
        nicknameText = (NormalTypeFaceTextView) headerView.findViewById(R.id.textview_nickname);
        remindToggle = (ToggleButton) headerView.findViewById(R.id.toggle_button);
        inviteVisibleToggle = (ToggleButton) headerView.findViewById(R.id.invate_visible_button);
        addMemberLayout = headerView.findViewById(R.id.layout_add_member);
        managerView = headerView.findViewById(R.id.set_manager_view);
        inviteVisibleLayout = headerView.findViewById(R.id.invate_visible_layout);
        groupDescLayout = headerView.findViewById(R.id.group_desc_layout);
        groupDescText = (NormalTypeFaceTextView) headerView.findViewById(R.id.textview_group_desc);
        groupNumberText = (TextView) headerView.findViewById(R.id.group_number_view);
    }

    /**
     * Only reveals the invite-visibility row for the MANAGER level; it never hides it again.
     */
    @Override public void showGroupInfo(Group group) {
        if (group.getLevel() == Group.MEMBER.MANAGER.ordinal()) {
            inviteVisibleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The owner level gets both the invite-visibility row and the manager entry; like
     * showGroupInfo, this only ever shows views.
     */
    @Override public void updateGroup(Group group) {
        if (group.getLevel() == Group.MEMBER.OWNER.ordinal()) {
            inviteVisibleLayout.setVisibility(View.VISIBLE);
            managerView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showGroupCard(Group group) {
        // Falls back to the current user's own nickname when the group-specific nickname is empty.
        nicknameText.setText(TextUtils.isEmpty(group.getNickname()) ? KratosApplication.getCurrentUser()
                .getNickName() : group.getNickname());
        groupNumberText.setText(group.getUniqueId());

        // A value of 1 turns the toggle on and any other value turns it off; the open flag below
        // follows the same rule.
        if (group.getRemind() == 1) {
            remindToggle.toggleOn();
        } else {
            remindToggle.toggleOff();
        }
        if (group.getOpen() == 1) {
            inviteVisibleToggle.switchOn();
        } else {
            inviteVisibleToggle.switchOff();
        }

        // Level 0 cannot edit: name and description taps only show a hint toast and the image gets
        // no click listener, and with useAvatar 0 the whole head layout is hidden. Every other
        // level can pick a new image, edit the name and open the description detail.
        if (group.getLevel() == 0) {
            if (group.getUseAvatar() == 0) {headLayout.setVisibility(View.GONE);}
            else {
                // setImageTintList exists only from API 21, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    groupImage.setImageTintList(getResources().getColorStateList(R.color.translucent));
                }
                if (!TextUtils.isEmpty(group.getAvatar())) {groupImage.setImageURI(Uri.parse(group.getAvatar()));}
            }
            groupNameText.setOnClickListener(ChatGroupSetSingletonClickListener.getInstance());
            groupDescLayout.setOnClickListener(ChatGroupSetEditGroupDescHintClickListener.getInstance());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                groupImage.setImageTintList(getResources().getColorStateList(R.color.translucent));
            }
            if (!TextUtils.isEmpty(group.getAvatar())) {groupImage.setImageURI(Uri.parse(group.getAvatar()));}
            groupImage.setOnClickListener(ChatGroupSetGroupImageClickListener.create(this));
            groupNameText.setOnClickListener(ChatGroupSetGroupNameClickListener.create(this, group));
            groupDescLayout.setOnClickListener(ChatGroupSetGroupDescClickListener.create(this));
        }
        // With useName 0 only a hint is shown and the text is left untouched.
        if (group.getUseName() == 0) {groupNameText.setHint(R.string.unnamed);} else {groupNameText.setText(group.getName());}
        nicknameText.setOnClickListener(ChatGroupSetNicknameClickListener.create(this, group));
        addMemberLayout.setOnClickListener(ChatGroupSetAddMemberClickListener.create(this, group));
        groupDescText.setText(group.getInfo());

        groupNumberText.setOnLongClickListener(ChatGroupSetGroupNumberLongClickListener.create(this));
    }

    /**
     * Static because it needs no fragment state, which lets its listener be a shared singleton.
     */
    static void showEditGroupNameHint(View view) {AppToast.showShortRes(R.string.edit_group_name_hint);}

    static void showEditGroupDescHint(View view) {AppToast.showShortRes(R.string.edit_group_desc_hint);}

    final void onGroupImageClick(View view) {ImageSaver.pickImage(this);}

    /**
     * 点击群聊名称，打开修改群聊名称界面
     */
    void onGroupNameClick(Group group, View v) { ActivityNavigator.startGroupSettingEdit(getActivity(), group, 1); }

    final void onGroupDescClick(View view) { presenter.openGroupDetail(); }

    /**
     * Edit type 2 means nickname, matching the codes setGroupName uses when the result comes back
     * (1 name, 2 nickname).
     */
    final void onNicknameClick(Group group, View view) {ActivityNavigator.startGroupSettingEdit(getActivity(), group, 2);}

    void onAddMemberClick(final Group group, View v) { ActivityNavigator.startChatGroupCreate(getActivity(), group); }

    /**
     * Copies the text currently shown, then returns false so the long press is not reported as
     * consumed.
     */
    final boolean onGroupNumberLongClick(View view) {
        ClipboardManager cmb = (ClipboardManager)KratosApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(groupNumberText.getText().toString());
        AppToast.showShortRes(R.string.copy_content);
        return false;
    }

    /**
     * Re-enables the toggle that onInviteVisibleToggled disabled; when showHint is true the toggle
     * keeps its current position.
     */
    @Override public void setSwitchState(boolean showHint, boolean isOpen) {
        inviteVisibleToggle.setEnabled(true);
        if (!showHint) {
            if (isOpen) {
                inviteVisibleToggle.switchOn();
            } else {
                inviteVisibleToggle.switchOff();
            }
        }
    }

    private void bindFooterViews() {
        showAllMemberLayout = footerView.findViewById(R.id.layout_show_all_member);
        exitGroupLayout = footerView.findViewById(R.id.layout_exit_group);
        memberCountText = (NormalTypeFaceTextView) footerView.findViewById(R.id.textview_member_count);
        exitGroupText = (NormalTypeFaceTextView) footerView.findViewById(R.id.textview_exit_group);
        /**
         * 展开群聊
         */
        showAllMemberLayout.setOnClickListener(ChatGroupSetShowAllMemberClickListener.create(this));
    }

    final void onShowAllMemberClick(View view) { presenter.enterEditMode(); }

    private void bindClickListeners() {
        /**
         * 关闭当前页面
         */
        backIcon.setOnClickListener(ChatGroupSetBackClickListener.create(this));
        headerBarMoreOperation.setOnClickListener(ChatGroupSetMoreOperationClickListener.getInstance());
        remindToggle.setOnToggleChanged(ChatGroupSetRemindToggleListener.create(this));
        inviteVisibleToggle.setOnToggleChanged(ChatGroupSetInviteVisibleToggleListener.create(this));
        /**
         * 添加管理员
         */
        managerView.setOnClickListener(ChatGroupSetManagerClickListener.create(this));
    }

    final void onBackClick(View view) { getActivity().finish(); }

    static void onMoreOperationClick(View view) {

    }

    void onRemindToggled(boolean isChecked) {presenter.updateRemind(isChecked);}

    /**
     * The toggle stays disabled until the presenter calls setSwitchState, so a second change
     * cannot start while one is pending.
     */
    void onInviteVisibleToggled(boolean isChecked) {
        inviteVisibleToggle.setEnabled(false);
        presenter.changeOpenState(isChecked);
    }

    final void onManagerClick(View view) { presenter.openChatSettings(); }

    /**
     * Bindings are released before the presenter is detached from this view.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    /**
     * Finishes the host activity, but only while the fragment is still attached to one.
     */
    @Override public void showLoading() {if (getActivity() != null) {getActivity().finish();}}

    @Override public void setGroupAvatar(String path) {
        //refresh group avatar
        Uri uri = Uri.parse("file://" + path);
        groupImage.setImageURI(uri);
    }

    /**
     * Indeterminate and not cancelable; finishPage is the only place that dismisses it.
     */
    @Override public void showQuitDialog() {
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.tips_text), getString(R.string.please_wait), true, false);
    }

    /**
     * The null check covers calls made before showQuitDialog has ever created the dialog.
     */
    @Override public void finishPage() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A null member list is ignored entirely and leaves the screen unchanged.
     */
    @Override public void showMembers(int memberCount, List<GroupMember> groupMembers, boolean fromUpdate) {
        if (groupMembers != null) {
            User currentUser = UserManager.getInstance().getCurrentUser();
            // The result goes to the adapter, where it decides whether member rows can be swiped.
            boolean isOwner = com.annimon.stream.Stream.of(groupMembers).anyMatch(ChatGroupSetUserFilter.create(currentUser));
            memberCountText.setText(getResources().getString(R.string.show_all_group_member, groupMembers.size()));
            // This flag, not isOwner, decides which exit button variant updateExitButton shows.
            boolean priviledged = com.annimon.stream.Stream.of(groupMembers).anyMatch(ChatGroupSetUserFilterAlt.create(currentUser));
            memberCountText.setText(getResources().getString(R.string.show_all_group_member, groupMembers.size()));

            updateExitButton(groupMembers, priviledged);
            // Only on a fresh load: with 8 members the show-all row appears, while with 3 the
            // presenter enters edit mode at once and the row is hidden.
            if (!fromUpdate) {
                if (groupMembers.size() > 5) {
                    showAllMemberLayout.setVisibility(View.VISIBLE);
                } else {
                    presenter.setEditMode(true);
                    showAllMemberLayout.setVisibility(View.GONE);
                }
            }

            // The first call builds the whole chain: adapter, swipe wrapper, header and footer,
            // animator, then attaches the manager.
            if (memberAdapter == null) {
                memberAdapter = new ChatGroupSetMemberAdapter(this, getActivity(), groupMembers, isOwner, memberCount);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

                wrapperManager = new com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager();
                wrapperAdapter = wrapperManager.createWrappedAdapter(memberAdapter);

                memberAdapter.setHeaderAndFooter(headerView, footerView);

                com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator animator = new com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator();
                // Change animations are turned off for the swipe-dismiss animator.
                animator.setSupportsChangeAnimations(false);


                recyclerview.setLayoutManager(layoutManager);
                recyclerview.setAdapter(wrapperAdapter);
                recyclerview.setItemAnimator(animator);
                recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

                // The swipe manager is attached last, after the layout manager, wrapped adapter
                // and animator are in place.
                wrapperManager.attachRecyclerView(recyclerview);
            } else {
                // Later calls reuse the adapter, refreshing swipe permission and data and then
                // redrawing every row.
                memberAdapter.setSwipeEnabled(isOwner);
                memberAdapter.updateMembers(memberCount, groupMembers);
                memberAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * True for level 1 or 2 when the member's user id equals the current user's id; a level 2 row
     * for another user gives false.
     */
    static boolean isAdminMember(User currentUser, GroupMember groupMember) { return (groupMember.getLevel() == 1 || groupMember.getLevel() == 2) && groupMember.getUserInfo().getUserId() == currentUser.getUserId(); }

    /**
     * Same id match as isAdminMember, but only level 1 counts.
     */
    static boolean isHolderMember(User currentUser, GroupMember groupMember) { return groupMember.getLevel() == 1 && groupMember.getUserInfo().getUserId() == currentUser.getUserId(); }

    /**
     * A privileged member with others present gets the transfer-and-exit variant, which opens the
     * group chat; a privileged sole member and all other members get the plain exit label and the
     * exit dialog.
     */
    private void updateExitButton(List<GroupMember> data, boolean isOwner) {
        if (isOwner) {
            if (data.size() > 1) {
                exitGroupText.setText(R.string.exit_group_turn_holder);
                exitGroupLayout.setOnClickListener(ChatGroupSetTransferExitClickListener.create(this));
            } else {
                exitGroupText.setText(R.string.exit_group);
                exitGroupLayout.setOnClickListener(ChatGroupSetLastMemberExitClickListener.create(this));
            }
        } else {
            exitGroupText.setText(R.string.exit_group);
            exitGroupLayout.setOnClickListener(ChatGroupSetExitClickListener.create(this));
        }
    }

    final void onTransferExitClick(View view) { presenter.openGroupChat(); }

    final void onLastMemberExitClick(View v) { presenter.showExitDialog(); }

    final void onExitClick(View v) { presenter.showExitDialog(); }

    // type 1: 群名称, 2: 群昵称, 其他: 群简介
    @Override public void setGroupName(String groupName, int type) {
        if (type == 1) {
            groupNameText.setText(groupName);
        } else if (type == 2) {
            nicknameText.setText(groupName);
        } else {
            groupDescText.setText(groupName);
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 goes to IntentUtils and code 2 uploads the chosen avatar; any other code
        // is ignored.
        switch (requestCode) {
            case 1:
                IntentUtils.handleActivityResult(data, this);
                break;
            case 2:
                presenter.uploadAvatarFromIntent(data);
                break;
        }
    }

    /**
     * Hides the show-all row and collapses the list; memberAdapter must already have been created
     * by showMembers.
     */
    @Override public void showEmpty() {
        showAllMemberLayout.setVisibility(View.GONE);
        memberAdapter.toggleCollapsed();
    }
}
