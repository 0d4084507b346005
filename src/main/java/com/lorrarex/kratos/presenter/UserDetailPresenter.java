/*
 * Drives a user detail screen: handleIntent takes the User from the launching Intent, fetches that
 * user's details, caches them in Realm on a background task and pushes relation, level, remind and
 * profile data to the view. Follow, block, report and push-setting actions each send one
 * DataClient request and react in its success or failure callback with toasts, EventBus posts,
 * ChatSessionHelper relation updates and view changes. Follow and block failures set the view to
 * the opposite relation code. The user and userId fields set by handleIntent are shared by every
 * action, so handleIntent must run first. The group-creation check uses an in-flight flag so that
 * only one such request is pending at a time.
 */
package com.lorrarex.kratos.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.CheckCreateGroup;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.PushSettingKey;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.event.BlackUserRelationEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.ChatUserSetView;
import com.lorrarex.kratos.view.customview.customDialog.UserExitAlertDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

public class UserDetailPresenter extends BasePresenter<ChatUserSetView> {

    /**
     * Create-group alert built by showAlertDialog; dismissAlertDialog clears it so that a dialog
     * is not dismissed twice.
     */
    private Dialog dialog;
    /**
     * Copied from user in handleIntent and used for the detail, follow and push-setting requests,
     * while block and report read user.getUserId() directly.
     */
    private int userId;
    private User user;

    @Override
    public void attachView(ChatUserSetView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Checks registration first, so unregister is called only for a subscriber that EventBus
        // holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Precondition: the Intent carries a Serializable User under "user". Without it the cast
     * yields null and getUserId throws NullPointerException. Both fields are stored before the
     * detail request so that later actions have an id.
     */
    public void handleIntent(Intent intent) {
        user = (User) intent.getSerializableExtra("user");
        userId = user.getUserId();
        loadUserDetail();
    }

    private void loadUserDetail() {

        // Success goes to refreshUserDetail; failure goes to showCurrentUserError, which reacts
        // only to USER_STATE_INVALID.
        DataClient.getUserDetail(userId, userDetailInfo -> {
            refreshUserDetail(userDetailInfo);
        }, (code, message, userDetailInfo) -> {
            showCurrentUserError(code, message, userDetailInfo);
        });

    }

    /**
     * Only the code is read; any code other than USER_STATE_INVALID leaves the screen unchanged.
     */
    final void showCurrentUserError(DataClient.Code code, String message, UserDetailInfo userDetail) {
        handleStateInvalid(code);
    }

    /**
     * Schedules the Realm write before touching the view, so the cache is updated even when no
     * view is attached.
     */
    void refreshUserDetail(@NonNull UserDetailInfo userDetailInfo) {
        dispatchUserDetail(userDetailInfo);
        updateView(userDetailInfo);
    }

    /**
     * Each setter gets a different part of the detail: the relation sets both the follow count and
     * the level, and remind sets the blocked switch.
     */
    private void updateView(UserDetailInfo userDetail) {
        if (getView() != null) {
            getView().showFollowCount(userDetail.getRelation());
            getView().setLevel(userDetail.getRelation());
            getView().setBlocked(userDetail.getRemind());
            getView().showUserInfo(userDetail);
        }
    }

    private void dispatchUserDetail(UserDetailInfo userDetailInfo) {
        // Runs on TaskRunner's thread so the write does not block the caller; the view update that
        // follows does not wait for it.
        TaskRunner.execute(() -> saveUserDetailToRealm(userDetailInfo));

    }

    private void saveUserDetailToRealm(UserDetailInfo userDetailInfo) {
        // A fresh instance is obtained on the worker thread because a Realm instance is confined
        // to the thread that opened it.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Inserts the row, or replaces the existing row with the same primary key, so repeated
            // loads of one user leave a single cached record.
            realm.copyToRealmOrUpdate(userDetailInfo.getRealmData());
            realm.commitTransaction();
        } finally {
            // Runs even when copying throws; closeRealm then commits any transaction that is still
            // open before closing.
            closeRealm(realm);
        }
    }

    private void closeRealm(@NonNull Realm realm) {
        // Skips an instance that is already closed, so a second call does nothing.
        if (!realm.isClosed()) {
            commitRealm(realm);
            realm.close();
        }
    }

    private void commitRealm(@NonNull Realm realm) {
        // Commits only when a transaction is open; committing with none open would throw
        // IllegalStateException.
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }

    private void handleStateInvalid(@NonNull DataClient.Code code) {
        if (code == DataClient.Code.USER_STATE_INVALID)
            showStateInvalidDialog();
    }

