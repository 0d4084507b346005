/*
 * Shows the settings screen for one other user, where the viewer can copy that user's ID, edit an
 * alias, report the user, block or unblock them, and add or remove them as a star friend. The user
 * and relation code come from the activity intent and are replaced by cached Realm rows when
 * present. After that, the relation field tracks the current state. Toggle changes send requests
 * through DataClient. The success handlers update the toggles, save the relation and special-focus
 * flag to Realm through TaskRunner, and post EventBus events. Two skip flags keep toggle changes
 * made by code from sending a second request.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.event.AddStarEvent;
import com.lorrarex.kratos.event.AliasNameChangedEvent;
import com.lorrarex.kratos.event.BlackUserRelationEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportFragment extends BaseFragment {

    @BindView(R.id.header_bar_title_text) TextView headerBarTitle;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.report_view) RelativeLayout reportView;
    @BindView(R.id.layout_meibo_id) RelativeLayout layoutMeiboId;
    @BindView(R.id.name) NormalTypeFaceTextView name;
    @BindView(R.id.toggle_button) ToggleButton toggleButton;
    @BindView(R.id.report_user_air_id) NormalTypeFaceTextView reportUserAirId;
    @BindView(R.id.textview_copy) NormalTypeFaceTextView textviewCopy;
    @BindView(R.id.toggle_button_follow) ToggleButton toggleButtonFollow;
    @BindView(R.id.alias_name_view) RelativeLayout aliasNameView;
    @BindView(R.id.alias_name) NormalTypeFaceTextView aliasName;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Replaced in initData by the cached RealmUser when one exists; the handlers below change its
     * special-focus flag and alias in place.
     */
    private User user;
    /**
     * 代码切换开关状态之前置位，使紧接着的开关回调不再发起请求
     */
    private boolean skipNextFollowRequest;
    /**
     * Same role for the block toggle: onFollowSuccess sets it before turning that toggle off, and
     * the next changeBlackState call clears it.
     */
    private boolean skipNextBlackRequest;
    /**
     * RelationType code of the current relationship. updateRelation changes it at once, before the
     * background save, so later handlers already read the new value.
     */
    private int relation;

    /**
     * Packs the user and relation code into the fragment arguments under the keys "user" and
     * "relation".
     */
    public static ReportFragment newInstance(User user, int relation) {
        ReportFragment reportFragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putInt("relation", relation);
        reportFragment.setArguments(args);
        return reportFragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_view,container,false);

        // Binding must come before initData, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        // Listeners are attached only after initData has set both toggles, so the initial toggle
        // states are in place before any handler exists.
        bindListeners();
        return view;
    }

    private void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        reportView.setOnClickListener(this::showReportDialog);
        layoutMeiboId.setOnLongClickListener(this::onMeiboIdLongClick);
        toggleButton.setOnToggleChanged(this::onBlackToggled);
        textviewCopy.setOnClickListener(this::onCopyMeiboIdClick);
        toggleButtonFollow.setOnToggleChanged(this::onFollowToggled);
        aliasNameView.setOnClickListener(this::onAliasNameClick);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    private void initData() {
        // Registered here and unregistered in onDestroy; the alias-change subscriber below depends
        // on this registration.
        EventBus.getDefault().register(this);
        user = (User) getActivity().getIntent().getExtras().getSerializable("user");
        relation = getActivity().getIntent().getExtras().getInt("relation");

        // Cached rows win over the intent values: a RealmUser replaces user and a
        // RealmUserDetailInfo supplies relation. Errors are only printed, which leaves the intent
        // values in place, and the Realm is closed in finally either way.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", Integer.valueOf(user.getUserId())).findFirst();
            RealmUserDetailInfo detailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", Integer.valueOf(user.getUserId())).findFirst();
            if (realmUser != null){
                user = User.realmValueOf(realmUser);
            }
            if (detailInfo != null){
                relation = detailInfo.getRelation();
            }
        }  catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        headerBarTitle.setText(R.string.friends_setting);
        name.setText(R.string.pull_to_black);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // The block toggle is on only for BLACK and off for the three non-black codes; any other
        // code leaves it untouched.
        switch (RelationType.codeNumOf(relation)) {
            case UNFOLLOW:
            case FOLLOWED:
            case STARFRIEND:
                toggleButton.setToggleOff();
                break;
            case BLACK:
                toggleButton.setToggleOn();
                break;
            default:
                break;
        }
        reportUserAirId.setText(user.getUserName());
        // The follow toggle is on only for a star friend; every other code, BLACK included, turns
        // it off.
        if (relation == RelationType.STARFRIEND.getCode()) {
            toggleButtonFollow.toggleOn();
        } else {
            toggleButtonFollow.toggleOff();
        }
        aliasName.setText(user.getAliasName());
    }

    /**
     * Copies the user name shown as the ID to the clipboard, the same as a long press on its row.
     */
    private void onCopyMeiboIdClick(View view) {
        ViewAnimator.animateClick(textviewCopy);
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("a", user.getUserName()));
        AppToast.showShortRes(R.string.meibo_id_copy_success);
    }

    private boolean onMeiboIdLongClick(View view) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("a", user.getUserName()));
        AppToast.showShortRes(R.string.meibo_id_copy_success);
        // Returning false reports the long press as not consumed.
        return false;
    }

    private void onAliasNameClick(View view) {
        // For an unfollowed user a confirmation dialog comes first, and only its confirm button
        // opens the alias editor; cancel just dismisses it. Any other relation opens the editor
        // directly.
        if (relation == RelationType.UNFOLLOW.getCode()) {
            new AlertDialog.Builder(getActivity()).setCancelable(true).setMessage(R.string.unfollow_edit_alias_name)
                    .setPositiveButton(R.string.confirm, this::onEditAliasConfirm)
                    .setNegativeButton(R.string.cancel, ReportFragment::dismissDialog).show();
        } else {
            ActivityNavigator.startEditAliasName(getActivity(), user);
        }
    }

    final void onEditAliasConfirm(DialogInterface dialog, int which) {
        ActivityNavigator.startEditAliasName(getActivity(), user);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showReportDialog(View view) {
        // Both buttons share reportDialogListener, which sends the report only for the positive
        // button.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(R.string.tips_text);
        dialog.setMessage(getString(R.string.sure_to_report));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure_text), reportDialogListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_text), reportDialogListener);
        dialog.show();
    }

    /**
     * 执行举报动作
     */
    DialogInterface.OnClickListener reportDialogListener = this::onReportDialogClick;

    /**
     * The negative button falls to default and does nothing beyond the dialog closing.
     */
    void onReportDialogClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                sendReport();
                break;
            default:
                break;
        }
    }

    private void sendReport() {
        // A success shows the reported toast; onReportFailure has an empty body.
        DataClient.reportUser(user.getUserId(), null, this::onReportSuccess, ReportFragment::onReportFailure);
    }

    final void onBlackToggled(boolean isChecked) {
        changeBlackState(isChecked);
    }

    /**
     * Switching on sends a block (BLACK) request and switching off sends an unblock (UNFOLLOW)
     * request, unless onFollowSuccess made the change; in that case the flag is cleared here and
     * nothing is sent. Example: switching on gives targetRelation BLACK, and onBlackSuccess
     * receives that same BLACK.
     */
    private void changeBlackState(boolean isBlacked){
        if (skipNextBlackRequest) {
            skipNextBlackRequest = false;
            return;
        }
        int targetRelation;
        targetRelation = isBlacked ? RelationType.BLACK.getCode() : RelationType.UNFOLLOW.getCode();
        DataClient.followUser(user.getUserId(), targetRelation, user,
            followResponse -> onBlackSuccess(targetRelation, followResponse),
            this::onRelationFailure);
    }

    void onBlackSuccess(int targetRelation, final FollowResponse followResponse) {
        // Returns early once the fragment is detached, since the toasts below need the activity.
        if (getActivity() == null) return;
        // Either outcome leaves the user as no star friend. Special focus is cleared in memory and
        // in Realm, and the follow toggle is switched off with its flag set, so the callback this
        // may trigger sends no follow request.
        skipNextFollowRequest = true;
        user.setSpecialFocus(0);

        updateSpecialFocus(user, false);
        toggleButtonFollow.toggleOff();
        switch (RelationType.codeNumOf(targetRelation)) {
            // Blocking posts an unFollowed popular-user event and a FollowEvent, stores BLACK,
            // updates chat sessions and finally posts BlackUserRelationEvent.
            case BLACK:
                Toast.makeText(getActivity(), R.string.blacked, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new PopularUserOperationEvent(user.getUserId(), PopularUserOperationEvent.OperationStatus.unFollowed));
                EventBus.getDefault().post(new FollowEvent(0, user.getUserId()));
                updateRelation(user.getUserId(), RelationType.BLACK);
                ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(user.getUserId(), RelationType.BLACK));
                EventBus.getDefault().post(new BlackUserRelationEvent(user.getUserId()));
                break;
            // Unblocking posts a Followed popular-user event and a FollowEvent, stores UNFOLLOW
            // and updates chat sessions, but posts no BlackUserRelationEvent.
            case UNFOLLOW:
                Toast.makeText(getActivity(), R.string.remove_from_black, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new PopularUserOperationEvent(user.getUserId(), PopularUserOperationEvent.OperationStatus.Followed));
                EventBus.getDefault().post(new FollowEvent(0, user.getUserId()));
                updateRelation(user.getUserId(), RelationType.UNFOLLOW);
                ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(user.getUserId(), RelationType.UNFOLLOW));
                break;
            default:
                break;
        }
    }

    final void onRelationFailure(DataClient.Code type, String error,
        final FollowResponse followResponse) {
        // With a null code nothing is restored or shown. Otherwise the block toggle is put back to
        // match relation, which is still the old value because only success handlers call
        // updateRelation.
        if (type == null) return;
        switch (RelationType.codeNumOf(relation)) {
            case BLACK:
                toggleButton.setToggleOn();
                break;
            case UNFOLLOW:
            case FOLLOWED:
            case STARFRIEND:
                toggleButton.setToggleOff();
                break;
            default:
                break;
        }

        AppToast.showShort(error);
    }

    void onReportSuccess(Void voidResponse) {
        Toast.makeText(getActivity(), R.string.reported, Toast.LENGTH_SHORT).show();
    }

    static void onReportFailure(DataClient.Code type, String error, Void voidResponse) {
    }

    final void onFollowToggled(boolean isChecked) {
        changeFollowState(isChecked);
    }

    private void changeFollowState(boolean isFollowed) {
        // Skips the callback caused by a code-driven toggle change in onBlackSuccess or
        // onFollowFailure.
        if (skipNextFollowRequest) {
            skipNextFollowRequest = false;
            return;
        }
        // The new toggle state is not read; the target is the opposite of the stored relation.
        // Example: relation STARFRIEND gives isStarFriend true and target FOLLOWED, while any
        // other code gives target STARFRIEND.
        boolean isStarFriend = relation == RelationType.STARFRIEND.getCode() ? true : false;

        int targetRelation =
                isStarFriend == true ? RelationType.FOLLOWED.getCode() : RelationType.STARFRIEND.getCode();
        DataClient.followUser(user.getUserId(), targetRelation, null,
            response -> onFollowSuccess(isStarFriend, response), this::onFollowFailure);
    }

    void onFollowSuccess(boolean isStarFriend, FollowResponse response) {
        // A successful star change switches the block toggle off, and the flag keeps its callback
        // from sending an unblock request.
        if (toggleButton != null) {
            skipNextBlackRequest = true;
            toggleButton.toggleOff();
        }
        // Removing a star (isStarFriend true) sets special focus 0 and relation FOLLOWED. Adding
        // one sets 1 and STARFRIEND, and also posts the Followed event below.
        user.setSpecialFocus(isStarFriend == true ? 0 : 1);
        updateRelation(user.getUserId(), isStarFriend == true ? RelationType.FOLLOWED
                : RelationType.STARFRIEND);
        EventBus.getDefault().post(new AddStarEvent(user, true, true, true));
        updateSpecialFocus(user, !isStarFriend);

        AppToast.showShortRes(
                isStarFriend == true ? R.string.remove_follows_star_success : R.string.add_follows_star_success);
        if (!isStarFriend) {
            EventBus.getDefault().post(new PopularUserOperationEvent(user.getUserId(), PopularUserOperationEvent.OperationStatus.Followed));
        }
    }

    void onFollowFailure(DataClient.Code type, String error, final FollowResponse response) {
        if (type != null) AppToast.showShort(error);
        // Puts the follow toggle back to match the relation still held and skips the callback
        // that causes, so no second request is sent.
        if (toggleButtonFollow != null) {
            skipNextFollowRequest = true;
            if (relation == RelationType.STARFRIEND.getCode()) {
                toggleButtonFollow.toggleOn();
            } else {
                toggleButtonFollow.toggleOff();
            }
        }
        EventBus.getDefault().post(new AddStarEvent(user, true, false, true));
    }

    /**
     * Hands the Realm write to TaskRunner; callers update the in-memory user themselves.
     */
    void updateSpecialFocus(final User user, final boolean isFollowed) {
        TaskRunner.execute(() -> saveSpecialFocus(user, isFollowed));
    }

    /**
     * Opens its own Realm instance and transaction. An existing RealmUser gets only its flag
     * changed (1 when followed, 0 otherwise); a missing one is inserted or updated from the user's
     * Realm data.
     */
    private static void saveSpecialFocus(final User user, final boolean isFollowed) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", Integer.valueOf(user.getUserId())).findFirst();
        if (realmUser != null) {
            realmUser.setSpecialFocus(isFollowed == true ? 1 : 0);
        } else {
            realm.copyToRealmOrUpdate(user.getRealmData());
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The in-memory code is set synchronously and only the Realm write is deferred to TaskRunner.
     */
    void updateRelation(final int userId, final RelationType relationType) {
        relation = relationType.getCode();
        TaskRunner.execute(() -> saveRelation(userId, relationType));
    }

    private static void saveRelation(int userId, RelationType relationType) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmUserDetailInfo detailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", Integer.valueOf(userId)).findFirst();

            // Nothing is written when no detail row exists. The return still runs the finally
            // block, which commits any transaction left open and then closes the Realm.
            if (detailInfo == null) return;
            realm.beginTransaction();
            detailInfo.setRelation(relationType.getCode());
            realm.commitTransaction();
        } finally {
            if (realm != null && !realm.isClosed()) {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                realm.close();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Delivered on the main thread; only an event for this user updates the shown alias and the
     * user object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AliasNameChangedEvent event) {
        if (event.userId == user.getUserId()) {
            aliasName.setText(event.aliasName);
            user.setAliasName(event.aliasName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
