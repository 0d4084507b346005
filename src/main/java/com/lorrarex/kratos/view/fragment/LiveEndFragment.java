/*
 * Shows the summary page after a live stream ends, either for the broadcaster (PLAYER) or for a
 * viewer. A static factory packs the room and result data into the argument bundle. onCreateView
 * then binds the views, injects a RoomOwnerPresenter and hands it that bundle, and the presenter
 * calls back through the LiveStartView methods to fill in counts, labels and layout. Clicks on the
 * header action, the owner avatar and the join button go to the presenter, while back press and
 * the back area close the hosting activity. The character type stored by showStartInfo decides
 * whether teardown posts a FollowEvent.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.di.component.LiveEndFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveEndModule;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.RoomOwnerPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoaderUtils;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.LiveStartView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class LiveEndFragment extends BaseFragment implements LiveStartView {

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation)
    TextView headerBarMoreOperation;
    @BindView(R.id.num_layout)
    RelativeLayout numLayout;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.end_des)
    TextView endDes;
    @BindView(R.id.random_join_live_button)
    LinearLayout randomJoinLiveButton;
    @BindView(R.id.owner_avatar_view)
    SimpleDraweeView ownerAvatarView;
    @BindView(R.id.owner_fans_count_text_view)
    TextView ownerFansCountTextView;
    @BindView(R.id.all_live_fans_count_layout)
    LinearLayout fansCountLayout;
    @BindView(R.id.all_live_users_num)
    TextView allLiveUsersNum;
    @BindView(R.id.all_live_users_num_layout)
    LinearLayout allLiveUsersNumLayout;
    @BindView(R.id.all_live_like_num)
    TextView allLiveLikeNum;
    @BindView(R.id.all_live_like_num_layout)
    LinearLayout allLiveLikeNumLayout;
    @BindView(R.id.all_live_time_num)
    TextView allLiveTimeNum;
    @BindView(R.id.all_live_time_num_layout)
    LinearLayout allLiveTimeNumLayout;
    @BindView(R.id.live_other_data)
    RelativeLayout liveOtherData;
    @BindView(R.id.viewer_data_layout)
    RelativeLayout viewerDataLayout;
    @BindView(R.id.coin_profit)
    TextView coinProfit;
    @BindView(R.id.all_coin_num)
    TextView allCoinNum;
    @BindView(R.id.live_end_bg)
    SimpleDraweeView liveEndBg;
    @BindView(R.id.end_live_random)
    TextView endLiveRandom;
    @BindView(R.id.viewer_title)
    TextView viewerTitle;
    @BindView(R.id.like_title)
    TextView likeTitle;
    @BindView(R.id.owner_data_des)
    TextView ownerDataDes;
    @BindView(R.id.mine_data_des)
    TextView mineDataDes;
    @BindView(R.id.owner_data_layout)
    RelativeLayout ownerDataLayout;
    @BindView(R.id.bottom_view)
    View bottomView;
    /**
     * Returned by ButterKnife.bind; released in onDestroyView so the bound view fields stop
     * pointing at the destroyed view tree.
     */
    private Unbinder unbinder;

    private String recordFileId;
    /**
     * Set only when a PLAYER closes the page; while it stays false, onDestroyView posts a
     * FollowEvent for the signed-in user.
     */
    private boolean isPlayerExiting;
    /**
     * Null until the presenter calls showStartInfo, so finishPage treats an unset type like a
     * viewer.
     */
    private UserLiveCharacterType characterType;

    /**
     * Bundle keys shared by the two factory methods and read back by the presenter in
     * loadArguments; the two private keys are written only by newPlayerInstance.
     */
    public static final String ROOM_ID_KEY = "room_id";
    public static final String LIVE_USER_TYPE_KEY = "live_user_type";
    public static final String ROOM_OWNER_ID_KEY = "room_owner_id";
    private static final String DURATION_IN_SECOND_KEY = "duration_in_second";
    public static final String ROOM_OWNER_AVATAR_KEY = "room_owner_avatar";
    private static final String OWNER_RECORD_LIVE_FILE_ID_KEY = "ownerRecordLiveFileId";
    public static final String ROOM_OWNER_RESPONSE_KEY = "room_owner_response";
    public static final String ROOM_OWNER_NAME_KEY = "room_owner_name";
    public static final String IS_PRIVATE_ROOM_KEY = "is_private_room";
    public static final String IS_OWNER_SEALED_KEY = "isOwnerSealed";
    public static final String IS_OWNER_FREEZE_KEY = "isOwnerFreeze";
    @Inject RoomOwnerPresenter presenter;
    /**
     * Kept in a field because removal in onDestroyView needs this same instance; a fresh method
     * reference there would be a different object and would not match.
     */
    private Validator liveStopCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.log("stop  LiveEndFragment  onCreateView ");
        View view = inflater.inflate(R.layout.live_end_viewer_layout, container, false);
        // Binding must come before initPresenter and initListeners, because presenter callbacks
        // and listener setup both touch the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        // Injection has to finish before initListeners, since every click handler calls into the
        // injected presenter.
        initPresenter();
        initListeners();
        return view;
    }

    private void initPresenter() {
        LiveEndFragmentComponent
                .builder()
                .initialize(new LiveEndModule(this))
                .build()
                .inject(this);
        // Hands over the bundle built by newViewerInstance or newPlayerInstance; the presenter
        // reads the LIVE_USER_TYPE_KEY string and the other keys from it.
        presenter.loadArguments(getArguments());
    }

    private void initListeners() {
        // 设置 Header
        headerBarMoreOperation.setOnClickListener(this::onMoreOperationClick);
        ownerAvatarView.setOnClickListener(this::onOwnerAvatarClick);
        // This click enters a live room through the presenter.
        randomJoinLiveButton.setOnClickListener(this::onRandomJoinLiveClick);
        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        liveStopCallback = this::handleBackPress;
        ((BaseActivity) getActivity()).addBackPressListener(liveStopCallback);
        // The back button only closes the page.
        backLayout.setOnClickListener(this::onBackClick);

    }

    final void onMoreOperationClick(View view) {
        presenter.onFollowClick();
    }

    final void onOwnerAvatarClick(View view) {
        presenter.openUserProfile();
    }

    private void onRandomJoinLiveClick(View view) {
        presenter.enterLiveRoom();
    }

    /**
     * Always reports the back press as handled after closing the activity.
     */
    final boolean handleBackPress() {
        finishPage();
        return true;
    }

    private void onBackClick(View view) {
        finishPage();
    }

    private void finishPage() {
        // Only the broadcaster is marked as exiting; a viewer, or a page whose type was never set,
        // leaves the flag false.
        if (characterType == UserLiveCharacterType.PLAYER)
            isPlayerExiting = true;
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.log("stop  LiveEndFragment  onDestroyView ");
        // Detaches the presenter before the views are unbound, so no later presenter callback
        // reaches stale views.
        presenter.detachView();
        // The listener is null if initListeners never ran, so this check avoids removing a
        // listener that was never added.
        if (liveStopCallback != null)
            ((BaseActivity) getActivity()).removeBackPressListener(liveStopCallback);
        // For a non-player exit, posts FollowEvent with 0 and the current user's id; nothing is
        // posted when no user is stored in AppPreferences.
        if (!isPlayerExiting) {
            User user = AppPreferences.getUser();
            if (null != user) {
                EventBus.getDefault().post(new FollowEvent(0, user.getUserId()));
            }
        }
        // The null check covers teardown when onCreateView never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity rather than the fragment's own context lookup; this is null
        // once the fragment is detached.
        return getActivity();
    }

    @Override
    public void resetStartState() {
        getActivity().finish();
    }

    @Override
    public void setStartOptions(boolean showViewerData, boolean showRandomJoin) {
        // The parent of ownerDataLayout must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ownerDataLayout.getLayoutParams();
        // With viewer data shown, the owner block takes the has-game-data top margin; otherwise
        // the viewer block is removed from layout and the other margin applies.
        if (showViewerData) {
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.live_end_viewer_has_game_data_mt);
            viewerDataLayout.setVisibility(View.VISIBLE);
        } else {
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.live_end_viewer_data_mt);
            viewerDataLayout.setVisibility(View.GONE);
        }
        // Setting the params back forces the new top margin to be laid out again.
        ownerDataLayout.setLayoutParams(layoutParams);
        showStartProgress(showRandomJoin);
    }

    @Override
    public void showStartInfo(UserLiveCharacterType type, String name, String ownerAvatarUrl, int allLiveUsers, int ownerFansCount,
                              int ownerLike, String timeNum, String recordLiveFileId , boolean isPrivateRoom) {
        this.characterType = type;
        this.recordFileId = recordLiveFileId;
        // Only PLAYER and VIEWER have branches; any other type value keeps the layout's default
        // header and description texts.
        switch (type) {
            case PLAYER:
                headerBarMoreOperation.setText(R.string.go_homepage);
                // A private room never offers the join button to the broadcaster, although
                // showStartProgress can later change its visibility again.
                if (!isPrivateRoom) {
                    randomJoinLiveButton.setVisibility(View.VISIBLE);
                    endLiveRandom.setText(R.string.save_live_and_return);
                } else {
                    randomJoinLiveButton.setVisibility(View.GONE);
                }
                ownerDataDes.setText(getString(R.string.live_sum));
                mineDataDes.setText(getString(R.string.my_game));
                endDes.setText(R.string.please_to_see_play_data);
                bottomView.setVisibility(View.GONE);
                break;
            case VIEWER:
                headerBarMoreOperation.setText(getString(R.string.follow_live_owner));
                endLiveRandom.setText(R.string.end_live_random_join_live);
                bottomView.setVisibility(View.VISIBLE);
                break;
        }
        // The same bigger_avatar_size dimension is used for width and height, giving a square
        // request to DataClient.buildImageUri.
        int imageSize = getResources().getDimensionPixelSize(R.dimen.bigger_avatar_size);
        headerBarTitleText.setText(name);
        ownerAvatarView.setImageURI(DataClient.buildImageUri(ownerAvatarUrl, imageSize, imageSize, -1));
        allLiveUsersNum.setText(String.valueOf(allLiveUsers));
        String allUserNumText = getString(R.string.all_live_user_num);
        // Outside Chinese, a count of 0 or 1 cuts the label's final character. For example, with 1
        // viewer and a 7-character label, only the first 6 characters are shown, while 2 or more
        // viewers keep the full label.
        if (LanguageManager.getLanguage() != Language.CHINESE && allLiveUsers < 2) {
            viewerTitle.setText(allUserNumText.subSequence(0, allUserNumText.length() - 1));
        } else {
            viewerTitle.setText(allUserNumText);
        }
        ownerFansCountTextView.setText(String.valueOf(ownerFansCount));
        allLiveLikeNum.setText(String.valueOf(ownerLike));
        String allLikeNumText = getString(R.string.all_live_like_num);
        // Same trimming rule as the viewer label, applied to the like count.
        if (LanguageManager.getLanguage() != Language.CHINESE && ownerLike < 2) {
            likeTitle.setText(allLikeNumText.subSequence(0, allLikeNumText.length() - 1));
        } else {
            likeTitle.setText(allLikeNumText);
        }
        allLiveTimeNum.setText(String.valueOf(timeNum));
        // Loads the owner's avatar again at full screen size into the background view.
        ImageLoaderUtils.loadImage(liveEndBg, DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight(), ownerAvatarUrl, getActivity());
    }

    @Override
    public void setStartEnabled(boolean isFollowed) {
        // Flips the header action text between the owner-page text and the follow text depending
        // on the follow state.
        headerBarMoreOperation.setText(isFollowed ? R.string.look_owner_main_page : R.string.follow_live_owner);
    }

    @Override
    public void showStartError(String avatar, int coin, int coinProfitString) {
        // Both integers are shown as plain decimal text, and the viewer's own avatar goes into
        // mineAvatarView at the same square size as the owner's.
        coinProfit.setText(String.valueOf(coinProfitString));
        allCoinNum.setText(String.valueOf(coin));
        int imageSize = getResources().getDimensionPixelSize(R.dimen.bigger_avatar_size);
        mineAvatarView.setImageURI(DataClient.buildImageUri(avatar, imageSize, imageSize, -1));
    }

    /**
     * Bound by ButterKnife like the fields above; its position in the class does not affect
     * binding.
     */
    @BindView(R.id.mine_avatar_view)
    SimpleDraweeView mineAvatarView;

    @Override
    public void showStartProgress(boolean showRandomJoin) {
        randomJoinLiveButton.setVisibility(showRandomJoin ? View.VISIBLE : View.GONE);
        // The parent of contentLayout must be a RelativeLayout, or this cast throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // Reserves exactly the button height below the content when the button is visible, so the
        // content sits above it; when hidden, the margin is 0.
        layoutParams.bottomMargin = showRandomJoin ? getResources().getDimensionPixelSize(R.dimen.random_join_live_button_height) : 0;
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Stores VIEWER as the enum name string, along with the owner name and the sealed and freeze
     * flags; the duration and record file id keys are left out.
     */
    public static LiveEndFragment newViewerInstance(String roomId, int roomOwnerId, String roomOwnerAvatar, String roomOwnerName, StopLiveResponse response , boolean isOwnerSealed , boolean isOwnerFreeze , boolean isPrivateRoom) {
        LiveEndFragment fragment = new LiveEndFragment();
        Bundle arguments = new Bundle();
        arguments.putString(LIVE_USER_TYPE_KEY, UserLiveCharacterType.VIEWER.name());
        arguments.putString(ROOM_ID_KEY, roomId);
        arguments.putInt(ROOM_OWNER_ID_KEY, roomOwnerId);
        arguments.putString(ROOM_OWNER_AVATAR_KEY, roomOwnerAvatar);
        arguments.putBoolean(IS_PRIVATE_ROOM_KEY , isPrivateRoom);
        arguments.putString(ROOM_OWNER_NAME_KEY, roomOwnerName);
        arguments.putSerializable(ROOM_OWNER_RESPONSE_KEY, response);
        arguments.putBoolean(IS_OWNER_SEALED_KEY , isOwnerSealed);
        arguments.putBoolean(IS_OWNER_FREEZE_KEY , isOwnerFreeze);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Stores PLAYER as the enum name string, along with the duration and record file id; the owner
     * name and the sealed and freeze flags are left out.
     */
    public static LiveEndFragment newPlayerInstance(String roomId, int ownerId, String roomOwnerAvatar, String ownerRecordLiveFileId, int durationInSeconds, OwnerStopLiveResponse response , boolean isPrivateRoom) {
        LiveEndFragment fragment = new LiveEndFragment();
        Bundle arguments = new Bundle();
        arguments.putString(LIVE_USER_TYPE_KEY, UserLiveCharacterType.PLAYER.name());
        arguments.putInt(ROOM_OWNER_ID_KEY, ownerId);
        arguments.putString(ROOM_ID_KEY, roomId);
        arguments.putBoolean(IS_PRIVATE_ROOM_KEY , isPrivateRoom);
        arguments.putInt(DURATION_IN_SECOND_KEY, durationInSeconds);
        arguments.putString(ROOM_OWNER_AVATAR_KEY, roomOwnerAvatar);
        arguments.putString(OWNER_RECORD_LIVE_FILE_ID_KEY, ownerRecordLiveFileId);
        arguments.putSerializable(ROOM_OWNER_RESPONSE_KEY, response);
        fragment.setArguments(arguments);
        return fragment;
    }

}
