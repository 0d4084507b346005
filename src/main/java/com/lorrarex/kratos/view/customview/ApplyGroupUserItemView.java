/*
 * Shows one pending request to join a group, with an agree button that sends the decision to the
 * server. bind must run before any click, because the click handlers read applyUser. On a
 * successful agree, markHandled runs on a TaskRunner thread to set the stored request's state to 1
 * and lower the session's pending count. On a rejection, or when the server reports no permission,
 * deleteLocal removes the stored request instead. The row only reflects the stored state when bind
 * is called again with fresh data.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyGroupUserItemView extends RelativeLayout {

    @BindView(R.id.avatars_image_view)
    SimpleDraweeView avatarsImageView;
    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView lastMessage;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.text_content)
    LinearLayout textContent;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.agree)
    TextView agreeView;
    @BindView(R.id.already_agree)
    TextView alreadyAgreeView;
    @BindView(R.id.content_top_spit_line)
    View contentTopSpitLine;

    /**
     * Set only by bind. It is null until then, so clicking before bind would throw.
     */
    private RealmApplyGroupUser applyUser;
    private int avatarSize;

    /**
     * Action codes sent to checkGroupJoin as the second argument.
     */
    private static final int ACTION_REJECT = 0;
    private static final int ACTION_AGREE = 1;

    /**
     * All three constructors inflate the same layout, bind the views, read the avatar size once
     * and attach the listeners, so every instance is ready before bind.
     */
    public ApplyGroupUserItemView(Context context) {
        super(context);

        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.apply_group_user_item, this, true);
        ButterKnife.bind(this);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        bindListeners();
    }

    public ApplyGroupUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.apply_group_user_item, this, true);
        ButterKnife.bind(this);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        bindListeners();
    }

    public ApplyGroupUserItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.apply_group_user_item, this, true);
        ButterKnife.bind(this);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        bindListeners();
    }

    private void bindListeners() {
        agreeView.setOnClickListener(view -> onAgreeClick(view));
        itemContainer.setOnClickListener(view -> openProfile(view));
    }

    final void onAgreeClick(View view) {
        handleApply(ACTION_AGREE);
    }

    /**
     * Opens the profile using the request's applyId as the user id, not its localId.
     */
    void openProfile(View view) {
        ActivityNavigator.startUserProfileById(getContext(), applyUser.getApplyId());
    }

    /**
     * Without a network the request is not sent and only a toast appears. Otherwise the server
     * result decides the local update: a full group or a user who is already a member only shows a
     * toast and leaves the stored request as it is.
     */
    private void handleApply(int action) {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            DataClient.api.checkGroupJoin(applyUser.getLocalId(), action).enqueue(new Callback<BaseSingleResponse<Void>>() {
                @Override
                public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                    // A non-2xx answer has no body and, like a network failure, changes nothing.
                    if (response.body() == null) {
                        return;
                    }
                    DataClient.Code code = response.body().getCode();
                    if (code == DataClient.Code.GROUP_FULL) {
                        AppToast.showShortRes(R.string.group_full);
                    } else if (code == DataClient.Code.USER_IN_GROUP) {
                        AppToast.showShortRes(R.string.group_user_in);
                    } else if (code == DataClient.Code.SUCCESS || code == DataClient.Code.OTHER_MANAGER_HANDLE_MESSAGE) {
                        if (action == ACTION_AGREE) {
                            notifyAgreed(applyUser.getLocalId());
                        } else if (action == ACTION_REJECT) {
                            notifyRejected(applyUser.getLocalId());
                        }
                    } else if (code == DataClient.Code.NO_PERMISSION) {
                        AppToast.showShortRes(R.string.no_permissioin_handle_group);
                        // Without permission, the stored request is deleted as well as the toast
                        // being shown, so the row will not be offered again.
                        notifyRejected(applyUser.getLocalId());
                    }
                }

                @Override
                public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {

                }
            });
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }

    private void notifyAgreed(String localId) {
        // Runs off the UI thread. markHandled opens its own Realm instance, because Realm
        // instances are confined to the thread that opened them.
        TaskRunner.execute(() -> markHandled(localId));
    }

    /**
     * Runs everything in one transaction, so the state change and the count change are committed
     * together. A missing request or a missing session is skipped, and the transaction still
     * commits.
     */
    static void markHandled(String localId) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmApplyGroupUser user = realm.where(RealmApplyGroupUser.class).equalTo("localId", localId).findFirst();
        if (user != null) {
            user.setState(1);
            realm.copyToRealmOrUpdate(user);
        }
        // fixed otherUserId of the group apply session
        RealmSessionDetail rsd = realm.where(RealmSessionDetail.class).equalTo("otherUserId", Integer.valueOf(-2147483641)).findFirst();
        if (rsd != null) {
            // The pending count is lowered by one but never below zero: a count of 0 gives -1,
            // which is stored as 0.
            int num = rsd.getUnHandleNum() - 1;
            rsd.setUnHandleNum(num < 0 ? 0 : num);
            realm.copyToRealmOrUpdate(user);
        }
        realm.commitTransaction();
        realm.close();
    }

    private void notifyRejected(String localId) {
        // Deletes on a TaskRunner thread, in its own Realm instance.
        TaskRunner.execute(() -> deleteLocal(localId));
    }

    /**
     * A transaction is opened only when the request exists. The Realm instance is closed on both
     * paths.
     */
    static void deleteLocal(String localId) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmApplyGroupUser user = realm.where(RealmApplyGroupUser.class).equalTo("localId", localId).findFirst();
        if (user != null) {
            realm.beginTransaction();
            user.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * The separator and bottom margin depend on isLastMessage, and both branches set or clear
     * every rule they touch. This matters because a recycled row may have been the last one
     * before.
     */
    public void bind(RealmApplyGroupUser realmApplyGroupUser, boolean isLastMessage) {
        this.applyUser = realmApplyGroupUser;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
        RelativeLayout.LayoutParams spitLineLayout = (RelativeLayout.LayoutParams) contentTopSpitLine.getLayoutParams();
        if (isLastMessage) {
            // Passing 0 to addRule removes that rule. The last row's separator therefore spans
            // from the parent's left edge instead of starting at the text column.
            spitLineLayout.addRule(RelativeLayout.ALIGN_LEFT, 0);
            spitLineLayout.addRule(ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.last_session_detail_item_mb);
        } else {
            spitLineLayout.addRule(RelativeLayout.ALIGN_LEFT, R.id.text_content);
            spitLineLayout.addRule(ALIGN_PARENT_LEFT,0);
            layoutParams.bottomMargin = 0;
        }
        contentTopSpitLine.setLayoutParams(spitLineLayout);
        itemContainer.setLayoutParams(layoutParams);

        avatarsImageView.setImageURI(DataClient.buildImageUri(this.applyUser.getUserAvatar(), avatarSize, avatarSize, -1));
        name.setText(this.applyUser.getUserNickName());
        lastMessage.setText(applyUser.getContent());
        levelIcon.setLevelAndIcon(userVip, this.applyUser.getGrade(), this.applyUser.getVip());

        // State 0 means not yet handled and shows the agree button. Any other state, such as the 1
        // written by markHandled, shows the already-agreed label instead.
        if (realmApplyGroupUser.getState() == 0) {
            alreadyAgreeView.setVisibility(GONE);
            agreeView.setVisibility(VISIBLE);
        } else {
            alreadyAgreeView.setVisibility(VISIBLE);
            agreeView.setVisibility(GONE);
        }
    }
}
