package com.lorrarex.kratos.view.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.animation.PropsShowData;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.LiveCommentData;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtils;
import com.lorrarex.kratos.util.NumberUtils;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.adapter.LiveCommentAdapter;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;
import com.lorrarex.kratos.view.contract.BaseGameView;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.DrawGuessShowAnswerTimerProgressBar;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LiveDragLayout;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.UpGradeNotifyView;
import com.lorrarex.kratos.view.customview.customDialog.MarketDialog;
import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;
import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;
import com.lorrarex.kratos.view.customview.decoration.EdgeSpacingDecoration;
import com.lorrarex.kratos.view.customview.live.DimensionChildInfo;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import com.lorrarex.kratos.view.fragment.live.LiveGameFragmentFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;
import javax.inject.Inject;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {

    public static final String AVATAR_URL = "avatar_url";
    public static final String LINK_URL = "link_url";
    public static final String SHARE_LIVE_ROOM = "share_live_room";
    public static final String ROOM_OWNER_ID = "roomOwnerId";
    public static final String DESCRIPTION = "description";
    public static final String ROOM_ID = "room_id";
    public static final String IMAGE_PATH = "image_path";
    /**
     * Eighty-five percent of the screen width, read once when the class loads; on a 1080 px screen
     * this is 918 px.
     */
    private static final int chatWidth = DisplayUtils.screenWidth() * 85 / 100;

    @Inject
    LiveFragmentPresenter presenter;

    @BindView(R.id.current_user_count)
    TextView currentUserCount;
    @BindView(R.id.user_count_suffix)
    NormalTypeFaceTextView userCountSuffix;

    @BindView(R.id.like_num)
    TextView likeNumView;
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    @BindView(R.id.chat_recyclerview)
    RecyclerView chatRecyclerview;
    @BindView(R.id.live_drag_view_layout)
    LiveDragLayout liveDragLayout;

    @BindView(R.id.layout_liveMore)
    LiveMoreLayout layoutLiveMore;
    @BindView(R.id.player_info)
    RelativeLayout playerInfo;
    @BindView(R.id.player_user_avatar_layout)
    RelativeLayout playerUserAvatarLayout;
    @BindView(R.id.player_user_avatar_view)
    SimpleDraweeView playerUserAvatarView;
    @BindView(R.id.player_name)
    TextView playerName;
    @BindView(R.id.live_dimd_blance_layout)
    LinearLayout liveDimdBlanceLayout;
    @BindView(R.id.live_game_fragment_container)
    FrameLayout liveGameFragmentContainer;
    @BindView(R.id.screen_layout)
    RelativeLayout screenLayout;
    KratosTextView closeGameButton;

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    private static StringBuilder formatBuilder = new StringBuilder();
    private ShowGiftsQuery giftsQuery;

    private LibgdxAnimationHandler animationHandler;
    private FastPeriscopeView fastPeriscopeView;
    private ImageView giftImage;

    private BaseLiveGameFragment liveGameFragment;
    private LiveCommentAdapter chatAdapter;
    private ViewerAdapter liveAdapter;

    @BindView(R.id.draw_guess_show_answer_time_progress_bar)
    DrawGuessShowAnswerTimerProgressBar drawGuessShowAnswerTimeProgressBar;
    @BindView(R.id.player_draw_guess_popup)
    PlayerDrawGuessPopup playerDrawGuessPopup;
    @BindView(R.id.show_draw_guess)
    View showDrawGuess;

    private boolean activityReady;
    private boolean autoScroll = true;
    private UpGradeNotifyView upGradeNotifyView;
    private boolean hideDiceHistory;
    private boolean chatHidden;
    private boolean gameEnded = true;
    private boolean betPanelShown = true;
    private int countdownSeconds = -1;
    private UserLiveCharacterType characterType;
    @BindView(R.id.viewer_draw_guess_popup)
    ViewerShowDrawGuessImagePopup viewerDrawGuessPopup;

    private void onMenuClick(View view) {
        presenter.onRecordTap();
    }

    private void resetUi() {

    }

    @Override
    public void showSystemMessage(int systemMsgRes, String memberId, String imageSrc) {
        if (!TextUtils.isEmpty(memberId)) {
            playerName.setText(memberId);
            playerUserAvatarView.setImageURI(DataClient.buildImageUri(imageSrc, getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size), getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size), -1));
        }
    }

    @Override
    public void showRoomUsers(List<RoomInfoUserData> roomInfoUserDatas, int slotNumWithPlayer, int maxSlotNum, int userRes, String memberId, String imageSrc, User user, UserLiveCharacterType characterType, boolean playerCanSeeItself) {
        setSeatMuted(slotNumWithPlayer, maxSlotNum, playerCanSeeItself);
        showUserList(roomInfoUserDatas, userRes, slotNumWithPlayer);
        showSystemMessage(userRes, memberId, imageSrc);
    }

    @Override
    public void setSeatMuted(int slotNumWithPlayer, int maxSlotNum, boolean playerCanSeeItself) {
        // Shows the full seat capacity when the player is counted among the visible users, and the
        // occupied count otherwise.
        if (playerCanSeeItself) {
            userCountSuffix.setText(R.string.all_live_num_basic_info);
            currentUserCount.setText(NumberUtils.formatNumber(maxSlotNum));
        } else {
            userCountSuffix.setText(R.string.live_num_basic_info);
            currentUserCount.setText(NumberUtils.formatNumber(slotNumWithPlayer));
        }
    }

    @Override
    public void updateSeatState(int likeNum,int interval) {
        // Zero or negative counts hide the label rather than showing a 0.
        if (likeNum < 1) {
            likeNumView.setVisibility(View.GONE);
        } else {
            likeNumView.setVisibility(View.VISIBLE);
            likeNumView.setText(NumberUtils.formatShort(likeNum));
        }
        // Every 10000 likes plays the larger animation instead of the pulse; a like count that is
        // a multiple of both 10000 and the interval plays only the milestone.
        if (likeNum >= 10000 && likeNum % 10000 == 0) {
            fastPeriscopeView.playMilestone();
        } else if (likeNum > 0 && likeNum % interval == 0) {
            fastPeriscopeView.playPulse();
        }

    }

    public void showUserList(List<RoomInfoUserData> roomUserList, int useRes,int slotNumWithPlayer) {
        // A null or empty list hides the viewer row; the adapter is created once and only its data
        // is replaced afterwards.
        if(roomUserList != null && !roomUserList.isEmpty()) {
            roomUserList.remove(String.valueOf(useRes));
            // The row stays hidden while the panel is collapsed, so a data update does not reveal
            // it.
            if (!hideDiceHistory) {
                userRecyclerview.setVisibility(View.VISIBLE);
            }
            if (liveAdapter == null) {
                liveAdapter = new ViewerAdapter(getActivity(),roomUserList,slotNumWithPlayer);
                userRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                userRecyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                userRecyclerview.setHasFixedSize(true);
                userRecyclerview.setAdapter(liveAdapter);
            } else {
                liveAdapter.updateData(roomUserList,slotNumWithPlayer);
                liveAdapter.refresh();
            }
        }else {
            userRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCommentsAt(List<LiveCommentData> comments, int newCount, boolean bottom) {
        if (comments != null && !comments.isEmpty()) {
            // While chat is switched off the list keeps its data but stays hidden.
            if(!chatHidden){
                chatRecyclerview.setVisibility(View.VISIBLE);
            }
            if (chatAdapter == null) {
                chatAdapter = new LiveCommentAdapter(getActivity(),comments,characterType);
                chatAdapter.setAutoScroll(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                // Starts with the list stacked from the bottom, so a short chat sits just above
                // the bottom edge instead of at the top.
                layoutManager.a(true);
                chatRecyclerview.setHasFixedSize(true);
                chatRecyclerview.setLayoutManager(layoutManager);
                chatRecyclerview.addItemDecoration(new EdgeSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_3)));
                chatRecyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                chatRecyclerview.setAdapter(chatAdapter);
            } else {
                int count = comments.size();
                chatAdapter.setComments(comments);
                if (newCount > 0) {
                    // The changed range starts one before the first new item: with 10 comments and
                    // 3 new, positions 6..8 are notified, so the last item is left to the list's
                    // own update.
                    chatAdapter.notifyItemRangeChanged(count - newCount - 1, newCount);
                } else {
                    chatAdapter.notifyItemChanged(count - 1);
                }
                if (bottom) {
                    // Jumps to the last index so the newest comment is in view; only done when the
                    // caller asks for the bottom.
                    chatRecyclerview.scrollToPosition(count - 1);
                }
                // Switch the layout mode once the first item nears the top of the list, and back when it drops again
                if(autoScroll && chatRecyclerview.getChildCount() > 0 &&
                        chatRecyclerview.getChildAt(0).getTop()
                                - getBaseActivity().getResources().getDimensionPixelSize(R.dimen.chat_recyclerview_height)/7 <=0){
                    // Once the first visible row comes within a seventh of the list height of the
                    // top, the list is full enough to stop stacking from the bottom; the flag
                    // keeps this switch from firing on every update.
                    autoScroll = false;
                    ((LinearLayoutManager)chatRecyclerview.getLayoutManager()).a(false);
                }else if(!autoScroll && chatRecyclerview.getChildCount() == 1 &&
                        chatRecyclerview.getChildAt(0).getTop()
                                - getBaseActivity().getResources().getDimensionPixelSize(R.dimen.chat_recyclerview_height)/7 >0){
                    ((LinearLayoutManager)chatRecyclerview.getLayoutManager()).a(true);
                    // Only with a single row left well below the top does bottom stacking come
                    // back, so the two branches do not flip back and forth on each new comment.
                    autoScroll = true;
                }
            }
        } else {
            chatRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showComments(List<LiveCommentData> comments) {
        if (chatAdapter != null) {
            chatAdapter.setComments(comments);
            chatAdapter.refresh();
        }
        if (chatRecyclerview != null) {
            chatRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPanelVisible(boolean visible, int height) {
        // Margins only change while chat is on screen; a hidden chat list is left as it is.
        if (chatRecyclerview.getVisibility() == View.VISIBLE) {
            if (visible) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatRecyclerview.getLayoutParams();
                // Raises the chat list by the panel height so the panel does not cover it.
                params.bottomMargin = height;
                chatRecyclerview.setLayoutParams(params);
                setPanelHidden(true);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatRecyclerview.getLayoutParams();
                params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.live_chat_list_margin_bottom);
                chatRecyclerview.setLayoutParams(params);
                setPanelHidden(false);
            }
        }
    }

    /**
     * Collapses or restores the top info views; the game container is only touched while a game is
     * running, so an ended game is never brought back.
     */
    private void setPanelHidden(boolean hidden) {
        if (hidden) {
            hideDiceHistory = true;
            playerInfo.setVisibility(View.INVISIBLE);
            playerUserAvatarLayout.setVisibility(View.INVISIBLE);
            liveDimdBlanceLayout.setVisibility(View.INVISIBLE);
            userRecyclerview.setVisibility(View.INVISIBLE);
            if (!gameEnded) {
                tvDiceHistory.setVisibility(View.INVISIBLE);
                liveGameFragmentContainer.setVisibility(View.INVISIBLE);
                if (closeGameButton != null) {
                    closeGameButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            hideDiceHistory = false;
            playerInfo.setVisibility(View.VISIBLE);
            playerUserAvatarLayout.setVisibility(View.VISIBLE);
            liveDimdBlanceLayout.setVisibility(View.VISIBLE);
            userRecyclerview.setVisibility(View.VISIBLE);
            if (!gameEnded) {
                liveGameFragmentContainer.setVisibility(View.VISIBLE);
                tvDiceHistory.setVisibility(View.VISIBLE);
            } else {
                if (closeGameButton != null) {
                    closeGameButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public BaseGameView showGameState(RoomInfoResponse data, UserLiveCharacterType type, int dimensionCount, boolean isSlotOpen) {
        // Hidden-panel state wins: the container is marked running but stays invisible until the
        // panel is restored.
        if (!hideDiceHistory) {
            liveGameFragmentContainer.setVisibility(View.VISIBLE);
            tvDiceHistory.setVisibility(View.VISIBLE);
        }
        liveDragLayout.reset();
        gameEnded = false;
        // Only one game fragment is attached at a time; a second call reuses the existing one and
        // returns it.
        if (liveGameFragment == null) {
            liveGameFragment = LiveGameFragmentFactory.create(data, type, dimensionCount, isSlotOpen);
            if (liveGameFragment != null) {
                // commitAllowingStateLoss lets the game start even after the activity state has
                // been saved, at the cost of the transaction being lost if the activity is
                // restored.
                getFragmentManager().beginTransaction().add(R.id.live_game_fragment_container, liveGameFragment).commitAllowingStateLoss();
                // The game takes the right side, so chat switches to full parent width with a
                // right margin.
                setChatFullWidth(false);
            }
        }
        if (data != null) {
            this.tvDiceHistory.setText(GameType.getGameName(data.getGameId()));
        }
        showCloseGameButton();
        adjustBetLayouts();
        return liveGameFragment;
    }

    @Override
    public BaseGameView showEnterGameView(String gameName, UserLiveCharacterType characterType, int gameId, String act, String val, EnterGameResponse data, boolean hide) {
        if (!hideDiceHistory) {
            liveGameFragmentContainer.setVisibility(View.VISIBLE);
            tvDiceHistory.setVisibility(View.VISIBLE);
        }
        liveDragLayout.reset();
        gameEnded = false;
        if (liveGameFragment == null) {
            liveGameFragment = LiveGameFragmentFactory.create(gameName, characterType, gameId, act, val, data, hide);
            if (liveGameFragment != null) {
                getFragmentManager().beginTransaction().add(R.id.live_game_fragment_container, liveGameFragment).commitAllowingStateLoss();
                setChatFullWidth(false);
            }
        }
        if (data != null) {
            this.tvDiceHistory.setText(GameType.getGameName(data.getGameId()));
        }
        showCloseGameButton();
        adjustBetLayouts();
        return liveGameFragment;
    }

    private void showCloseGameButton() {
        // Until the activity reports ready, it is asked to bring up its game area first.
        if (!activityReady) {
            ((LiveActivity) getActivity()).showGameFragment();
        }
        if (characterType == UserLiveCharacterType.PLAYER) {
            if (closeGameButton==null) {
                // Posted so the preview rect and layout are measured before the button is
                // positioned below the video.
                screenLayout.post(this::addCloseGameButton);

            } else {
                closeGameButton.setVisibility(View.VISIBLE);
            }
        }
    }

    final void addCloseGameButton() {
        if (LiveFragment.this.getActivity() != null && contentLayout != null) {
            Rect videoRect = ((LiveActivity) getActivity()).getPreviewRect();
            // The button is only added when the video does not span the screen width, because it
            // sits under the preview.
            if(videoRect !=null && videoRect.width() < DisplayUtils.screenWidth()){
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LiveFragment.this.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.close_game_width), LiveFragment.this.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.close_game_height));
                layoutParams.topMargin = videoRect.bottom + LiveFragment.this.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
                layoutParams.rightMargin = LiveFragment.this.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                closeGameButton = new KratosTextView(getBaseActivity());
                closeGameButton.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
                closeGameButton.setText(getString(R.string.close_game));
                closeGameButton.setOnClickListener(this::onLeaveClick);
                closeGameButton.setGravity(Gravity.CENTER);
                closeGameButton.setTextColor(Color.WHITE);
                closeGameButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                // Inserted at child index 3 so it stacks at that depth among the screen layout's
                // children, above earlier children.
                screenLayout.addView(closeGameButton, 3, layoutParams);
            }

        }
    }

    private void onLeaveClick(View view) {
        presenter.showStopGameDialog();
    }

    @Override
    public void setMicEnabled(boolean visible) {
        // Here a true argument hides the chat list; with false, chat reappears only if the viewer
        // row is visible.
        chatHidden = visible;
        if (visible) {
            chatRecyclerview.setVisibility(View.GONE);
        } else if (userRecyclerview.getVisibility() == View.VISIBLE) {
            chatRecyclerview.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean isSeatOpen(int dimensionCount) {
        return layoutLiveMore != null ? layoutLiveMore.isSlotOccupied(dimensionCount) : false;
    }

    @Override
    public boolean isLiveStarted() {
        return layoutLiveMore != null ? layoutLiveMore.isLiving() : false;
    }

    @BindView(R.id.show_bet_layout)
    LinearLayout showBetLayout;
    @BindView(R.id.wait_bet_layout)
    LinearLayout waitBetLayout;
    @BindView(R.id.my_integral)
    TextView tvDiceHistory;

    LinearLayout bottomContainer;

    @Override
    public void updateChildInfo(DimensionChildInfo childInfo) {
        if (characterType == UserLiveCharacterType.PLAYER) {
            // With no connected children the bottom button is hidden; with exactly one the chat
            // stays at the reduced width, and more than one switches to full parent width.
            if (childInfo.childCount == 0) {
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.GONE);
                }
                setChatFullWidth(true);
            } else {
                if (childInfo.childCount > 1) {
                    setChatFullWidth(false);
                } else {
                    setChatFullWidth(true);
                }
                if (bottomContainer == null) {
                    // Built lazily after layout; later calls only toggle its visibility.
                    screenLayout.post(this::addConnectLostButton);
                } else {
                    bottomContainer.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    final void addConnectLostButton() {
        if (LiveFragment.this.getActivity() != null && contentLayout != null) {
            // 动态创建Close Live Connect 按钮
            bottomContainer = new LinearLayout(getBaseActivity());
            // A 100 by 20 dp strip, 50 dp above the bottom right corner.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(100.0F), DisplayUtils.dpToPx(20.0F));
            linearParams.bottomMargin = DisplayUtils.dpToPx(50.0F);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Uses the same child index 3 as the close-game button.
            screenLayout.addView(bottomContainer, 3, linearParams);
            KratosTextView closeline = new KratosTextView(getBaseActivity());
            bottomContainer.addView(closeline);
            closeline.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            closeline.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
            closeline.setText(getString(R.string.close_live_connect));
            closeline.setGravity(Gravity.CENTER);
            closeline.setTextColor(Color.WHITE);
            closeline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            closeline.setPadding(DisplayUtils.dpToPx(10.0F), 0, DisplayUtils.dpToPx(10.0F), 0);
            bottomContainer.setGravity(Gravity.CENTER_HORIZONTAL
            );
            bottomContainer.setOnClickListener(this::onConnectLostClick);
        }
    }

    private void onConnectLostClick(View view) {
        presenter.showStopGameDialog();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no game is attached, so repeated calls are harmless.
        if (liveGameFragment != null) {
            getFragmentManager().beginTransaction().remove(liveGameFragment).commitAllowingStateLoss();
            liveGameFragment = null;
            liveGameFragmentContainer.setVisibility(View.GONE);
            tvDiceHistory.setVisibility(View.GONE);
            // Marking the game ended keeps setPanelHidden from showing the container again.
            gameEnded = true;
            setChatFullWidth(true);
            ((LiveActivity) getActivity()).setBothFlags(false, false);
        }
    }

    @Override
    public void showGameSettings() {
        // All draw-and-guess views are reset together; the null check on the player popup guards
        // the rest, which are bound with it.
        if (playerDrawGuessPopup != null) {
            playerDrawGuessPopup.restart();
            playerDrawGuessPopup.setVisibility(View.GONE);
            viewerDrawGuessPopup.reset();
            viewerDrawGuessPopup.setVisibility(View.GONE);
            drawGuessShowAnswerTimeProgressBar.stop();
            drawGuessShowAnswerTimeProgressBar.setVisibility(View.GONE);
            showDrawGuess.setVisibility(View.GONE);
        }
    }

    /**
     * True gives the fixed 85 percent width with no right margin; false gives parent width minus
     * the right margin.
     */
    private void setChatFullWidth(boolean fullWidth) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chatRecyclerview.getLayoutParams();
        if (fullWidth) {
            layoutParams.width = chatWidth;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.live_chat_list_margin_right);
        }
        chatRecyclerview.setLayoutParams(layoutParams);
    }

    private void setCharacterType(UserLiveCharacterType characterType) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chatRecyclerview.getLayoutParams();
        // Players get a taller chat list than other roles.
        if (characterType == UserLiveCharacterType.PLAYER) {
            layoutParams.height = DisplayUtils.dpToPx(120.93F);
        } else {
            layoutParams.height = DisplayUtils.dpToPx(102.32F);
        }
        chatRecyclerview.setLayoutParams(layoutParams);
    }

    @Override
    public void dismissGuide() {
        animationHandler.setDrawablesResIdList(getBaseActivity().getResources().getDimensionPixelSize(R.dimen.periscope_size), getResources().getDimensionPixelSize(R.dimen.sp_periscope_size));
    }

    @Override
    public void setVideoEnabled(boolean b) {
        // Hearts are added when there is no more-layout or its video is not muted.
        if (layoutLiveMore == null || !layoutLiveMore.isVideoMuted()) {
            animationHandler.addHeart(b);
        }
    }

    @Override
    public void onLiveStarted() {
        MarketDialog.show(getActivity());
    }

    @Override
    public void refreshView() {
        MarketDialog.show(getActivity());
    }

    @Override
    public void showPropsAnimation(PropsShowData data) {
        // The queue is created on first use and then shared, so gift animations play in order.
        if (giftsQuery == null) {
            giftsQuery = new ShowGiftsQuery(fastPeriscopeView, animationHandler);
        }
        giftsQuery.addQueue(data);
    }

    @Override
    public void setMuted(boolean muted) {
        if (closeGameButton != null) {
            closeGameButton.setVisibility(View.GONE);
        }
        showBetLayout.setVisibility(View.GONE);
        waitBetLayout.setVisibility(View.GONE);
        tvDiceHistory.setVisibility(View.GONE);
        // Dropping pending 1111 messages stops the countdown, and -1 marks no countdown running.
        handler.removeMessages(1111);
        betPanelShown = true;
        countdownSeconds = -1;
        ((LiveActivity) getActivity()).setBothFlags(false, false);
        fastPeriscopeView.stopAnimation();
    }

}
