/*
 * Shows the settings for a chat with one other user: follow, do-not-disturb and blacklist toggles,
 * alias, copying the user name, reporting and a profile link. onCreateView binds views, then
 * initData registers with the EventBus, reads the User from the host activity's intent, injects a
 * UserDetailPresenter and hands it that intent. The presenter answers through the ChatUserSetView
 * callbacks, which set toggles and cache a UserDetailInfo; listeners set up afterwards forward
 * taps and toggles to handler methods here. The cached userDetailInfo stays null until
 * showUserInfo runs, so each relation check tolerates null, and alias edits made elsewhere arrive
 * as AliasNameChangedEvent.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.di.component.ChatUserSetFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ChatUserSetFragmentModule;
import com.lorrarex.kratos.event.AliasNameChangedEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.UserDetailPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.ChatUserSetView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 用户设置页面
 */
public class ChatUserSetFragment extends com.lorrarex.kratos.view.fragment.BaseFragment implements ChatUserSetView {

    /**
     * Injected in initData, before handleIntent is called on it.
     */
    @Inject UserDetailPresenter presenter;
    @BindView(R.id.back_icon) ImageView backButton;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation) NormalTypeFaceTextView headerBarMoreOperationButton;
    @BindView(R.id.add_member) RelativeLayout addMemberItem;
    @BindView(R.id.user_info) RelativeLayout userInfoItem;
    @BindView(R.id.user_info_avatar) SimpleDraweeView userInfoAvatar;
    @BindView(R.id.user_info_name) NormalTypeFaceTextView userInfoName;
    @BindView(R.id.meibo_id) NormalTypeFaceTextView meiboId;
    @BindView(R.id.copy_button) NormalTypeFaceTextView copyButton;
    @BindView(R.id.alias_name) NormalTypeFaceTextView aliasName;
    @BindView(R.id.report_user) RelativeLayout reportUserItem;
    @BindView(R.id.set_focus_toggle_button) ToggleButton setFocusToggleButton;
    @BindView(R.id.dnd_toggle_button) ToggleButton dndToggleButton;
    @BindView(R.id.add_into_blacklist_toggle_button) ToggleButton addIntoBlacklistToggleButton;
    @BindView(R.id.alias_name_view) RelativeLayout aliasNameView;
    private Unbinder unbinder;
    public static final String USER_KEY = "user";
    private User user;
    /**
     * Set by showUserInfo; null before the presenter delivers it.
     */
    private UserDetailInfo userDetailInfo;

    /**
     * Stores the user in fragment arguments under USER_KEY, while initData reads that key from the
     * activity intent's extras, so the host activity must carry it there.
     */
    public static ChatUserSetFragment newInstance(User user) {
        ChatUserSetFragment fragment = new ChatUserSetFragment();
        Bundle args = new Bundle();
        args.putSerializable(USER_KEY, user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatuser_set_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindClickListeners();
        return view;
    }

    private void initData() {
        // Registration is paired with the unregister call in onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Requires the activity intent to carry extras holding a User under USER_KEY.
        this.user = (User) getActivity().getIntent().getExtras().getSerializable(USER_KEY);
        ChatUserSetFragmentComponentImpl.builder().module(new ChatUserSetFragmentModule(this)).build().inject(this);
        headerBarTitleText.setText(R.string.chatuser_set_page_title);
        headerBarMoreOperationButton.setVisibility(View.GONE);
        bindUserInfo();
        meiboId.setText(String.valueOf(user.getUserName()));
        presenter.handleIntent(getActivity().getIntent());
        aliasName.setText(user.getAliasName());
    }

    private void bindUserInfo() {
        userInfoAvatar.setImageURI(user.getAvatar());//sethead
        userInfoName.setText(user.getNickName());
    }

    private void bindClickListeners() {
        /**
         * 关闭当前页面
         */
        backButton.setOnClickListener(ChatUserSetBackClickListener.create(this));
        addMemberItem.setOnClickListener(ChatUserSetAddMemberClickListener.create(this));
        /**
         * 进入该用户个人资料页面
         */
        userInfoItem.setOnClickListener(ChatUserSetUserInfoClickListener.create(this));
        /**
         * 不接收该用户消息
         */
        dndToggleButton.setOnToggleChanged(ChatUserSetDndToggleListener.create(this));
        /**
         * 关注该用户
         */
        setFocusToggleButton.setOnToggleChanged(ChatUserSetFocusToggleListener.create(this));
        /**
         * 复制用户名
         */
        copyButton.setOnClickListener(ChatUserSetClickListener.create(this));
        /**
         * 加入黑名单
         */
        addIntoBlacklistToggleButton.setOnToggleChanged(ChatUserSetToggleListener.create(this));
        /**
         * 举报该用户
         */
        reportUserItem.setOnClickListener(ChatUserSetClickHandler.create(this));
        /**
         * 编辑用户别名
         */
        aliasNameView.setOnClickListener(ChatUserSetClickDispatcher.create(this));
    }

    /**
     * Leaves the screen by finishing the host activity through showLoading.
     */
    void onBackClick(View view) {
        showLoading();
    }

    void onAddMemberClick(View view) { presenter.checkCreateGroup(); }

    void onUserInfoClick(View v) {
        ((BaseActivity) (getActivity())).getSessionManager();
        ActivityNavigator.startUserProfileById(getActivity(), user.getUserId());
    }

    /**
     * The toggle means "do not disturb", so the presenter gets the inverse: checked true sends
     * setPushNotify(false).
     */
    final void onDndToggled(boolean isChecked) {presenter.setPushNotify(!isChecked);}

    /**
     * Turning follow on while the cached relation is BLACK shows a toast and forces the toggle
     * back off without calling the presenter.
     */
    void onFocusToggled(boolean isChecked) {
        // check for black list
        if (isBlackRelation(isChecked)) {
            AppToast.showShortRes(R.string.cannot_follow_this_user);
            setFocusToggleButton.setToggleOff(true);
        } else {
            presenter.toggleFollow(isChecked);
        }
    }

    void onCopyClick(View view) {
        ViewAnimator.animateClick(view);
        copyToClipboard(user.getUserName());
    }

    void onBlacklistToggled(boolean isChecked) {
        presenter.toggleBlack(isChecked);
    }

    void onReportClick(View v) { showReportDialog(); }

    /**
     * An UNFOLLOW relation asks for confirmation before opening the alias editor; any other
     * relation, or no cached info, opens it directly.
     */
    void onAliasNameClick(View v) {
        if (userDetailInfo != null && userDetailInfo.getRelation() == RelationType.UNFOLLOW.getCode()) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setMessage(R.string.unfollow_edit_alias_name)
                    .setPositiveButton(R.string.confirm, ChatUserSetAliasConfirmDialogListener.create(this))
                    .setNegativeButton(R.string.cancel, ChatUserSetSingletonDialogListener.getInstance())
                    .show();
        } else {
            ActivityNavigator.startEditAliasName(getActivity(), user);
        }
    }

    final void onAliasConfirm(DialogInterface dialog, int which) {
        ActivityNavigator.startEditAliasName(getActivity(), user);
    }

    static void onAliasCancel(DialogInterface dialog, int which) {dialog.dismiss();}

    /**
     * @param isChecked
     *     a switch to mark user as black state
     * @return
     *     is BLACK_STATE or not.
     */
    private boolean isBlackRelation(boolean isChecked) {
        // True only when switching on, the detail info is loaded and its relation is BLACK.
        return isChecked && userDetailInfo != null && userDetailInfo.getRelation() == RelationType.BLACK.getCode();
    }

    /**
     * true stores STARFRIEND and false stores FOLLOWED; ignored until showUserInfo has run.
     */
    @Override public void setFollowed(boolean b) {
        if (userDetailInfo != null) {
            userDetailInfo.setRelation(b ? RelationType.STARFRIEND.getCode() : RelationType.FOLLOWED.getCode());
        }
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("a", String.valueOf(text));
        clipboard.setPrimaryClip(clip);//将文本内容放到系统剪贴板里。
        AppToast.showShortRes(R.string.meibo_id_copy_success);
    }

    private void showReportDialog() {
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(R.string.tips_text);
        dialog.setMessage(getString(R.string.sure_to_report));
        // One listener serves both buttons; onReportConfirm separates them by the button id.
        DialogInterface.OnClickListener listener = createReportListener();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure_text), listener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_text), listener);
        dialog.show();
    }

    private DialogInterface.OnClickListener createReportListener() {return ChatUserSetReportConfirmDialogListener.create(this);}

    final void onReportConfirm(DialogInterface dialog, int which) {
        // Only the positive button sends a report; the negative one does nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            presenter.reportUser();
        }
    }

    /**
     * Tears down in turn: presenter detach, view unbind, then EventBus unregister.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override public Context getContext() {
        return getActivity();
    }

    /**
     * Finishes the host activity.
     */
    @Override public void showLoading() {
        getActivity().finish();
    }

    /**
     * The toggle is on only when the value equals the STARFRIEND code, and off for any other
     * value.
     */
    @Override public void showFollowCount(int count) {
        if (isStarFriend(count)) {
            setFocusToggleButton.setToggleOn(true);
        } else {
            setFocusToggleButton.setToggleOff(true);
        }
    }

    private boolean isStarFriend(int count) {return count == RelationType.STARFRIEND.getCode();}

    /**
     * A BLACK level turns the blacklist toggle on and reuses that level in showFollowCount,
     * setting the follow toggle by comparing BLACK's code with STARFRIEND's.
     */
    @Override public void setLevel(int level) {
        if (isBlack(level)) {
            addIntoBlacklistToggleButton.setToggleOn(true);
            showFollowCount(level);
        } else {
            addIntoBlacklistToggleButton.setToggleOff(true);
        }
    }

    private boolean isBlack(int level) {return level == RelationType.BLACK.getCode();}

    @Override public void showUserInfo(@android.support.annotation.NonNull UserDetailInfo userDetailInfo) {
        this.userDetailInfo = userDetailInfo;
    }

    /**
     * Updates only the cached relation, and only once showUserInfo has supplied it.
     */
    @Override public void setRelation(RelationType followType) {
        if (userDetailInfo != null) {
            userDetailInfo.setRelation(followType.getCode());
        }
    }

    /**
     * Blocked means do-not-disturb is on, yet true turns this toggle off and false turns it on.
     */
    @Override public void setBlocked(boolean b) {
        if (b) {
            dndToggleButton.setToggleOff(true);
        } else {
            dndToggleButton.setToggleOn(true);
        }
    }

    /**
     * Changes only the cached info; no view is updated.
     */
    @Override public void setMuted(boolean b) {
        if (userDetailInfo != null) {
            userDetailInfo.setRemind(b);
        }
    }

    /**
     * Delivered on the main thread; only an event whose userId matches this user updates the
     * alias.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AliasNameChangedEvent event) {
        if (event.userId == user.getUserId())
            aliasName.setText(event.aliasName);
    }
}
