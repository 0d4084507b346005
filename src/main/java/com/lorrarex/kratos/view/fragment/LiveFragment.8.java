package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.data.api.socket.response.RankRiseNoticeResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.LiveDragLayout;
import com.lorrarex.kratos.view.customview.RankRiseNoticeView;
import com.lorrarex.kratos.view.customview.RankRiseTopView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.customDialog.LevelUpgradeDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveCommentLevelRestrictionSettingDialog;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * 来直播的房间,包含聊天控件
 */
public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {

    @BindView(R.id.loading_view)
    ImageView loadingView;
    @BindView(R.id.chat_fragment_container)
    FrameLayout chatFragmentContainer;
    @BindView(R.id.init_loading_view)
    LoadingView initLoadingView;
    private DanmakuContext danmakuContext;
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuAdapter;
    private ViewerAdapter liveAdapter;
    public final static String AVATAR_URL = "avatar_url";
    private boolean isGoEnterRunning = false;
    private RedPacketDialog liveDragTouchHelper;
    private Unbinder unbinder;
    private BaseLiveGameFragment liveGameFragment;
    private Validator activityCallback;
    @Inject
    LiveFragmentPresenter presenter;
    @BindView(R.id.chat_cover_layout)
    RelativeLayout chatFragmentParentLayout;
    @BindView(R.id.fold_icon)
    SimpleDraweeView foldIcon;
    @BindView(R.id.blur_load_view)
    SimpleDraweeView blurLoadView;
    @BindView(R.id.message_center_icon)
    RelativeLayout messageCenterIcon;
    @BindView(R.id.live_drag_view_layout)
    LiveDragLayout liveDragLayout;
    @BindView(R.id.message_tip_textview)
    TextView messageTipTextView;
    private View rootView;
    private View contentView;
    private Random random = new Random();
    private int countdownSeconds = -1;
    private boolean betPanelShown = true;
    private boolean autoFoldPending = false;
    private CustomDialog dialog;
    private FastPeriscopeView fastPeriscopeView;
    private RankRiseTopView rankRiseTopView;
    private boolean danmakuShown = false;
    private boolean handselPlaying = false;
    private RankRiseNoticeView rankRiseNoticeView;
    private ShowGiftsQuery giftsQuery;
    private PrivateLiveSettingDialog privateLiveSettingDialog;
    private boolean chatEnabled = true;
    private LibgdxAnimationHandler animationHandler;

    /**
     * Plays one queued rank-rise notice at a time. Returns at once when the queue is empty or a
     * notice is already on screen; the danmakuShown flag is the only guard against overlap, so it
     * must be reset in both the end and cancel callbacks.
     */
    private void showRankRiseNotice(final List<SocketBaseResponse> responses) {
        if (responses.isEmpty() || danmakuShown) return;
        // Consumes the head of the shared list, so the caller's list shrinks by one on each call.
        // The cast assumes every queued entry is a RankRiseNoticeResponse.
        final RankRiseNoticeResponse response = (RankRiseNoticeResponse) responses.remove(0);
        // Set before the animation starts so that a call arriving during the roughly 2.5 s
        // animation returns early instead of adding the same view twice.
        danmakuShown = true;
        screenLayout.addView(rankRiseNoticeView);
        rankRiseNoticeView.setAlpha(1f);
        rankRiseNoticeView.setContent(
                response.getTitle(), response.getSubtitle());
        View titleView = ButterKnife.findById(rankRiseNoticeView, R.id.rank_rise_title_textview);
        View subTitleView = ButterKnife.findById(rankRiseNoticeView, R.id.rank_rise_subtitle_textview);
        // The title slides in from one full screen width to the left over 500 ms.
        ObjectAnimator titleTranslateAnimation = ObjectAnimator.ofFloat(titleView, "translationX", -DisplayUtil.getScreenWidth(), 0);
        titleTranslateAnimation.setDuration(500);
        // Pre-offsets the subtitle off screen. Without this it would show at its resting place
        // during the 500 ms start delay before its own slide begins.
        subTitleView.setTranslationX(-DisplayUtil.getScreenWidth());
        ObjectAnimator subTitleTranslateAnimation = ObjectAnimator.ofFloat(subTitleView, "translationX", -DisplayUtil.getScreenWidth(), 0);
        subTitleTranslateAnimation.setDuration(500);
        subTitleTranslateAnimation.setStartDelay(500);
        ObjectAnimator disappearAnimation = ObjectAnimator.ofFloat(rankRiseNoticeView, "alpha", 1, 0);
        disappearAnimation.setDuration(500);
        // The fade starts 2000 ms in and lasts 500 ms, so the whole set ends at about 2500 ms. By
        // then both slides, which finish at 500 ms and 1000 ms, are long done.
        disappearAnimation.setStartDelay(2000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(titleTranslateAnimation, subTitleTranslateAnimation, disappearAnimation);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Reset before the lifecycle checks so later notices are not blocked forever if
                // the fragment went away mid-animation.
                danmakuShown = false;
                // The callback can fire after the fragment is detached. Touching views then is
                // skipped.
                if (getActivity() == null) return;
                if (rankRiseNoticeView.getParent() == null) return;
                ((ViewGroup) rankRiseNoticeView.getParent()).removeView(rankRiseNoticeView);
                // Only a normal end passes the remaining queue back. A cancelled animation leaves
                // the rest of the queue untouched.
                removeSocketMessages(responses);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                danmakuShown = false;
                if (getActivity() == null) return;
                if (rankRiseNoticeView.getParent() == null) return;
                ((ViewGroup) rankRiseNoticeView.getParent()).removeView(rankRiseNoticeView);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    public boolean getChatEnabled() {
        return chatEnabled;
    }

    /**
     * Only stores the flag. Nothing in this class reads it except getChatEnabled.
     */
    public void setChatEnabled2(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    private final static int REQUEST_CODE = 1111;

    /**
     * Hides the unread-count tip. The activity check keeps it from touching views after detach,
     * since it is posted with a delay.
     */
    Runnable hideMessageTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                messageTipTextView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Safe to call repeatedly or before setup. Each resource is released only if it was created.
     */
    public void stopLive() {
        if (presenter != null) {
            presenter.releaseResources();
        }
        if (giftsQuery != null) {
            giftsQuery.stopAll();
        }
    }

    public void updatePeriscope(int sumViewCount, int periscopeTime, float periscopeScale) {
        fastPeriscopeView.start(periscopeTime, sumViewCount);
        // A scale of 0 means "keep the current scale" rather than shrinking the view to nothing.
        if (periscopeScale != 0f) {
            fastPeriscopeView.setScale(periscopeScale);
        }
    }

    public void stopPeriscope() {
        fastPeriscopeView.stop();
    }

    /**
     * Replays the fold toggle once if an automatic fold was deferred. The flag is cleared first,
     * so a re-entrant call cannot fold twice.
     */
    public void restoreFold() {
        if (autoFoldPending) {
            autoFoldPending = false;
            foldIcon.callOnClick();
        }
    }

    /**
     * Reuses a single RankRiseTopView. On reuse it is detached from any previous parent, because
     * adding a view that still has a parent throws IllegalStateException.
     */
    private void ensureRankRiseTopView() {
        if (rankRiseTopView == null) {
            rankRiseTopView = new RankRiseTopView(getActivity());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rankRiseTopView.setLayoutParams(layoutParams);
            // The rule is added after setLayoutParams, so the params are set again for the rule to
            // take effect.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rankRiseTopView.setLayoutParams(layoutParams);
        } else if (rankRiseTopView.getParent() != null) {
            ((RelativeLayout) rankRiseTopView.getParent()).removeView(rankRiseTopView);
        }
    }

    @BindView(R.id.screen_layout)
    RelativeLayout screenLayout;

    private TranslateAnimation loadingAnimation;

    private static int currentIndexUnused = -1;

    private void adjustLoadingViewLayout() {
        // The loading image is 10% wider than the screen and starts shifted left by that extra width
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        int screenWidth = DisplayUtil.getScreenWidth();
        // Example: on a 1080 px screen the width becomes 1188 px and the left margin -108 px. The
        // extra 10% lets the slide animation move without exposing an edge.
        layoutParams.width = screenWidth * 110 / 100;
        layoutParams.leftMargin = -screenWidth * 10 / 100;
        loadingView.setLayoutParams(layoutParams);
    }

    public void startLoadingAnimation() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            if (loadingAnimation == null) {
                // 0.0909 of the view's own width is about 1/11, i.e. 108 of 1188 px. This is
                // exactly the hidden left margin, so one cycle slides the image until its left
                // edge meets the screen edge, then restarts.
                loadingAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0.0909f, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0);
                loadingAnimation.setDuration(2500);
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                loadingAnimation.setRepeatMode(Animation.RESTART);
            }
            // The animation object is created once and restarted on each call, so repeated calls
            // never stack animations.
            loadingView.setAnimation(loadingAnimation);
            loadingAnimation.start();
        }
    }

    public void showInitLoading() {
        if (initLoadingView != null) {
            initLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void showBlurImage(Uri imageUri) {
        if (blurLoadView != null) {
            blurLoadView.setVisibility(View.VISIBLE);
            // Clears the previous image first, so a stale blur from an earlier room is not shown
            // while the new URI loads.
            blurLoadView.setImageURI(Uri.EMPTY);
            ImageLoader.loadUri(imageUri, blurLoadView);
        }
    }

    /**
     * Every view is null-checked because this may run before binding or after unbinding.
     */
    public void hideLoading2() {
        if (blurLoadView != null) {
            blurLoadView.setVisibility(View.GONE);
        }
        // Cancelling alone does not detach the animation from the view, so clearAnimation is also
        // needed before hiding.
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
        if (initLoadingView != null) {
            initLoadingView.setVisibility(View.GONE);
        }
    }

    public void refreshPresenter() {
        presenter.postQuitLive();
    }

    public void saveState(Bundle outState) {
        if (presenter != null) {
            presenter.initHisRoom(outState);
        }
    }

    @Override
    public void setUserFollowed(User user, boolean newChat) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dp2px(320));
        // Posted so the fragment transaction runs after the container height and visibility
        // changes above have been applied.
        handler.post(() -> showSessionList(user, newChat));
    }

    private void showSessionList(User user, boolean newChat) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "liveFragment");
        bundle.putSerializable("liveUser", user);
        SessionListFragment sessionListFragment = new SessionListFragment();
        sessionListFragment.setArguments(bundle);
        if (newChat) {
            addChatFragment(sessionListFragment, R.anim.slide_in_from_bottom, 0);
        } else {
            addChatFragment(sessionListFragment, R.anim.slide_from_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void showUserCard(User user) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dp2px(320));
        FollowAndFansFragment followAndFansFragment = new FollowAndFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestPageCode", 0);
        bundle.putString("from", "liveFragment");
        followAndFansFragment.setArguments(bundle);
        addChatFragment(followAndFansFragment, R.anim.slide_from_right, R.anim.slide_out_left);
    }

    @Override
    public void refreshAll() {
        chatFragmentParentLayout.setVisibility(View.GONE);
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dp2px(320));
    }

    @Override
    public void hideEmptyView() {
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dp2px(320));
        removeChatFragment();
    }

    public void removeChatFragment() {
        // The fragment is removed with a 0-in / slide-down-out animation. Hiding the cover layout
        // is delayed 500 ms so the exit animation stays visible instead of being cut off by GONE.
        final Fragment fragment = ((BaseActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chat_fragment_container);
        if (fragment != null) {
            ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.slide_out_to_bottom).remove(fragment).commitAllowingStateLoss();
        }
        handler.postDelayed(() -> hideChatAndShowLive(), 500);
    }

    final void hideChatAndShowLive() {
        // The delayed callback may run after the fragment is detached. getActivity could then be
        // null, so it returns early.
        if (isDetached()) return;
        chatFragmentParentLayout.setVisibility(View.GONE);
        ((LiveActivity) getActivity()).setControlsVisible(true);
    }

    @Override
    public void setSeatIndex(int height) {
        ViewGroup.LayoutParams layoutParams = chatFragmentContainer.getLayoutParams();
        // Skips requestLayout when the height is unchanged.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            chatFragmentContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showUserDetail(User user) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        setSeatIndex(DisplayUtil.dp2px(320));
        ((LiveActivity) getActivity()).hideStatusBar();
        UnFollowSessionListFragment unFollowSessionListFragment = new UnFollowSessionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveUser", user);
        bundle.putString("from", "liveFragment");
        unFollowSessionListFragment.setArguments(bundle);
        addChatFragment(unFollowSessionListFragment, R.anim.slide_from_right, R.anim.slide_out_left);
    }

    @Override
    public void showSlotStart(SlotStartEvent event) {
        animationHandler.makeTigger(event);
    }

    @Override
    public void showSession(SessionDetail sessionDetail, String sessionId) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).prepareChatDetail();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_session_detail", sessionDetail);
        // A positive gid selects a group chat and passes the gid along. Zero or a negative gid
        // falls back to a one-to-one chat.
        if (sessionDetail.getGid() > 0) {
            bundle.putString("calling_chat_detail_type", ChatDetailActivity.CallingChatDetailType.GID.toString());
            bundle.putInt("gid", sessionDetail.getGid());
        } else {
            bundle.putString("calling_chat_detail_type", ChatDetailActivity.CallingChatDetailType.CHAT.toString());
        }
        bundle.putString("from", "liveFragment");
        bundle.putInt("roomOwnerId", presenter.getRoomOwnerId());
        bundle.putString("room_id", sessionId);
        ChatDetailFragment chatDetailFragment = new ChatDetailFragment();
        chatDetailFragment.setArguments(bundle);
        addChatFragment(chatDetailFragment, R.anim.slide_from_right, R.anim.slide_out_left);
    }

    @Override
    public void showUserMessage(User user, String sessionId) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).prepareChatDetail();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_user", user);
        bundle.putString("calling_chat_detail_type", ChatDetailActivity.CallingChatDetailType.USER.toString());
        bundle.putString("from", "liveFragment");
        bundle.putString("room_id", sessionId);
        ChatDetailFragment chatDetailFragment = new ChatDetailFragment();
        chatDetailFragment.setArguments(bundle);
        addChatFragment(chatDetailFragment, R.anim.slide_from_right, R.anim.slide_out_left);
    }

    @Override
    public void showBroadcast(int gid, String title, String imageUrl, String webUrl, String content, String sessionId, String message, String imagePath) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).prepareChatDetail();
        Bundle bundle = new Bundle();
        bundle.putString("calling_chat_detail_type", ChatDetailActivity.CallingChatDetailType.GID.toString());
        bundle.putString("from", "liveFragment");
        bundle.putString("title", title);
        bundle.putInt("gid", gid);
        bundle.putString("link_url", webUrl);
        bundle.putBoolean("share_live_room", true);
        bundle.putString(AVATAR_URL, imageUrl);
        bundle.putString("description", content);
        bundle.putString("room_id", sessionId);
        bundle.putString("image_path", imagePath);
        // An empty or null message is omitted so the chat screen can tell "no prefilled text"
        // apart from an empty string.
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("message", message);
        }
        ChatDetailFragment chatDetailFragment = new ChatDetailFragment();
        chatDetailFragment.setArguments(bundle);
        addChatFragment(chatDetailFragment, R.anim.slide_in_from_bottom, 0);
        // This uses the platform FragmentManager, not the support one, because the share panel in
        // share_live_layout is removed through it.
        android.app.Fragment fragment = getActivity().getFragmentManager().findFragmentById(R.id.share_live_layout);
        if (fragment != null)
            getActivity().getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void showUserBroadcast(User user, String title, String imageUrl, String webUrl, String content, String sessionId, String message, String imagePath) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).prepareChatDetail();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_user", user);
        bundle.putString("calling_chat_detail_type", ChatDetailActivity.CallingChatDetailType.USER.toString());
        bundle.putString("from", "liveFragment");
        bundle.putString("title", title);
        bundle.putString("link_url", webUrl);
        bundle.putBoolean("share_live_room", true);
        bundle.putString(AVATAR_URL, imageUrl);
        bundle.putString("description", content);
        bundle.putString("room_id", sessionId);
        bundle.putString("image_path", imagePath);
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("message", message);
        }
        ChatDetailFragment chatDetailFragment = new ChatDetailFragment();
        chatDetailFragment.setArguments(bundle);
        addChatFragment(chatDetailFragment, R.anim.slide_in_from_bottom, 0);
        android.app.Fragment fragment = getActivity().getFragmentManager().findFragmentById(R.id.share_live_layout);
        if (fragment != null)
            getActivity().getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Keeps at most one fragment in chat_fragment_container. The new fragment is added and the old
     * one is removed in the same transaction, so both animations run together.
     * commitAllowingStateLoss lets this run even after state is saved, at the cost of losing the
     * change on restore.
     */
    public void addChatFragment(Fragment fragment, int in, int out) {
        FragmentManager supportFragmentManager = ((BaseActivity) getActivity()).getSupportFragmentManager();
        Fragment chatFragment = supportFragmentManager.findFragmentById(R.id.chat_fragment_container);
        if (chatFragment == null) {
            supportFragmentManager.beginTransaction().setCustomAnimations(in, out).add(R.id.chat_fragment_container, fragment).commitAllowingStateLoss();
        } else {
            supportFragmentManager.beginTransaction().setCustomAnimations(in, out).add(R.id.chat_fragment_container, fragment).remove(chatFragment).commitAllowingStateLoss();
        }
        ((LiveActivity) getActivity()).setControlsVisible(false);
    }

    @Override
    public void showNetworkError() {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dp2px(320));
        FollowAndFansFragment followAndFansFragment = new FollowAndFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestPageCode", 0);
        bundle.putString("from", "liveFragment");
        bundle.putBoolean("share_live_room", true);
        followAndFansFragment.setArguments(bundle);
        ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.chat_fragment_container, followAndFansFragment).commitAllowingStateLoss();
    }

    @Override
    public void setTextEnabled(String roomOwnerFirstName, boolean isVideo) {
        liveDragLayout.setRoomOwnerName(roomOwnerFirstName, isVideo);
    }

    @Override
    public void showRetry() {
        liveDragLayout.showRetry();
    }

    @Override
    public void removeUser(User user) {
        LiveShareFragment shareFragment = new LiveShareFragment();
        Bundle shareBundle = new Bundle();
        shareBundle.putSerializable("liveUser", user);
        shareBundle.putInt("share_type", 2);
        shareFragment.setArguments(shareBundle);
        getFragmentManager().beginTransaction().replace(R.id.share_live_layout, shareFragment).commitAllowingStateLoss();
    }

    @Override
    public void hideRetry() {
        EventUtils.getInstance().trackLiveEvent(getActivity());
        liveDragTouchHelper.show();
    }

    @Override
    public void setLevel(int level) {
        new LiveCommentLevelRestrictionSettingDialog.Builder(getBaseActivity())
                .setLevel(level).create().show();
    }

    @Override
    public void showPair(String livePair, String liveName) {
        privateLiveSettingDialog = PrivateLiveSettingDialog.newInstance(livePair, liveName);
        getFragmentManager().beginTransaction().replace(R.id.share_live_layout, privateLiveSettingDialog).commitAllowingStateLoss();
    }

    @Override
    public void setMessageVisible(boolean isSender) {
    }

    @Override
    public void setGiftCount(int giftCount) {
        // No unread tip is shown while the chat panel is open.
        if (chatFragmentParentLayout.getVisibility() == View.VISIBLE) return;
        if (giftCount > 0) {
            // The tip position is computed from the icon's window location only once. Later counts
            // reuse the same margins.
            if (!isGoEnterRunning) {
                int[] location = new int[2];
                messageCenterIcon.getLocationInWindow(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageTipTextView.getLayoutParams();
                // Example: on a 1920 px tall screen with the icon top at 1800 px, bottomMargin is
                // 120 px plus 5 dp, which places the tip just above the icon.
                layoutParams.bottomMargin = DisplayUtil.getScreenHeight() - location[1] + DisplayUtil.dp2px(5);
                // The margins are changed on the existing params object. They are applied on the
                // next layout pass, triggered here by setText and setVisibility.
                layoutParams.leftMargin = location[0] - DisplayUtil.dp2px(55) / 2;
                isGoEnterRunning = true;
            }
            String message;
            // Counts above 99 are capped at "99+". For example, 150 shows as 99+ and 42 shows as
            // 42.
            if (giftCount > 99) {
                message = getString(R.string.message_count, "99+");
            } else {
                message = getString(R.string.message_count, String.valueOf(giftCount));
            }
            messageTipTextView.setText(message);
            messageTipTextView.setVisibility(View.VISIBLE);
            // Removing before posting restarts the 2 s hide timer on each update instead of
            // queueing several hide callbacks.
            handler.removeCallbacks(hideMessageTipRunnable);
            handler.postDelayed(hideMessageTipRunnable, 2000);
        } else {
            // A count of zero or less hides the tip at once and cancels any pending hide.
            handler.removeCallbacks(hideMessageTipRunnable);
            messageTipTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOpenBox(OpenBoxResponse openBoxResponse) {
        fastPeriscopeView.showOpenBox(openBoxResponse);
    }

    @Override
    public void showLevelUpgrade(UserLevelUpgradeResponse response) {
        LevelUpgradeDialog.show(getActivity(), response);
    }

}