    private AlertDialog stateDialog;

    /**
     * Builds the dialog lazily, once; later invalid-state errors re-show that same instance
     * instead of stacking new dialogs. Nothing is shown when the view is detached.
     */
    private void showStateInvalidDialog() {
        if (getView() != null) {
            if (stateDialog == null) {
                createStateInvalidDialog();
            } else stateDialog.show();
        }
    }

    private void createStateInvalidDialog() {
        String message = getString3(R.string.user_state_invalid);
        // The show() at the end of the builder chain displays the dialog when it is first created;
        // setCancelable(false) leaves the confirm button as the only way to close it.
        stateDialog = new AlertDialog.Builder(getView().getContext())
                .setCancelable(false)
                .setTitle(message)
                .setPositiveButton(getString3(R.string.confirm), stateDialogListener())
                .show();
    }

    private DialogInterface.OnClickListener stateDialogListener() {
        return (dialogInterface, which) -> onStateDialogConfirm(dialogInterface, which);
    }

    /**
     * Dismisses the dialog and puts the view into its loading state; the dialog object is kept for
     * reuse by showStateInvalidDialog.
     */
    private void onStateDialogConfirm(DialogInterface dialogClickListener, int i) {
        stateDialog.dismiss();
        getView().showLoading();
    }

    /**
     * Resolves strings through the view's context, so it needs an attached view.
     */
    private String getString3(int resId) {
        return getView().getContext().getResources().getString(resId);
    }

    /**
     * relationTypeFor picks the requested code: true sends STARFRIEND and false sends FOLLOWED.
     * Both callbacks capture isFollow so that they know which way the request went.
     */
    public void toggleFollow(final boolean isFollow) {
        DataClient.followUser(userId, relationTypeFor(isFollow), user,
                response -> onFollowSuccess(isFollow, response),
                (code, message, response) -> onFollowFailed(isFollow, code, message, response));
    }

    private void onFollowSuccess(final boolean isFollow, FollowResponse response) {
        // The FollowEvent is posted even when the view is gone, so other subscribers still see the
        // change.
        EventBus.getDefault().post(new FollowEvent(0, userId));
        showFollowToast(isFollow);
        // Tells ChatSessionHelper STARFRIEND for a follow and UNFOLLOW for an unfollow.
        postRelationChange(isFollow);
        // Like showFollowToast, this line checks for a null view.
        if (getView() != null) {
            getView().setFollowed(isFollow);
        }
    }

    // Shows the error and restores the relation shown before the request
    final void onFollowFailed(final boolean isFollow, DataClient.Code code, String message, FollowResponse response) {
        DisplayUtil.showError(message);
        // Example: a failed follow (true) shows UNFOLLOW's code, and a failed unfollow (false)
        // shows STARFRIEND's.
        getView().showFollowCount(isFollow ? RelationType.UNFOLLOW.getCode() : RelationType.STARFRIEND.getCode());
    }

    private int relationTypeFor(boolean isFollow) {
        return (isFollow) ? RelationType.STARFRIEND.getCode() : RelationType.FOLLOWED.getCode();
    }


    /**
     * Reports to EventUtils and shows a toast only while a view is attached; only the follow
     * branch also posts a PopularUserOperationEvent.
     */
    private void showFollowToast(boolean isFollow) {
        if (getView() != null) {
            if (isFollow) {
                EventUtils.getInstance().reportFollowAddSuccess(getView().getContext());
                AppToast.showShortRes(R.string.add_follows_star_success);
                EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.Followed));
            } else {
                EventUtils.getInstance().reportFollowCancelSuccess(getView().getContext());
                AppToast.showShortRes(R.string.remove_follows_star_success);
            }
        }
    }

    private void postRelationChange(boolean isFollow) {
        ChatSessionHelper.onRelationTypeChanged(
                new RelationTypeChangeEvent(userId, (isFollow)
                        ? RelationType.STARFRIEND : RelationType.UNFOLLOW)
        );
    }


    /**
     * Set while a check-create-group request is in flight; both callbacks clear it before handling
     * the result.
     */
    private boolean creatingGroup = false;

    public void checkCreateGroup() {
        // Without a network the request is skipped silently, with no message to the user.
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            requestCheckCreateGroup();
        }
    }

    private void requestCheckCreateGroup() {
        // Example: two quick taps make one request; the second tap returns here until onSuccess or
        // onFailure resets the flag.
        if (creatingGroup) return;
        {
            creatingGroup = true;
            DataClient.checkCreateGroup(new ApiCallback<BaseSingleResponse<CheckCreateGroup>>() {
                @Override
                public void onSuccess(BaseSingleResponse<CheckCreateGroup> response) {
                    // Cleared first, so the flag is reset even if handling the response throws or
                    // no view is attached.
                    creatingGroup = false;
                    handleCheckCreateGroup(response);
                }

                @Override
                public void onFailure(DataClient.Code code, String message, BaseSingleResponse<CheckCreateGroup> response) {
                    // Failure only resets the flag; nothing is shown to the user.
                    creatingGroup = false;
                }
            });
        }
    }

    /**
     * The response is dropped when the view detached during the request.
     */
    private void handleCheckCreateGroup(BaseSingleResponse<CheckCreateGroup> response) {
        if (getView() != null) {
            if (canCreateGroup(response)) {
                navigateToCreateGroup();
            } else showCreateGroupError(response);
        }
    }

    private boolean canCreateGroup(BaseSingleResponse<CheckCreateGroup> response) {
        // Only a 200 in the response's code field allows creation; any other code shows the title
        // and content from the response.
        return response.getCode().code == 200;
    }

    private void navigateToCreateGroup() {
        EventUtils.getInstance().reportCreateGroupSuccess(getView().getContext());
        ActivityNavigator.startChatGroupCreateWithUser(getView().getContext(), user);
    }

    /**
     * Title and content both come from the response data; the title also decides which analytics
     * label is reported.
     */
    private void showCreateGroupError(@NonNull BaseSingleResponse<CheckCreateGroup> response) {
        String title = response.getData().getTitle();
        showAlertDialog(title, response.getData().getContent());
        trackCreateGroupError(title);
    }

    private void trackCreateGroupError(String title) {
        // Matches localized strings by substring, in order: a level-lacking title reports "1", a
        // places-full title reports "2", and a title matching neither reports nothing. A title
        // containing both reports "1".
        if (title.contains(KratosApplication.getAppContext().getString(R.string.level_lacking))) {
            EventUtils.getInstance().reportShowCannotCreateGroupAlert(getView().getContext(), "1");
        } else if (title.contains(KratosApplication.getAppContext().getString(R.string.places_are_full))) {
            EventUtils.getInstance().reportShowCannotCreateGroupAlert(getView().getContext(), "2");
        }
    }

    public void showAlertDialog(String title, String content) {
        // Stored in dialog so that the OK button handler can dismiss it later.
        dialog = new UserExitAlertDialog.UserExitAlertDialogBuilder(getView().getContext())
                .setIconRes(R.drawable.alert_create_group_error)
                .setCancelable(true)
                .setTitle(title)
                .setSubtitle(content)
                .setOkButton(R.string.know, (dialogInterface, which) -> onAlertDismiss(dialogInterface, which))
                .createWithSubtitle();
    }

    private void onAlertDismiss(DialogInterface dialogInterface, int i) {
        dismissAlertDialog();
    }

    private void dismissAlertDialog() {
        // Guarded so that a second OK press, or a dialog that is already closed, does nothing;
        // clearing the field releases the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void toggleBlack(boolean black) {
        // Does nothing until handleIntent has set user.
        if (user != null) {
            int relation;
            if (black) {
                relation = RelationType.BLACK.getCode();
            } else {
                relation = RelationType.UNFOLLOW.getCode();
            }

            // Converted from the code before the request so that both callbacks work with the
            // enum.
            RelationType relationType = RelationType.codeNumOf(relation);
            // Block and unblock use the same follow request as follow, and differ only in the
            // relation code.
            DataClient.followUser(user.getUserId(), relation, user,
                    response -> onRelationChanged(relationType, response),
                    (code, message, response) -> onRelationFailed(black, code, message, response));
        }
    }

    private void onRelationChanged(RelationType relationType, FollowResponse response) {
        applyRelation(relationType);
    }

    // Restores the relation shown before the request, then reports the error
    private void onRelationFailed(final boolean blacked, DataClient.Code code, String message, FollowResponse response) {
        // Example: a failed block (true) resets the level to FOLLOWED, and a failed unblock
        // (false) resets it to BLACK.
        getView().setLevel(blacked ? RelationType.FOLLOWED.getCode() : RelationType.BLACK.getCode());
        if (message != null) {
            // Falls back to a generic string resource when the server sent no message.
            AppToast.showShort (message);
        }else {
            AppToast.showShortRes(R.string.set_fiald); }
    }

    private void applyRelation(final RelationType relationType) {
        // Only UNFOLLOW and BLACK trigger toasts and events; any other relation only reaches
        // setRelation below.
        if (getView().getContext() != null) {
            switch (relationType) {
                case UNFOLLOW: { onUnfollowed(); break; }
                case BLACK: { onBlacked(); break; }
            }

            getView().setRelation(relationType);
        }
    }

    /**
     * Unblock path: a toast, a PopularUserOperationEvent with Followed status plus a FollowEvent,
     * the Realm and chat relation updates, then level UNFOLLOW.
     */
    private void onUnfollowed() {
        AppToast.showLongRes(R.string.remove_from_black);
        postOperationEvent(PopularUserOperationEvent.OperationStatus.Followed);
        postRelationChangeEvent(RelationType.UNFOLLOW);
        getView().setLevel(RelationType.UNFOLLOW.getCode());
    }

    private void postOperationEvent(PopularUserOperationEvent.OperationStatus status) {
        // Both events take the id from user, not from the userId field.
        EventBus.getDefault().post(new PopularUserOperationEvent(user.getUserId(), status));
        EventBus.getDefault().post(new FollowEvent(0, user.getUserId()));
    }

    private void postRelationChangeEvent(final RelationType relationType) {
        // The Realm write is queued on a background task; the chat notification below does not
        // wait for it.
        updateRealmRelation(user.getUserId(), relationType);
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(user.getUserId(), relationType));
    }

    /**
     * Mirrors onUnfollowed with the unFollowed status and BLACK relation, and also posts a
     * BlackUserRelationEvent.
     */
    private void onBlacked() {
        AppToast.showLongRes(R.string.blacked);
        postOperationEvent(PopularUserOperationEvent.OperationStatus.unFollowed);
        postRelationChangeEvent(RelationType.BLACK);
        EventBus.getDefault().post(new BlackUserRelationEvent(user.getUserId()));
        getView().setLevel(RelationType.BLACK.getCode());
    }

    private void updateRealmRelation(final int targetId, final RelationType relationType) {
        // The parameters are final so that the anonymous Runnable can capture them.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                saveRelationToRealm(targetId, relationType);
            }
        });
    }

    private void saveRelationToRealm(int targetId, RelationType relationType) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Looks up the cached detail by its id field; a user never stored in Realm has no row,
            // and then nothing is written.
            RealmUserDetailInfo detailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", targetId).findFirst();
            if (detailInfo != null) {
                // The transaction begins only after a row is found, because Realm requires managed
                // objects to be changed inside a write transaction.
                realm.beginTransaction();
                detailInfo.setRelation(relationType.getCode());
                realm.commitTransaction();
            }
        } finally { closeRealm(realm); }
    }


    public void reportUser() {
        // Success shows a toast through the view's context, so the view must still be attached;
        // failure goes through AppToast and needs no view.
        DataClient.reportUser(user.getUserId(), null, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                onReported(result);
            }
        }, new ResponseCallback<Void>() {
            @Override
            public void onResponse(DataClient.Code code, String message, Void result) {
                onReportFailed(code, message, result);
            }
        });

    }

    private void onReported(Void result) {
        Toast.makeText(getView().getContext(), R.string.reported, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static because it reads no presenter state; it uses the same message fallback as
     * onRelationFailed.
     */
    static void onReportFailed(DataClient.Code code, String message, Void result) {
        if (message != null) { AppToast.showShort (message); }
        else {
            AppToast.showShortRes(R.string.set_fiald);
        }
    }

    public void setPushNotify(boolean isOpen) {
        // Sets the message-notification push setting for this user; both callbacks capture isOpen
        // so that they can update the view.
        DataClient.setPushSetting(PushSettingKey.MESSAGE_NOTIFY, isOpen, userId,
                new SuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        onPushSettingSuccess(isOpen, result);
                    }
                }, new ResponseCallback<Void>() {
                    @Override
                    public void onResponse(DataClient.Code code, String message, Void result) {
                        onPushSettingFailed(isOpen, code, message, result);
                    }
                });
    }

    private void onPushSettingSuccess(boolean isOpen, Void aVoid) {
        AppToast.showShortRes(R.string.set_suss);
        if (getView() != null) {
            // Muted is the inverse of notifications being open: isOpen true gives setMuted(false).
            getView().setMuted(!isOpen);
        }
    }

    private void onPushSettingFailed(boolean isOpen, DataClient.Code code, String message, Void aVoid) {
        // Sets the blocked switch, which updateView fills from remind, to the inverse of the
        // requested value.
        getView().setBlocked(!isOpen);
        if (message != null) { AppToast.showShort (message); }
        else { AppToast.showShortRes(R.string.set_fiald); }
    }


}
