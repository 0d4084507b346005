/*
 * Runs a live room screen: it builds and swaps the video surfaces inside surfaceContainer (a GL
 * surface, Zego views, a VideoSurfaceView, or a voice-mode LiveConnectInfoView) and the live,
 * pager, game, secondary and end fragments around them. LiveActivityPresenter drives it through
 * the LiveRoomView callbacks, asking for surfaces, fragments, dialogs and layout changes, while
 * many queries and actions are forwarded back to the presenter. Surface sizing flows from
 * scheduleLayoutMode or initLiveKit into layoutSurfaceSize or applySurfaceLayout, which size the
 * first child of surfaceContainer or, in voice mode, pad layoutVoiceHeadview and draw a snapshot
 * of it into connectInfoView. A layout asked for before any surface exists is parked in
 * pendingSurfaceListener and replayed when getGlSurfaceView or getLocalVideoView adds one. A
 * static reference to the live instance lets other code reach the presenter through getPresenter.
 */
package com.lorrarex.kratos.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.AnimationUpdateThreadHandler;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ShareInfo;
import com.lorrarex.kratos.data.api.request.ShareLiveFlag;
import com.lorrarex.kratos.data.api.response.PreCreateLiveRoomType;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.QosEntry;
import com.lorrarex.kratos.data.lcoal.QosType;
import com.lorrarex.kratos.event.GameFragmentEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.live.kits.LivePluginType;
import com.lorrarex.kratos.live.kits.SnapshotCallback;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.manager.LiveAssistManager;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.LiveActivityPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.contract.LiveRoomView;
import com.lorrarex.kratos.view.customview.CanChangeScrollStateViewPager;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.LiveCoverSurface;
import com.lorrarex.kratos.view.customview.LiveVideoToggleButton;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.PreLiveProgressBar;
import com.lorrarex.kratos.view.customview.live.DimensionChildInfo;
import com.lorrarex.kratos.view.customview.live.LiveConnectInfoView;
import com.lorrarex.kratos.view.customview.live.LiveGlSurfaceView;
import com.lorrarex.kratos.view.customview.live.QosLogView;
import com.lorrarex.kratos.view.customview.live.VideoSurfaceView;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;
import com.lorrarex.kratos.view.fragment.LiveFragment;
import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zego.zegoavkit2.ZegoAVKitCommon;

import java.util.List;
import java.util.Map;

/**
 * Acts as the libGDX fragment host, as the presenter's LiveRoomView, and as the player control for
 * LiveFragment; the PlayerControl methods (getDuration, getCurrentPosition, seekTo, isPlaying)
 * only forward to the presenter.
 */
public class LiveActivity extends BaseActivity implements AndroidFragmentApplication.Callbacks, LiveRoomView,
        LiveFragment.PlayerControl {
    /**
     * Intent extra keys shared with callers; of these, only KEY_IS_FROM_ACTIVITY is read in this
     * class, and the full intent is handed to the presenter in initPresenter and onNewIntent.
     */
    public static final String EXTRA_KEY_ROOM_COVER = "extra_key_room_cover";
    public static final String EXTRA_KEY_ROOM_PATH = "extra_key_room_path";
    public static final String EXTRA_KEY_IS_ONLY_OPEN = "extra_key_is_only_open";
    public static final String EXTRA_KEY_ROOM_OWNER_NAME = "extra_key_room_owner_name";
    public static final String EXTRA_KEY_WHERE_FROM = "EXTRA_KEY_WHERE_FROM";
    public static final String KEY_USER_LIVE_TYPE = "user_live_type";
    public static final String KEY_ROOM_TYPE = "room_type";
    public static final String KEY_LIVE_DETAIL = "live_detail";
    public static final String KEY_IS_PRIVATE_LIVE = "is_private_live";
    public static final String KEY_PRIVATE_LIVE_PASSWORD = "private_live_password";
    public static final String KEY_PRIVATE_LIVE_KEY = "private_live_key";
    public static final String KEY_OWNER_ROOM_PING_TIMES = "owner_room_ping_times";
    public static final String KEY_FEED_TYPE = "feed_type";
    public static final String KEY_FEED_POSITION = "feed_position";
    public static final String KEY_FEED_RANDOM_POSITION = "feed_random_position";
    public static final String KEY_IS_HIS_LIVE = "is_his_live";
    public static final String KEY_HIS_LIVE_VIDEO_PATH = "his_live_video_path";
    public static final String KEY_HIS_ROOM_DETAIL_RESPONSE = "his_room_detail_response";
    public static final String KEY_IS_HIS_ROOM = "is_his_room";
    public static final String KEY_FEED = "extra_key_feed";
    public static final String KEY_PRIVATE_LIVE_INFO = "extra_private_live_info";
    public static final String KEY_USER = "extra_key_user";
    public static final String KEY_ROOM_ID = "extra_key_room_id";
    public static final String KEY_ROOM_OWNER_ID = "extra_key_room_owner_id";
    public static final String KEY_LIVE_USER_BALANCE = "extra_live_user_blance";
    public static final String KEY_COMMENT_ID = "extra_comment_id";
    public static final String KEY_GAME_ID = "extra_game_id";
    public static final String KEY_DISCOVER_ID = "extra_dicover_id";
    public static final String KEY_IS_FROM_ACTIVITY = "is_from_activity";
    /**
     * Set in onCreate and cleared in onDestroy, so getPresenter returns null whenever no instance
     * is between those two calls.
     */
    private static LiveActivity currentActivity;

    static {
        // Loads the native gdx library once, when the class is first loaded, so it is present
        // before any AndroidFragmentApplication is shown in this activity.
        System.loadLibrary("gdx");
    }

    /**
     * Created in initPresenter; left package-visible because getPresenter reads it through
     * currentActivity.
     */
    LiveActivityPresenter livePresenter;
    LiveCoverSurface coverSurface;
    GLSurfaceView glSurfaceView;
    ZegoLiveView zegoLiveView;
    private LiveFragment liveFragment;
    private Fragment secondaryFragment;
    private ShareUtils.ShareTarget shareTarget;

    /**
     * Only assigned here, so the null checks in the two start-live click handlers always pass.
     */
    private PreCreateLiveRoomType preCreateRoomType = PreCreateLiveRoomType.KSY;
    /**
     * Last keyboard state found by checkKeyboardVisibility; bottomView's margin is changed only
     * when the measured state differs from this.
     */
    private boolean isKeyboardShown = false;
    private Fragment liveEndFragment;
    private Fragment gameFragment;
    private FragmentTabAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AlertDialog exitDialog;
    private boolean isFromActivity;
    private TextWatcher passwordWatcher;
    /**
     * Position taken from showLiveInfo and passed to ChatDetailActivity when the get-password text
     * is clicked.
     */
    private int chatDetailPosition;
    /**
     * Gates the pager listener: while false, page changes neither switch nor resume a feed; reset
     * to true by showGiftPanel.
     */
    private boolean isPagerScrollable = true;
    VideoSurfaceView videoSurfaceView;
    ZegoLiveView secondZegoLiveView;
    private AlertDialog stopLiveDialog;
    /**
     * Last layout info given to initLiveKit; reused to size Zego views created later and by
     * refreshPreview, and cleared by showGiftPanel.
     */
    private DimensionChildInfo currentCallback;
    private DimensionChildInfo lastLayoutCallback;
    private long lastLayoutTime = 0;
    /**
     * Starts true because onCreate adds FLAG_FULLSCREEN; applyActivityTheme and hideStatusBar use
     * it to change the window flag only when the state really flips.
     */
    private boolean isStatusBarHidden = true;
    /**
     * Holds a deferred layoutSurfaceSize call made while surfaceContainer had no child; run when a
     * GL or local video surface is added and cleared once a layout finds a child.
     */
    private LiveActivity.OnSurfaceReadyListener pendingSurfaceListener;
    /**
     * Lazily built by getPreviewRect on first use and reused after that.
     */
    private Rect previewRect;
    private boolean isGameShown;
    private boolean isVoiceMode;
    /**
     * Cleared by every pager page selection and set again by startCountdown; showGameFragment adds
     * the cover surface only while it is true.
     */
    private boolean isPageSelected = true;
    /**
     * Width of the last surface layout, starting at full screen width; showHostInfo uses it with
     * currentTopMargin to pad the voice head view.
     */
    private int currentWidth = DisplayUtil.getScreenWidth();
    private LiveConnectInfoView connectInfoView;
    private int currentTopMargin = 0;
    private String avatarUrl;
    @BindView(R.id.surface_container)
    RelativeLayout surfaceContainer;
    @BindView(R.id.start_live_icon)
    NormalTypeFaceTextView startLiveIcon;
    @BindView(R.id.private_start_live_icon)
    NormalTypeFaceTextView privateStartLiveIcon;
    @BindView(R.id.share_qq)
    View shareQq;
    @BindView(R.id.share_we_chat)
    View shareWeChat;
    @BindView(R.id.share_weibo)
    View shareWeibo;
    @BindView(R.id.share_q_zone)
    View shareQZone;
    @BindView(R.id.share_moments)
    View shareMoments;
    @BindView(R.id.flip_camera)
    View flipCamera;
    @BindView(R.id.close_live)
    View closeLive;
    @BindView(R.id.viewer_private_live_init_layout_close)
    View viewerPrivateLiveInitLayoutClose;
    @BindView(R.id.get_pwd_from_owner)
    TextView getPwdView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.live_play_view_pager)
    CanChangeScrollStateViewPager livePlayViewPager;
    @BindView(R.id.pre_live_layout)
    RelativeLayout preLiveLayout;
    @BindView(R.id.pre_live_progress_bar)
    PreLiveProgressBar preLiveProgressBar;
    @BindView(R.id.child_fragment_container)
    FrameLayout childFragmentContainer;
    @BindView(R.id.pre_live_meibo_ink)
    View preLiveMeiboInk;
    @BindView(R.id.pre_live_room_owner_id)
    NumBoldTextView preLiveRoomOwnerId;
    @BindView(R.id.pre_close_live)
    SimpleDraweeView preCloseLive;
    @BindView(R.id.private_live_icon)
    SimpleDraweeView privateLiveIcon;
    @BindView(R.id.private_live_title)
    NormalTypeFaceTextView privateLiveTitle;
    @BindView(R.id.private_live_password)
    KratosEditText privateLivePassword;
    @BindView(R.id.private_blur_load_view)
    SimpleDraweeView privateBlurLoadView;
    @BindView(R.id.join_to_private_live)
    NormalTypeFaceTextView joinToPrivateLive;
    @BindView(R.id.private_living_title)
    NormalTypeFaceTextView privateLivingTitle;
    @BindView(R.id.init_layout)
    RelativeLayout initLayout;
    @BindView(R.id.viewer_private_live_init_layout)
    RelativeLayout viewerPrivateLiveInitLayout;
    @BindView(R.id.name_edit)
    KratosEditText nameEdit;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.share_tab_layout)
    LinearLayout shareTabLayout;
    @BindView(R.id.view_black_bg)
    View viewBlackBg;
    @BindView(R.id.qos_log_view)
    QosLogView qosLogView;
    @BindView(R.id.button_switch_voice)
    LiveVideoToggleButton liveVideoToggleButton;
    @BindView(R.id.imageview_voice_headview)
    SimpleDraweeView imageviewVoiceHeadview;
    @BindView(R.id.layout_voice_headview)
    RelativeLayout layoutVoiceHeadview;
    @BindView(R.id.start_layout)
    LinearLayout startLayout;
    /**
     * Created during construction on the main thread, so its posts run on the main looper.
     */
    Handler uiHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before the presenter exists, so a getPresenter call during the rest of
        // onCreate returns null until initPresenter runs.
        currentActivity = this;
        setContentView(R.layout.live_activity);
        // Fullscreen and keep-screen-on are set together here; keep-screen-on is cleared again in
        // onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must follow setContentView because every @BindView field is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Puts the start buttons into their disabled loading state before the presenter starts;
        // releasePlayer enables them again.
        showLiveEnd();
        // Started here and stopped in onDestroy, so the two must stay paired.
        AnimationUpdateThreadHandler.start();
        initPresenter();
        bindClickListeners();
        // Resets a static counter on ChatDetailFragment each time this screen is created.
        ChatDetailFragment.instanceCount = 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this instance for a new room: the presenter swaps the live using the new intent
        // instead of a new activity being made.
        livePresenter.replaceLive(intent);
    }

    private void initPresenter() {
        // Read before the presenter is built; finish uses it to skip opening MainTabPageActivity
        // when the screen was started from another activity.
        isFromActivity = getIntent().getBooleanExtra(KEY_IS_FROM_ACTIVITY, false);
        livePresenter = new LiveActivityPresenter();
        livePresenter.attachView(this);
        livePresenter.init(getIntent());
    }

    @Override
    public void setCharacterType(UserLiveCharacterType userLiveCharacterType) {
    }

    /**
     * Does no setup itself; it only returns the presenter's assist manager.
     */
    public LiveAssistManager initDataIfNeeded() {
        return livePresenter.getAssistManager();
    }

    public void applyActivityTheme() {
        // Clears FLAG_FULLSCREEN so the status bar shows, only when it is currently hidden.
        if (isStatusBarHidden) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            isStatusBarHidden = false;
        }
    }

    public void hideStatusBar() {
        if (!isStatusBarHidden) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            isStatusBarHidden = true;
        }
    }

    private void setupShareButtonMargins() {
        // Splits the free width evenly among the five share icons, one margin on each side of each
        // icon, giving ten margins. Example: a 1080 px screen, 40 px tab padding and 120 px icons
        // give (1080 - 80 - 600) / 10 = 40 px per side.
        int leftMargin = (DisplayUtil.getScreenWidth() -
                getResources().getDimensionPixelSize(R.dimen.live_share_tab_icon_padding) * 2 -
                getResources().getDimensionPixelSize(R.dimen.live_share_item_icon_size) * 5) / 10;
        setViewHorizontalMargin(shareQq, leftMargin);
        setViewHorizontalMargin(shareWeChat, leftMargin);
        setViewHorizontalMargin(shareWeibo, leftMargin);
        setViewHorizontalMargin(shareQZone, leftMargin);
        setViewHorizontalMargin(shareMoments, leftMargin);
    }

    private void setViewHorizontalMargin(View view, int margin) {
        // Assumes each share view sits directly in a LinearLayout; the cast fails otherwise.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    private void bindClickListeners() {
        // Stream
        startLiveIcon.setOnClickListener(this::onStartLiveClick);
        privateStartLiveIcon.setOnClickListener(this::onPrivateStartLiveClick);
        flipCamera.setOnClickListener(this::onFlipCameraClick);
        closeLive.setOnClickListener(this::onCloseLiveClick);
        viewerPrivateLiveInitLayoutClose.setOnClickListener(this::onCloseViewerLiveClick);
        getPwdView.setOnClickListener(this::onOwnerChatClick);

        // share
        shareQq.setOnClickListener(this::onShareQqClick);
        shareWeChat.setOnClickListener(this::onShareWeChatClick);
        shareWeibo.setOnClickListener(this::onShareWeiboClick);
        shareQZone.setOnClickListener(this::onShareQZoneClick);
        shareMoments.setOnClickListener(this::onShareMomentsClick);
    }

    final void onStartLiveClick(View view) {
        // The start is reported before the room is created; the room name is whatever nameEdit
        // holds, empty included.
        EventUtils.getInstance().reportLiveStart(this);
        if (null != preCreateRoomType) {
            livePresenter.createLiveRoom(nameEdit.getText().toString());
        }
    }

    final void onPrivateStartLiveClick(View view) {
        // Hides the keyboard before the presenter shows the user card.
        DisplayUtil.hideKeyboard(nameEdit);
        if (null != preCreateRoomType) {
            livePresenter.showUserCard();
        }
    }

    final void onFlipCameraClick(View view) {
        isConnected();
    }

    final void onCloseLiveClick(View view) {
        DisplayUtil.hideKeyboard(nameEdit);
        finish();
    }

    final void onCloseViewerLiveClick(View view) {
        DisplayUtil.hideKeyboard(nameEdit);
        finish();
    }

    final void onOwnerChatClick(View view) {
        // Opens the chat screen with the position saved by showLiveInfo and a second argument of
        // 0.
        startActivity(ChatDetailActivity.createUserIdIntent(this, chatDetailPosition, 0));
    }

    final void onShareQqClick(View view) {
        toggleShareTarget(ShareUtils.ShareTarget.QQ);
    }

    final void onShareWeChatClick(View view) {
        toggleShareTarget(ShareUtils.ShareTarget.WECHAT);
    }

    private void onShareWeiboClick(View view) {
        toggleShareTarget(ShareUtils.ShareTarget.WEIBO);
    }

    private void onShareQZoneClick(View view) {
        toggleShareTarget(ShareUtils.ShareTarget.QZONE);
    }

    private void onShareMomentsClick(View view) {
        toggleShareTarget(ShareUtils.ShareTarget.MOMENTS);
    }

    @Override
    public String getLiveId() {
        // Returns the text typed in nameEdit, not an ID kept elsewhere.
        return nameEdit.getText().toString();
    }

    /**
     * These four queries each map to one presenter kit-state check: isRecording to isKitStreaming,
     * isConnected to isKitIdle, isMuted2 to isKitActive, isCameraOn to isKitReady.
     */
    public boolean isRecording() {
        return livePresenter.isKitStreaming();
    }

    public boolean isConnected() {
        return livePresenter.isKitIdle();
    }

    public boolean isMuted2() {
        return livePresenter.isKitActive();
    }

    public boolean isCameraOn() {
        return livePresenter.isKitReady();
    }

    public boolean hasPlugin(LivePluginType livePluginType) {
        return livePresenter.hasPlugin(livePluginType);
    }

    private void toggleShareTarget(ShareUtils.ShareTarget target) {
        // Works as a single-choice toggle: tapping the selected target clears it, tapping another
        // one deselects the old and selects the new. Example: MOMENTS selected, tap WECHAT,
        // MOMENTS turns off, WECHAT on; tap WECHAT again and no target remains.
        if (target == shareTarget) {
            setShareTargetSelected(target, false);
            this.shareTarget = null;
        } else {
            if (null != shareTarget) {
                setShareTargetSelected(shareTarget, false);
            }
            setShareTargetSelected(target, true);
            this.shareTarget = target;
        }
    }

    private void setShareTargetSelected(ShareUtils.ShareTarget shareTarget, boolean selected) {
        // Maps each share target to its bound view; only the view's selected state changes.
        switch (shareTarget) {
            case QQ:
                shareQq.setSelected(selected);
                break;
            case WECHAT:
                shareWeChat.setSelected(selected);
                break;
            case WEIBO:
                shareWeibo.setSelected(selected);
                break;
            case QZONE:
                shareQZone.setSelected(selected);
                break;
            case MOMENTS:
                shareMoments.setSelected(selected);
                break;
        }
    }

    @Override
    public void releasePlayer() {
        // Reverses showLiveEnd for the start buttons: both are enabled and the main one gets its
        // normal background and start text.
        startLiveIcon.setEnabled(true);
        privateStartLiveIcon.setEnabled(true);
        startLiveIcon.setBackgroundResource(R.drawable.yellow_20_oval_shape);
        startLiveIcon.setText(R.string.start_live);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter follows the activity lifecycle; onResume brings the live back to the
        // foreground and onPause pauses it.
        livePresenter.onLiveForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        livePresenter.onPauseLive();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so getPresenter stops returning this presenter once the
        // screen is torn down.
        currentActivity = null;
        // Undoes the keep-screen-on flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        livePresenter.detachView();
        IntentUtils.release(this);
        AnimationUpdateThreadHandler.stop();
    }

    /**
     * Forwards the given string to the presenter as the owner avatar.
     */
    public void promptApkDownload(String info) {
        livePresenter.setOwnerAvatar(info);
    }

    /**
     * Forwards the given string to the presenter as the owner name.
     */
    public void downloadApk(String url) {
        livePresenter.setOwnerName(url);

    }

    @Override
    public void addFragmentAt(Fragment fragment, int index) {
        // The child container must be visible for the game fragment to show; removeGameFragment
        // hides it again.
        childFragmentContainer.setVisibility(View.VISIBLE);
        this.gameFragment = fragment;

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The index argument is used as the enter animation resource, with no exit animation.
        transaction.setCustomAnimations(index, 0);
        transaction.replace(R.id.child_fragment_container, fragment);
        transaction.commitAllowingStateLoss();

        // Posts GameFragmentEvent(true) so subscribers learn that a game fragment is shown;
        // removeGameFragment posts false.
        org.greenrobot.eventbus.EventBus.getDefault().post(new GameFragmentEvent(true));
    }

    @Override
    public void replaceFragment(Fragment fragment, int index) {
        childFragmentContainer.setVisibility(View.VISIBLE);
        // Uses the same child container as addFragmentAt, so this replaces any game fragment shown
        // there, but posts no game event.
        this.secondaryFragment = fragment;

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(index, 0);
        transaction.replace(R.id.child_fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    public void showShoatDim() {
        livePresenter.showShoatDim();
    }

    public void showShoatCoin() {
        livePresenter.showShoatCoin();
    }

    @Override
    public void showPreLiveView() {
        if (liveFragment != null) {
            liveFragment.startLoadingAnimation();
        }
    }

    @Override
    public void hideLoading() {
        if (liveFragment != null) {
            liveFragment.showInitLoading();
        }
    }

    @Override
    public void showCoverImage(Uri uri) {
        // The blurred cover goes onto the live fragment, and any cover surface over the content
        // layout is removed and dropped.
        if (null != liveFragment) {
            liveFragment.showBlurImage(uri);
        }
        if (coverSurface != null) {
            contentLayout.removeView(coverSurface);
            coverSurface = null;
        }
    }

    @Override
    public void startLive() {
        if (liveFragment != null) {
            liveFragment.hideLoading2();
        }
    }

    private void showCoverSurface() {
        // A cover is created only when none exists and a game or voice mode is active.
        if (coverSurface == null) {
            if (isGameShown || isVoiceMode) {
                coverSurface = new LiveCoverSurface(getHostContext());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                        .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                coverSurface.setVisibility(View.VISIBLE);
                // Uses the presenter's cover URL, or the owner avatar when there is no cover URL.
                coverSurface.setCover(livePresenter.getRoomId(), livePresenter.getCoverUrl() ==
                        null ? livePresenter.getOwnerAvatar() : livePresenter.getCoverUrl());
                // Added at index 0 so the cover sits below every other child of contentLayout.
                contentLayout.addView(coverSurface, 0, lp);
            }
        }
    }

    @Override
    public Context getHostContext() {
        return getHostActivity();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void hideSurface() {
        // Returns to the room setup view and puts the start buttons back in their loading state.
        initLayout.setVisibility(View.VISIBLE);
        showLiveEnd();
        nameEdit.setVisibility(View.VISIBLE);
        setupShareButtonMargins();
        // Toggles MOMENTS, which selects it when nothing is selected but deselects it if it is
        // already selected.
        toggleShareTarget(ShareUtils.ShareTarget.MOMENTS);
        // The voice toggle shows the black background while checked and hides it when unchecked.
        liveVideoToggleButton.setOnToggleChanged(this::setBlackBgVisible);
    }

    private void setBlackBgVisible(boolean visible) {
        if (visible) {
            viewBlackBg.setVisibility(View.VISIBLE);
        } else {
            viewBlackBg.setVisibility(View.GONE);
        }
    }

    @Override
    public GLSurfaceView getGlSurfaceView() {
        // A visible Zego view is removed first, so the new GL surface does not share the container
        // with it.
        if (zegoLiveView != null) {
            if (zegoLiveView.getVisibility() == View.VISIBLE) {
                zegoLiveView.setVisibility(View.GONE);
                surfaceContainer.removeView(zegoLiveView);
            }
        }
        // A new GL surface is made on every call and added without explicit params, so it gets
        // RelativeLayout params that setGlSurfaceSize later casts.
        glSurfaceView = new LiveGlSurfaceView(getHostContext());
        surfaceContainer.addView(glSurfaceView);
        Point screenSize = DisplayUtil.getScreenSize();
        surfaceContainer.requestLayout();
        surfaceContainer.setVisibility(View.VISIBLE);
        nameEdit.setFocusable(true);
        nameEdit.requestFocus();
        // After 200 ms the keyboard is shown on nameEdit if the setup layout is still visible;
        // after 1000 ms the surface is sized to the full screen.
        uiHandler.postDelayed(this::hideKeyboardIfShown, 200);
        uiHandler.postDelayed(() -> setGlSurfaceSize(screenSize), 1000);
        // Runs a layout that was requested before any surface existed, now that one has been
        // added.
        if (pendingSurfaceListener != null) {
            pendingSurfaceListener.onSurfaceReady();
        }
        return glSurfaceView;
    }

    final void hideKeyboardIfShown() {
        // Despite the name, this shows the keyboard on nameEdit, and only while initLayout is
        // visible.
        if (nameEdit != null) {
            if (initLayout.getVisibility() == View.VISIBLE) {
                DisplayUtil.showKeyboard(nameEdit);
            }
        }
    }

    private void setGlSurfaceSize(Point screenSize) {
        // Sets the surface to the screen size taken when it was created; the size is not read
        // again here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) glSurfaceView
                .getLayoutParams();
        layoutParams.width = screenSize.x;
        layoutParams.height = screenSize.y;
        LogUtil.debug("widthSpecSize:" + screenSize.x + "  heightSpecSize:" + screenSize.y);
        glSurfaceView.setLayoutParams(layoutParams);
    }

    @Override
    public ZegoLiveView getUserStreamView(boolean isViewer, User user) {
        ZegoLiveView currentZegoView;
        if (!isViewer) {
            // For the broadcaster, the view is looked up in liveFragment by the current user's ID,
            // so liveFragment must be set, and it is switched out of full-screen mode.
            currentZegoView = getStreamViewByUserId(UserManager.getInstance().getCurrentUser().getUserId() + "");
            currentZegoView.setShowFullScreen(false);
        } else {
            // For a viewer, any visible GL surface is removed so the new Zego view becomes the
            // stream surface.
            if (glSurfaceView != null && glSurfaceView.getVisibility() == View.VISIBLE) {
                glSurfaceView.setVisibility(View.GONE);
                surfaceContainer.removeView(glSurfaceView);
            }
            zegoLiveView = new ZegoLiveView(getHostContext());
            zegoLiveView.setShowFullScreen(true);
            zegoLiveView.setUserId(user.getUserId());
            surfaceContainer.addView(zegoLiveView);
            // Sized from the last initLiveKit layout info; if that is null, applySurfaceLayout
            // does nothing and the view keeps its default params.
            applySurfaceLayout(currentCallback, zegoLiveView, false, false);
            surfaceContainer.setVisibility(View.VISIBLE);
            nameEdit.setFocusable(true);
            nameEdit.requestFocus();
            // Same delayed keyboard step as getGlSurfaceView: after 200 ms the keyboard shows on
            // nameEdit if the setup layout is visible.
            new Handler(Looper.getMainLooper()).postDelayed(this::hideKeyboard, 200);
            currentZegoView = zegoLiveView;
        }
        return currentZegoView;
    }

    /**
     * Like hideKeyboardIfShown, this shows the keyboard on nameEdit when initLayout is visible.
     */
    final void hideKeyboard() {
        if (nameEdit != null) {
            if (initLayout.getVisibility() == View.VISIBLE) {
                DisplayUtil.showKeyboard(nameEdit);
            }
        }
    }

    @Override
    public void showLiveEnd() {
        // Disables both start buttons and shows the loading text; onNetworkChanged(false) also
        // disables flipCamera.
        startLiveIcon.setEnabled(false);
        privateStartLiveIcon.setEnabled(false);
        startLiveIcon.setBackgroundResource(R.drawable.mid_gray_20_oval_shape);
        startLiveIcon.setText(R.string.live_loading);
        onNetworkChanged(false);
    }

    @Override
    public void hideBottomBar() {
        // Removes the GL and first Zego views from the container but keeps both field references.
        if (glSurfaceView != null) {
            surfaceContainer.removeView(glSurfaceView);
        }
        if (zegoLiveView != null) {
            surfaceContainer.removeView(zegoLiveView);
        }
    }

    @Override
    public VideoSurfaceView getLocalVideoView() {
        // Clears any earlier local or second Zego surface so only the new VideoSurfaceView remains
        // among them.
        initLayout.setVisibility(View.GONE);
        if (videoSurfaceView != null) {
            surfaceContainer.removeView(videoSurfaceView);
        }
        if (secondZegoLiveView != null) {
            surfaceContainer.removeView(secondZegoLiveView);
        }
        surfaceContainer.setVisibility(View.VISIBLE);
        videoSurfaceView = new VideoSurfaceView(getHostContext());
        // The new surface starts hidden and fills the container; getRemoteVideoView later returns
        // this same instance.
        videoSurfaceView.setVisibility(View.GONE);
        surfaceContainer.addView(videoSurfaceView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Replays a layout parked by layoutSurfaceSize while the container was empty.
        if (pendingSurfaceListener != null) {
            pendingSurfaceListener.onSurfaceReady();
        }
        return videoSurfaceView;
    }

    @Override
    public ZegoLiveView getStreamView(int streamId) {
        // The previous second Zego view and any video surface are removed before a new one is
        // added.
        if (secondZegoLiveView != null) {
            surfaceContainer.removeView(secondZegoLiveView);
        }
        if (videoSurfaceView != null) {
            videoSurfaceView.setVisibility(View.GONE);
            surfaceContainer.removeView(videoSurfaceView);
        }
        secondZegoLiveView = new ZegoLiveView(getHostContext());
        secondZegoLiveView.setShowFullScreen(true);
        secondZegoLiveView.setUserId(streamId);
        // The given stream ID is used as the view's user ID, and the view is bound to the first
        // remote view slot.
        secondZegoLiveView.setZegoRemoteViewIndex(ZegoAVKitCommon.ZegoRemoteViewIndex.First);
        surfaceContainer.setVisibility(View.VISIBLE);
        surfaceContainer.addView(secondZegoLiveView);
        // Uses the last initLiveKit layout info; with none set the view keeps its default size.
        applySurfaceLayout(currentCallback, secondZegoLiveView, false, false);
        return secondZegoLiveView;
    }

    public void onPlayConnectLive(ConnectMicInviteInfo inviteInfo) {
        livePresenter.onPlayConnectLive(inviteInfo);
    }

    @Override
    public ZegoLiveView getStreamViewByUserId(String userId) {
        // Needs liveFragment to be set; the lookup is delegated to it.
        return liveFragment.findZegoLiveView(userId);
    }

    @Override
    public VideoSurfaceView getRemoteVideoView() {
        // Hides the whole surface container and returns the video surface from the last
        // getLocalVideoView, which may be null if that was never called.
        initLayout.setVisibility(View.GONE);
        surfaceContainer.setVisibility(View.GONE);
        return videoSurfaceView;
    }

    @Override
    public void attachLiveFragment(LiveFragment liveFragment) {
        // Single-fragment mode: the live fragment goes straight into fragment_container and the
        // pager is hidden, so pagerAdapter is not involved.
        this.liveFragment = liveFragment;
        fragmentContainer.setVisibility(View.VISIBLE);
        livePlayViewPager.setVisibility(View.GONE);
        // The live fragment uses the support fragment manager, while the game, secondary and end
        // fragments use the platform one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, liveFragment)
                .commitAllowingStateLoss();
        childFragmentContainer.setVisibility(View.GONE);

        LogUtil.debug("stop showLiveFragment");
    }

    @Override
    public void setFragmentList(List<android.support.v4.app.Fragment> fragmentList, String cover) {
        // The list must hold at least two fragments, and the one at index 1 must be a
        // LiveFragment; index 1 is always the current live.
        this.liveFragment = (LiveFragment) fragmentList.get(1);
        livePlayViewPager.setVisibility(View.VISIBLE);
        childFragmentContainer.setVisibility(View.GONE);
        this.pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList);
        // Keeps up to two pages on each side of the current one alive, so neighbours stay loaded.
        livePlayViewPager.setOffscreenPageLimit(2);
        livePlayViewPager.setAdapter(pagerAdapter);
        // Jumps to the middle page without animation so the user can swipe either way.
        livePlayViewPager.setCurrentItem(1, false);
        // Removes the listener from an earlier list so only one reacts to page changes.
        if (pageChangeListener != null) {
            livePlayViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        livePlayViewPager.addOnPageChangeListener(pageChangeListener = new ViewPager
                .OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A landing on a page other than 1 asks the presenter to switch to that
                // neighbouring feed, unless scrolling has been turned off.
                if (livePlayViewPager.getCurrentItem() != 1 && isPagerScrollable) {
                    livePresenter.switchFeed(livePlayViewPager.getCurrentItem());
                }
                // Any selection clears this flag, so a later showGameFragment adds no cover until
                // startCountdown sets it again.
                isPageSelected = false;
                if (isGameShown && coverSurface != null) {
                    contentLayout.removeView(coverSurface);
                    coverSurface = null;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles on a page other than 1, the presenter resumes the live at
                // that page, under the same scrollable check.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (livePlayViewPager.getCurrentItem() != 1 && isPagerScrollable) {
                        livePresenter.resumeLive(livePlayViewPager.getCurrentItem());
                    }
                }
            }
        });


    }

    @Override
    public void restoreState(Bundle state) {
        liveFragment.restoreState(state);

    }

    @Override
    public void startPlayback() {
        livePlayViewPager.setCurrentItem(1, false);
    }

    @Override
    public void setViewerCount(int count) {
        // Moves the pager to the given index with animation; the count argument is used as a page
        // index.
        livePlayViewPager.setCurrentItem(count, true);
    }

    @Override
    public void stopPlayback() {
        if (liveFragment != null) {
            liveFragment.stopLive();
            liveFragment.releasePresenter();
            liveFragment.hideLoading();
            // Without a pager adapter the fragment was attached directly, so it is removed and
            // dropped here; in pager mode it stays owned by the adapter.
            if (pagerAdapter == null) {
                getSupportFragmentManager().beginTransaction().remove(liveFragment).commitAllowingStateLoss();
                fragmentContainer.setVisibility(View.GONE);
                LogUtil.debug("stop removeLiveFragment");
                liveFragment = null;
            }
        }
    }

    @Override
    public void setFragments(List<android.support.v4.app.Fragment> fragmentList) {
        // The old live fragment is released and stopped before the pager's list is replaced.
        if (liveFragment != null) {
            liveFragment.releasePresenter();
            liveFragment.stopLive();
            liveFragment.hideLoading();
        }
        if (pageChangeListener != null) {
            livePlayViewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        // Requires that setFragmentList ran earlier; pagerAdapter is only created there.
        pagerAdapter.setFragments(fragmentList);
        pagerAdapter.notifyDataSetChanged();
        livePlayViewPager.setVisibility(View.GONE);
        liveFragment = null;
    }

    @Override
    public boolean isPreviewing() {
        // True whenever a live fragment is attached or set from the pager list.
        return liveFragment != null;
    }


    public void removeSecondaryFragment() {
        if (null != secondaryFragment) {
            // Removes the fragment but keeps the reference, so a later call tries to remove it
            // again.
            getFragmentManager().beginTransaction().remove(secondaryFragment).commitAllowingStateLoss();
            childFragmentContainer.setVisibility(View.GONE);
        }
    }

    public void removeGameFragment() {
        if (null != gameFragment) {
            // Posts GameFragmentEvent(false), matching the true event from addFragmentAt.
            getFragmentManager().beginTransaction().remove(gameFragment).commitAllowingStateLoss();
            childFragmentContainer.setVisibility(View.GONE);
            org.greenrobot.eventbus.EventBus.getDefault().post(new GameFragmentEvent(false));
        }
    }

    @Override
    public void showPreLiveProgress(PreLiveProgressBar.PreLiveProgressListener listener, String userId) {
        initLayout.setVisibility(View.GONE);
        preLiveLayout.setVisibility(View.VISIBLE);
        preLiveMeiboInk.setVisibility(View.VISIBLE);
        preLiveRoomOwnerId.setText("ID: " + userId);
        preLiveRoomOwnerId.setVisibility(View.VISIBLE);
        preCloseLive.setOnClickListener(this::onPreCloseClick);
        fragmentContainer.setVisibility(View.VISIBLE);
        // The countdown lasts 3000 ms; when it ends, hidePreLiveProgress closes any stop dialog
        // and calls the listener.
        preLiveProgressBar.setDuration(3000);
        preLiveProgressBar.setVisibility(View.VISIBLE);
        preLiveProgressBar.startProgress(() -> hidePreLiveProgress(listener));
        DisplayUtil.hideKeyboard(nameEdit);
    }

    private void onPreCloseClick(View view) {
        showStopLiveDialog();
    }

    private void hidePreLiveProgress(PreLiveProgressBar.PreLiveProgressListener listener) {
        // An open stop dialog is cancelled first, so the live does not start with the confirmation
        // still on screen.
        if ((stopLiveDialog != null) && stopLiveDialog.isShowing()) {
            stopLiveDialog.cancel();
            stopLiveDialog = null;
        }
        if (listener != null) {
            listener.onFinish();
        }
        preLiveProgressBar.stop();
        preLiveProgressBar.setVisibility(View.GONE);
        preLiveLayout.setVisibility(View.GONE);
    }

    private void showStopLiveDialog() {
        // Positive confirms and finishes the activity; negative only dismisses.
        stopLiveDialog = new AlertDialog.Builder(getHostContext()).setCancelable(true)
                .setTitle(getHostContext().getString(R.string.confirm_stop_live_des)).setPositiveButton
                        (getHostContext().getString(R.string.confirm), this::onStopLiveConfirmed)
                .setNegativeButton(getHostContext().getString(R.string.cancel), LiveActivity::onStopLiveCancelled)
                .show();
    }

    final void onStopLiveConfirmed(DialogInterface dialogInterface, int position) {
        preLiveProgressBar.stop();
        preLiveProgressBar.setVisibility(View.GONE);
        preLiveLayout.setVisibility(View.GONE);
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Static because it only dismisses the dialog and needs no instance state.
     */
    static void onStopLiveCancelled(DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
    }

    @Override
    public void showLiveInfo(String url, String icon, String title, int position) {
        privateLiveIcon.setVisibility(View.VISIBLE);
        privateLiveTitle.setVisibility(View.VISIBLE);
        privateLivePassword.setVisibility(View.VISIBLE);
        joinToPrivateLive.setVisibility(View.VISIBLE);
        privateLivingTitle.setVisibility(View.VISIBLE);
        getPwdView.setVisibility(View.VISIBLE);
        viewerPrivateLiveInitLayout.setVisibility(View.VISIBLE);
        chatDetailPosition = position;
        // The blurred background is requested at a quarter of the screen size in each dimension;
        // an empty URL leaves the old image in place.
        if (!TextUtils.isEmpty(url)) {
            privateBlurLoadView.setImageURI(DataClient.buildBlurImageUri(url, DisplayUtil
                    .getScreenWidth() / 4, DisplayUtil.getScreenHeight() / 4, 40, 25));
        }
        if (!TextUtils.isEmpty(icon)) {
            privateLiveIcon.setImageURI(DataClient.buildHungerImageUriIfAbsent(icon,
                    getHostContext().getResources().getDimensionPixelSize(R.dimen
                            .private_live_info_avatar_size), getHostContext().getResources()
                            .getDimensionPixelSize(R.dimen.private_live_info_avatar_size), -1));
        }
        privateLiveTitle.setText(title);
        // The join button starts enabled only if the password field already holds text.
        updateJoinButton(!TextUtils.isEmpty(privateLivePassword.getText()));
        // Removes the watcher from an earlier call so only one watcher updates the join button.
        if (passwordWatcher != null) {
            privateLivePassword.removeTextChangedListener(passwordWatcher);
        }
        privateLivePassword.addTextChangedListener(passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateJoinButton(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        joinToPrivateLive.setOnClickListener(this::onPrivateJoinClick);
        // After 200 ms the keyboard opens on the password field.
        new Handler(Looper.getMainLooper()).postDelayed(this::showPasswordKeyboard, 200);
    }

    private void onPrivateJoinClick(View view) {
        DisplayUtil.hideKeyboard(privateLivePassword);
        // Hands the typed password to the presenter to reload the room with it.
        livePresenter.reloadWithDescription(privateLivePassword.getText().toString());
    }

    final void showPasswordKeyboard() {
        if (privateLivePassword != null) {
            DisplayUtil.showKeyboard(privateLivePassword);
        }
    }

    @Override
    public void removeStreamView(String blurUrl) {
        // Keeps the private overlay and its blurred background on screen but hides all the
        // password entry controls.
        viewerPrivateLiveInitLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(blurUrl)) {
            privateBlurLoadView.setImageURI(DataClient.buildBlurImageUri(blurUrl, DisplayUtil
                    .getScreenWidth() / 4, DisplayUtil.getScreenHeight() / 4, 40, 25));
        }
        privateLiveIcon.setVisibility(View.GONE);
        privateLiveTitle.setVisibility(View.GONE);
        privateLivingTitle.setVisibility(View.GONE);
        privateLivePassword.setVisibility(View.GONE);
        joinToPrivateLive.setVisibility(View.GONE);
        getPwdView.setVisibility(View.GONE);
    }

    private void updateJoinButton(boolean isEnable) {
        if (!isEnable) {
            joinToPrivateLive.setEnabled(false);
            joinToPrivateLive.setTextColor(getResources().getColor(R.color.opacity_5_white));
            joinToPrivateLive.setBackgroundResource(R.drawable.private_join_disable_20_oval_shape);
        } else {
            joinToPrivateLive.setEnabled(true);
            joinToPrivateLive.setTextColor(getResources().getColor(R.color.opacity_9_black));
            joinToPrivateLive.setBackgroundResource(R.drawable.yellow_20_oval_shape);
        }
    }

    @Override
    public void showNetworkQuality() {
        viewerPrivateLiveInitLayout.setVisibility(View.GONE);
        // Clearing the text also makes the watcher disable the join button; the explicit call
        // below disables it as well.
        privateLivePassword.setText("");
        DisplayUtil.hideKeyboard(privateLivePassword);
        updateJoinButton(false);
    }

    @Override
    public void showViewerLiveFragment(LiveFragment liveFragment) {
        initLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        attachLiveFragment(liveFragment);
        DisplayUtil.hideKeyboard(nameEdit);
    }

    @Override
    public void addFragment(Fragment fragment) {
        childFragmentContainer.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        // Only the first fragment given is committed; since liveEndFragment is kept once set,
        // later calls do nothing.
        if (null == liveEndFragment) {
            LogUtil.debug("stop showLiveEndFragment");
            this.liveEndFragment = fragment;
            // The commit's return value is a transaction identifier, logged for debugging.
            int code = getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            LogUtil.debug("stop showLiveEndFragment" + "  commit code:" + code);
        }
    }

    @Override
    public void hideChatInput() {
        if (liveEndFragment != null) {
            LogUtil.debug("stop removeLiveEndFragment");
            // Removes the end fragment but keeps the reference, so addFragment stays blocked
            // afterwards.
            getFragmentManager().beginTransaction().remove(liveEndFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void showGiftPanel() {
        // Full teardown: every surface and the voice view are removed, state is reset, and the
        // end, live, secondary and game fragments are removed in turn.
        if (null != secondZegoLiveView) {
            secondZegoLiveView.setVisibility(View.GONE);
            surfaceContainer.removeView(secondZegoLiveView);
        }
        if (null != videoSurfaceView) {
            videoSurfaceView.setVisibility(View.GONE);
            surfaceContainer.removeView(videoSurfaceView);
        }
        // Leaves voice mode before connectInfoView's bitmap is cleared and the view removed.
        isVoiceMode = false;
        if (null != connectInfoView) {
            connectInfoView.clearBitmap();
            connectInfoView.setVisibility(View.GONE);
            surfaceContainer.removeView(connectInfoView);
        }
        videoSurfaceView = null;
        secondZegoLiveView = null;
        currentCallback = null;
        isPagerScrollable = true;
        // Clears whatever else is still inside surfaceContainer, including any GL or first Zego
        // view.
        surfaceContainer.removeAllViews();
        hideChatInput();
        stopPlayback();
        removeSecondaryFragment();
        removeGameFragment();
        if (null != coverSurface) {
            contentLayout.removeView(coverSurface);
            coverSurface.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkChanged(boolean enabled) {
        flipCamera.setEnabled(enabled);
    }

    @Override
    public void updateViewerCount() {
        // Registers checkKeyboardVisibility on the decor view's global layout, so it runs on each
        // later layout pass; this method changes no viewer count.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener
                (this::checkKeyboardVisibility);
    }

    final void checkKeyboardVisibility() {
        // Treats the keyboard as shown when the hidden part of the root view is more than a third
        // of its height. Example: root 1920 px and a visible frame of 1100 px give 820 px, above
        // 640, so shown, and bottomView is lifted by screen height minus the frame's bottom.
        Rect r = new Rect();
        if (null != getWindow().getDecorView()) {
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            int keypadHeight = screenHeight - (r.bottom - r.top);
            int heightDifference = screenHeight / 3;
            boolean isNowShown = keypadHeight > heightDifference;
            if (isNowShown != isKeyboardShown) {
                isKeyboardShown = isNowShown;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomView
                        .getLayoutParams();
                if (!isKeyboardShown) {
                    layoutParams.bottomMargin = 0;
                } else {
                    layoutParams.bottomMargin = DisplayUtil.getScreenHeight() - r.bottom;
                }
                bottomView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void finish() {
        // The presenter is detached before finishing; onDestroy detaches it again later.
        livePresenter.detachView();
        super.finish();
        // With no saved user, the session is cleared and the main entry screen opened.
        if (AppPreferences.getUser() == null) {
            clearSession(this);
            ActivityNavigator.startMain(this);
        } else {
            // With a user, MainTabPageActivity is opened with no transition, except when the
            // screen came from another activity.
            if (!isFromActivity) {
                startActivityWithTransition(new Intent(getHostContext(), MainTabPageActivity
                        .class), OverridePendingType.NULL);
            }
        }
    }

    @Override
    public void showQosInfo(Map<QosType, QosEntry> qosEntryMap) {
        qosLogView.setQosDatas(qosEntryMap);
    }

    @Override
    public void updateQosInfo(Map<QosType, QosEntry> qosEntryMap) {
        qosLogView.setVisibility(View.VISIBLE);
        qosLogView.setQosDatas(qosEntryMap);
    }

    @Override
    public void resetView() {
        qosLogView.setVisibility(View.GONE);
    }

    @Override
    public void saveState(Bundle state) {
        if (null != liveFragment) {
            liveFragment.saveState(state);
        }
    }

    @Override
    public boolean isLandscape() {
        // Reports whether a share target is selected; no screen orientation is checked.
        return shareTarget != null;
    }

    @Override
    public boolean hasStreamView(String streamId) {
        // Returns false when no share target is chosen; otherwise starts a share request for the
        // given ID and returns true before it completes.
        if (null == shareTarget) {
            return false;
        }

        DataClient.shareLive(streamId, ShareLiveFlag.NORMAL,
                shareTarget, this::postShareResponse,
                LiveActivity::ignoreShareError);
        return true;
    }

    private void postShareResponse(ShareLiveResponse response) {
        // The share callback is moved onto the main thread before any sharing UI runs.
        new Handler(Looper.getMainLooper()).post(() -> shareLiveContent(response));
    }

    private void shareLiveContent(ShareLiveResponse response) {
        // Checks the share target again because the user may have deselected it while the request
        // was running.
        if (null != response && null != shareTarget) {
            ShareInfo shareInfo = new ShareInfo(response.getContent(), response
                    .getDescription(),
                    response.getLinkUrl(), response.getAvatar(), false);
            ShareUtils.getInstance().shareTo(shareTarget, shareInfo);
            EventUtils.getInstance().reportLiveShare(getHostContext(), shareTarget);
        }
    }

    /**
     * Share request errors are dropped silently.
     */
    private static void ignoreShareError(DataClient.Code code, String message,
                                         ShareLiveResponse response) {

    }

    @Override
    public void checkClipboardPrivateLive() {
        livePresenter.checkClipboardPrivateLive();
    }

    @Override
    public void applyStartTransition() {
        livePresenter.applyStartTransition();
    }

    @Override
    public int getDuration() {
        return livePresenter.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return livePresenter.getCurrentPosition();
    }

    @Override
    public void seekTo(int progress) {
        livePresenter.seekTo(progress);
    }

    @Override
    public boolean isPlaying() {
        return livePresenter.isPlaying();
    }

    public void showCoverSelectFragment(String videoPath) {
        // Puts the cover selection fragment for the given video into the child container.
        childFragmentContainer.setVisibility(View.VISIBLE);
        getFragmentManager().beginTransaction().replace(R.id.child_fragment_container,
                LiveSelectCoverFragment.newInstance(videoPath, "")).
                commitAllowingStateLoss();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.debug("livePage onTrimMemory");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.debug("livePage onSaveInstanceState");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtil.debug("livePage onLowMemory");
    }

    @Override
    public void exit() {

    }

    public void showQuitLiveDialog() {
        // Confirming refreshes the live fragment's presenter; both buttons dismiss through
        // exitDialog.
        exitDialog = new AlertDialog.Builder(this).setCancelable(true).setTitle(getString(R
                .string.confirm_quit_live_des)).setPositiveButton(getString(R.string.confirm),
                this::onQuitLiveConfirmed).setNegativeButton(getString(R.string
                .cancel), this::onQuitLiveCancelled).show();
    }

    final void onQuitLiveConfirmed(DialogInterface dialogInterface, int position) {
        if (liveFragment != null) {
            // The dialog is dismissed through the exitDialog field, so it must still refer to the
            // dialog just shown.
            liveFragment.refreshPresenter();
        }
        exitDialog.dismiss();
    }

    final void onQuitLiveCancelled(DialogInterface dialogInterface, int position) {
        exitDialog.dismiss();
    }

    @Override
    public void resetControls() {
        // Cancels the quit dialog if it is showing; nothing happens when it was never created.
        if ((exitDialog != null) && exitDialog.isShowing()) {
            exitDialog.cancel();
        }
    }

    public void resumeLiveFragment() {
        if (liveFragment != null) {
            // Calls onPresenterToggle(false) on the live fragment when one is set.
            liveFragment.onPresenterToggle(false);
        }
    }

    public static LiveActivityPresenter getPresenter() {
        // Returns null when no instance is alive, so callers must check the result.
        return currentActivity == null ? null : currentActivity.livePresenter;
    }

    public void setKitMixer(final SnapshotCallback callback, final boolean mute) {
        // Skips the call when the presenter has not been created yet.
        if (null != livePresenter) {
            livePresenter.setKitMixer(callback, mute);
        }
    }

    @Override
    public void showGuide() {
        if (null != liveFragment) {
            liveFragment.showGuide();
        }
    }

    public void setLiveKitType(LiveKitType liveKitType) {
        livePresenter.switchKitType(liveKitType);
    }

    public void onZegoConnect(ConnectMicInviteInfo inviteInfo2) {
        livePresenter.onZegoConnect(inviteInfo2);
    }

    public void setActivityCallback(LiveActivityPresenter.StateListener liveActivityCallback) {
        livePresenter.setStateListener(liveActivityCallback);
    }

    public void setPagerScrollable(boolean scrollable) {
        // Applies only while the pager is visible; in single-fragment mode the flag and the pager
        // stay as they were.
        if (livePlayViewPager.getVisibility() == View.VISIBLE) {
            isPagerScrollable = scrollable;
            livePlayViewPager.setCanScroll(scrollable);
        }
    }

    /**
     * The current user has left the mic; the live presenter follows MeHoldMicStateChangeEvent.
     */
    public void updateSelfMicState(int uid) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.lorrarex.kratos.event.MeHoldMicStateChangeEvent(false));
    }

    /**
     * A connected user has left the mic; that user's stream view, if one is shown, is hidden.
     */
    public void updateRemoteMicState(int uid) {
        // Depends on liveFragment being set, since the view is found through it.
        ZegoLiveView remoteView = getStreamViewByUserId(String.valueOf(uid));
        if (remoteView != null) {
            remoteView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initLiveKit(LiveKitType liveKitType, UserLiveCharacterType userType,
                            DimensionChildInfo callback) {
        // Stored for views created later and for refreshPreview.
        this.currentCallback = callback;
        View targetView = null;
        if (userType == UserLiveCharacterType.PLAYER) {
            // Voice mode with a connect view takes priority; otherwise the kit type picks the
            // surface. Players use the GL surface for KSY and the first Zego view for ZEGO, other
            // roles the local video surface or the second Zego view.
            if (isVoiceMode&&connectInfoView!=null) {
                targetView = connectInfoView;
            } else if (liveKitType == LiveKitType.KSY) {
                targetView = glSurfaceView;
            } else if (liveKitType == LiveKitType.ZEGO) {
                targetView = zegoLiveView;
            }
        } else {
            if (isVoiceMode&&connectInfoView != null) {
                targetView = connectInfoView;
            } else if (liveKitType == LiveKitType.KSY) {
                targetView = videoSurfaceView;
            } else if (liveKitType == LiveKitType.ZEGO) {
                targetView = secondZegoLiveView;
            }
        }
        // No layout is applied when the chosen surface has not been created.
        if (targetView != null) {
            applySurfaceLayout(callback, targetView, false, false);
        }
        // The cover surface is removed once the kit is set up.
        if (null != coverSurface) {
            contentLayout.removeView(coverSurface);
            coverSurface.setVisibility(View.GONE);
            coverSurface = null;
        }
    }

    /**
     * Synchronized on the activity; nothing happens without layout info, and liveFragment must be
     * set whenever info is given because the periscope step uses it.
     */
    private synchronized void applySurfaceLayout(DimensionChildInfo callback, View
            targetView, boolean isBackToFull, boolean isVoiceOnly) {
        if (callback != null) {
            if ((targetView instanceof VideoSurfaceView)) {
                VideoSurfaceView videoSurfaceView2 = (VideoSurfaceView) targetView;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) targetView
                        .getLayoutParams();
                layoutParams.width = callback.width;
                layoutParams.height = callback.height;
                layoutParams.topMargin = callback.topMargin;
                layoutParams.leftMargin = callback.leftMargin;
                videoSurfaceView2.setVideoSize(callback.width, callback.height);
                videoSurfaceView2.setFixedSize(true);
                targetView.setLayoutParams(layoutParams);
            } else {
                // Outside voice mode a normal surface takes the info's width, height, top and left
                // margins directly.
                if (!isVoiceMode && (!(targetView instanceof LiveConnectInfoView)))  {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                            targetView.getLayoutParams();
                    layoutParams.width = callback.width;
                    layoutParams.height = callback.height;
                    layoutParams.topMargin = callback.topMargin;
                    layoutParams.leftMargin = callback.leftMargin;
                    targetView.setLayoutParams(layoutParams);
                } else {
                    // A return to full screen in voice-only form clears all padding on the head
                    // view.
                    if (isBackToFull && isVoiceOnly) {
                        layoutVoiceHeadview.setPadding(0, 0, 0, 0);
                    } else {
                        // With a view count of 0 the head view is padded to a screen-width square
                        // starting 93 dp from the top. Example: on 1080 by 1920 px with 93 dp at
                        // 279 px, the bottom padding is 1920 - 279 - 1080 = 561 px.
                        if (callback.viewCount == 0) {
                            layoutVoiceHeadview.setPadding(0, DisplayUtil.dpToPx(93f), 0,
                                    DisplayUtil.getScreenHeight() - DisplayUtil.dpToPx(93f) - DisplayUtil.getScreenWidth());
                        } else {
                            // Otherwise the padding keeps the head view inside the info rectangle:
                            // right padding is screen width minus the info width and bottom
                            // padding is what lies below the rectangle.
                            layoutVoiceHeadview.setPadding(0, callback.topMargin, DisplayUtil.getScreenWidth() -
                                    callback.width, DisplayUtil.getScreenHeight() - callback.topMargin - callback.height);
                        }
                    }
                    // The snapshot is posted so it is taken after the new padding has been laid
                    // out.
                    uiHandler.post(this::updateVoiceHeadPadding);
                }
            }
            if (callback != null) {
                // With a view count of 0 the periscope animation stops; otherwise it moves to the
                // water_top offset and to just right of the surface, 5 dp past its width.
                if (callback.viewCount == 0) {
                    liveFragment.stopPeriscope();
                } else {
                    int top = getResources().getDimensionPixelOffset(R.dimen.water_top);
                    int left = DisplayUtil.getScreenWidth() - callback.width + DisplayUtil.dpToPx(5);
                    liveFragment.updatePeriscope(top, left, 0);
                }
            }
            // The time and info of this layout are recorded in fields.
            lastLayoutTime = System.currentTimeMillis();
            lastLayoutCallback = callback;
        }
    }

    final void updateVoiceHeadPadding() {
        captureVoiceHead(layoutVoiceHeadview);
    }

    public void refreshPreview(boolean isBackToFull) {
        // Works on the container's first child, the surface added earliest.
        View targetView = surfaceContainer.getChildAt(0);
        if (isBackToFull) {
            // Back to full uses DimensionChildInfo.create(0) with both flags true; otherwise the
            // last kit layout info is reapplied.
            applySurfaceLayout(DimensionChildInfo.create(0), targetView, true, true);
        } else {
            applySurfaceLayout(currentCallback, targetView, true, false);
        }
    }

    public void scheduleLayoutMode(int mode, boolean transitionOnly, boolean isFromGame) {
        // Posted to the container so the layout runs on its thread after any pending view work.
        surfaceContainer.post(() -> layoutByMode(mode, transitionOnly, isFromGame));
    }

    private void layoutByMode(int mode, boolean transitionOnly, boolean isFromGame) {
        if (null != surfaceContainer) {
            // Each mode picks a surface width W = k*w*w / (k*w + h) for screen width w and height
            // h, so the surface height W*h/w equals k times the width left beside it. Unknown
            // modes change no size.
            int screenWidth = DisplayUtil.getScreenWidth();
            int screenHeight = DisplayUtil.getScreenHeight();
            switch (mode) {
                // Mode 0 is full width with no top margin.
                case 0:
                    layoutSurfaceSize(screenWidth, 0, transitionOnly, isFromGame);
                    break;
                case 1:
                    // Uses k = 16/9. Example on 1080 by 1920: W = 1080*1080*16/9 / (1920 + 1920) =
                    // 540, height 960, which is 16/9 of the 540 px left on the right.
                    layoutSurfaceSize((int) Math.rint((screenWidth * screenWidth) * 16 / 9.0f /
                            (screenWidth * (16f / 9f) + screenHeight)), DisplayUtil.dpToPx(40), transitionOnly,
                            isFromGame);
                    break;
                case 2:
                    // Uses k = 32/9. Example on 1080 by 1920: W = 4147200 / (3840 + 1920) = 720,
                    // height 1280, which is 32/9 of the 360 px left.
                    layoutSurfaceSize((int) Math.rint((screenWidth * 32 * screenWidth) / 9.0f / (screenWidth *
                            32 / 9.0f + screenHeight)), DisplayUtil.dpToPx(40), transitionOnly, isFromGame);
                    break;
                case 3:
                case 4:
                    // Modes 3 and 4 share k = 4 and a 60 dp top margin. Example on 1080 by 1920: W
                    // = 4665600 / 6240, rounded to 748.
                    layoutSurfaceSize((int) Math.rint((screenWidth * 4f) * screenWidth /
                            (screenWidth * 4f + screenHeight)),
                            DisplayUtil.dpToPx(60), transitionOnly, isFromGame);
                    break;
                // Game mode uses k = 5 and a 52 dp top margin. Example on 1080 by 1920: W =
                // 5832000 / 7320, rounded to 797, height about 1416.
                case 5:
                    //game mode
                    layoutSurfaceSize((int) Math.rint((screenWidth * 5f) * (screenWidth) /
                            (screenWidth * 5f + screenHeight)), DisplayUtil.dpToPx(52), transitionOnly, isFromGame);
                    break;
            }
            // An existing cover surface is shown again and its image refreshed after each mode
            // layout.
            if (null != coverSurface) {
                coverSurface.setVisibility(View.VISIBLE);
                coverSurface.setCover(livePresenter.getRoomId(), livePresenter.getCoverUrl() == null ?
                        livePresenter.getOwnerAvatar() : livePresenter.getCoverUrl());
            }
        }
    }

    private void layoutSurfaceSize(int surfaceWidth, int topMargin, boolean transitionOnly,
                                   boolean isFromGame) {
        // Saved so showHostInfo can pad the voice head view to the same rectangle later.
        this.currentWidth = surfaceWidth;
        this.currentTopMargin = topMargin;
        int screenWidth = DisplayUtil.getScreenWidth();
        int screenHeight = DisplayUtil.getScreenHeight();
        // Only the container's first child is sized; when the container is empty, the call is
        // parked in pendingSurfaceListener and replayed once a surface is added.
        View targetView = surfaceContainer.getChildAt(0);
        if (targetView != null) {
            // A surface exists, so any parked layout is dropped in favour of this one.
            pendingSurfaceListener = null;
            // Voice mode, or a connect view as first child, is sized through the head view's
            // padding instead of layout params.
            if (isVoiceMode || (targetView instanceof LiveConnectInfoView)) {
                if (surfaceWidth == DisplayUtil.getScreenWidth()) {
                    // A transition-only return to full width removes all padding.
                    if (transitionOnly) {
                        layoutVoiceHeadview.setPadding(0, 0, 0, 0);

                    } else if (layoutVoiceHeadview.getPaddingRight() != 0 || isFromGame) {
                        // Coming back to full width from a smaller layout, shown by a non-zero
                        // right padding, or from a game, restores the 93 dp screen-width square.
                        layoutVoiceHeadview.setPadding(0, DisplayUtil.dpToPx(93f), 0, DisplayUtil
                                .getScreenHeight() - DisplayUtil.dpToPx(93f) - DisplayUtil.getScreenWidth());
                    }
                    // The snapshot into connectInfoView is posted so it sees the new padding.
                    uiHandler.post(this::restoreVoiceHeadLayout);
                } else if (surfaceWidth != DisplayUtil.getScreenWidth()
                        && ((layoutVoiceHeadview.getPaddingRight() == 0) || isFromGame)) {
                    // Shrinks the head view to the surface rectangle only when it was full width
                    // or the call comes from a game, so a resize between two smaller widths leaves
                    // the padding as it was. Example: W = 797 on 1080 by 1920 with a 52 dp top
                    // margin gives right padding 283.
                    layoutVoiceHeadview.setPadding(0, topMargin, DisplayUtil.getScreenWidth() -
                            surfaceWidth, DisplayUtil.getScreenHeight() - (int) (surfaceWidth * screenHeight / (
                            screenWidth + 0.0f)) - topMargin);
                    uiHandler.post(this::restoreVoiceHead);
                }
            } else {
                // A video surface also gets its video size fixed to the new width and height so
                // its buffer matches the view.
                if (targetView instanceof VideoSurfaceView) {
                    VideoSurfaceView videoSurfaceView2 = (VideoSurfaceView) targetView;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                            targetView.getLayoutParams();
                    layoutParams.width = surfaceWidth;
                    // Keeps the screen's aspect ratio. Example: W = 540 on 1080 by 1920 gives a
                    // height of 960.
                    layoutParams.height = (int) (screenHeight * surfaceWidth / (screenWidth + 0.0f));
                    layoutParams.topMargin = topMargin;
                    videoSurfaceView2.setVideoSize(surfaceWidth, layoutParams.height);
                    videoSurfaceView2.setFixedSize(true);
                    targetView.setLayoutParams(layoutParams);

                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                            targetView.getLayoutParams();
                    layoutParams.width = surfaceWidth;
                    layoutParams.height = (int) (surfaceWidth * screenHeight / (screenWidth + 0.0f));
                    layoutParams.topMargin = topMargin;
                    targetView.setLayoutParams(layoutParams);
                }
            }
        } else {
            // no surface yet: apply this layout once one is created
            pendingSurfaceListener = () -> layoutSurfaceAt(surfaceWidth, topMargin, transitionOnly, isFromGame);
        }
        // Builds the preview rectangle on the first layout if nothing has asked for it yet.
        if (null == previewRect) {
            previewRect = getPreviewRect();
        }
    }

    final void restoreVoiceHeadLayout() {
        captureVoiceHead(layoutVoiceHeadview);
    }

    final void restoreVoiceHead() {
        captureVoiceHead(layoutVoiceHeadview);
    }

    /**
     * Named parameter positionRight carries the surface width; it is passed on unchanged.
     */
    final void layoutSurfaceAt(int positionRight, int topMargin, boolean transitionOnly, boolean isFromGame) {
        layoutSurfaceSize(positionRight, topMargin, transitionOnly, isFromGame);
    }

    /**
     * The rectangle spans from leftMargin to the right edge of the screen, and its height is that
     * of a surface leftMargin wide at screen aspect, starting at topMargin.
     */
    private void updatePreviewRect(int leftMargin, int topMargin, int screenWidth, int screenHeight) {
        previewRect.left = leftMargin;
        previewRect.top = topMargin;
        previewRect.right = DisplayUtil.getScreenWidth();
        // Example: leftMargin 797 on 1080 by 1920 gives a height of 1416 px below the top margin.
        previewRect.bottom = ((int) (leftMargin * screenHeight / (screenWidth + 0.0f))) + topMargin;
    }

    /**
     * Uses the game mode width and 52 dp top, so the rectangle is the strip right of the game-mode
     * surface; once built it is never recomputed.
     */
    public Rect getPreviewRect() {
        if (null == previewRect) {
            previewRect = new Rect();
            int screenWidth = DisplayUtil.getScreenWidth();
            int screenHeight = DisplayUtil.getScreenHeight();
            // Same formula as layout mode 5: about 797 on a 1080 by 1920 screen.
            int leftMargin = (int) Math.rint(screenWidth * 5f * screenWidth / (screenHeight + screenWidth * 5f));
            int topMargin = DisplayUtil.dpToPx(52);
            updatePreviewRect(leftMargin, topMargin, screenWidth, screenHeight);
        }
        return previewRect;
    }

    public void showGameFragment() {
        // Marks the game as shown before the posted layout runs, so showCoverSurface and
        // onPageSelected see it.
        isGameShown = true;
        scheduleLayoutMode(5, false, false);

        if (isPageSelected) {
            showCoverSurface();
        }
        int top = getResources().getDimensionPixelOffset(R.dimen.water_top);
        int left = getResources().getDimensionPixelOffset(R.dimen.game_water_left);
        // Requires liveFragment; the periscope moves to the game offsets from resources.
        liveFragment.updatePeriscope(top, left, 0);
    }

    public void hideGameSurface(boolean transitionOnly, boolean isFromGame) {
        // Returns the surface to full width with no top margin and stops the periscope, which also
        // requires liveFragment.
        isGameShown = false;
        scheduleLayoutMode(0, transitionOnly, isFromGame);
        liveFragment.stopPeriscope();
    }


    public ZegoLiveView getZegoView() {
        return zegoLiveView;
    }

    public ZegoLiveView getSecondZegoView() {
        return secondZegoLiveView;
    }

    @Override
    public void startCountdown() {
        // Marks the page as selected again and, when a game is showing, adds the cover surface
        // that was skipped.
        isPageSelected = true;
        if (isGameShown) {
            showCoverSurface();
        }
    }

    public void setKitBitrateAlias(int bitrateAlias) {
        livePresenter.setKitBitrate(bitrateAlias);
    }

    public void resumeKitCapture(int delayMs) {
        livePresenter.resumeKitCapture(delayMs);
    }

    @Override
    public boolean isStreaming() {
        // False when no live fragment is set; otherwise the fragment's isLiveMoreShown2 answer.
        return null != liveFragment ? liveFragment.isLiveMoreShown2() : false;
    }

    @Override
    public void stopCountdown() {
        if (null != liveFragment) {
            liveFragment.setMuted(true);
        }
    }

    @Override
    public boolean isMuted() {
        // Reading this updates isVoiceMode from the toggle button; the stored flag is returned
        // only when the button is missing.
        if (liveVideoToggleButton != null) {
            isVoiceMode = liveVideoToggleButton.isChecked();
            return liveVideoToggleButton.isChecked();
        } else {
            return isVoiceMode;
        }
    }

    @Override
    public void showHostInfo(User owner) {
        // Runs only for a non-null owner whose avatar differs from the last one loaded, or when
        // none was loaded yet, so repeated calls for the same avatar do nothing.
        if (null != owner && (TextUtils.isEmpty(avatarUrl) || !(avatarUrl.equals(owner.getAvatar())))) {
            isVoiceMode = true;
            // A full-width surface gets the 93 dp square padding; a smaller one is padded to the
            // rectangle set by the last layoutSurfaceSize.
            if (currentWidth == DisplayUtil.getScreenWidth()) {
                layoutVoiceHeadview.setPadding(0, DisplayUtil.dpToPx(93f), 0, DisplayUtil
                        .getScreenHeight() - DisplayUtil.dpToPx(93f) - DisplayUtil.getScreenWidth());
            } else {
                int screenWidth = DisplayUtil.getScreenWidth();
                int screenHeight = DisplayUtil.getScreenHeight();
                // Bottom padding subtracts the surface height at screen aspect and its top margin.
                // Example: width 540 and top 40 dp on 1080 by 1920 leaves 1920 - 960 - top.
                layoutVoiceHeadview.setPadding(0, currentTopMargin, DisplayUtil.getScreenWidth() -
                                currentWidth, DisplayUtil.getScreenHeight() - (int) (screenHeight * currentWidth /
                                (screenWidth + 0.0f))
                                - currentTopMargin
                );
            }
            if (null != connectInfoView) {
                connectInfoView.setVisibility(View.GONE);
                surfaceContainer.removeView(connectInfoView);
            }
            // A fresh connect view replaces any old one and is sized to the full screen.
            connectInfoView = new LiveConnectInfoView(this);
            surfaceContainer.addView(connectInfoView);
            Point point = DisplayUtil.getScreenSize();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) connectInfoView.getLayoutParams();
            layoutParams.width = point.x;
            layoutParams.height = point.y;
            connectInfoView.setLayoutParams(layoutParams);
            // Two seconds later a cover surface is added, which now happens because voice mode is
            // on.
            uiHandler.postDelayed(this::refreshCover, 2000);
            com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> avatarListener =
                    new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);
                            // The first snapshot is taken right after the avatar loads.
                            uiHandler.post(this::resetVoiceHeadLayout);
                            // Half a second later the first non-null surface in the order GL,
                            // first Zego, local video, second Zego is removed, only one of them,
                            // and the head view is captured again.
                            uiHandler.postDelayed(this::removeSurfaceAndResetLayout, 500);
                        }

                        final void resetVoiceHeadLayout() {
                            captureVoiceHead(layoutVoiceHeadview);
                        }

                        final void removeSurfaceAndResetLayout() {
                            if (null != glSurfaceView) {
                                surfaceContainer.removeView(glSurfaceView);
                            } else if (null != zegoLiveView) {
                                surfaceContainer.removeView(zegoLiveView);
                            } else if (null != videoSurfaceView) {
                                surfaceContainer.removeView(videoSurfaceView);
                            } else if (null != secondZegoLiveView) {
                                surfaceContainer.removeView(secondZegoLiveView);
                            }
                            captureVoiceHead(layoutVoiceHeadview);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            super.onFailure(id, throwable);
                        }
                    };
            // The avatar URL is recorded before loading, which is what the check at the top
            // compares against next time.
            if (null != owner) {
                avatarUrl = owner.getAvatar();
                // Animations are not autoplayed; the listener above takes the snapshots once the
                // image is set.
                com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                                .setControllerListener(avatarListener).setUri(owner.getAvatar()).setAutoPlayAnimations(false).build();
                imageviewVoiceHeadview.setController(controller);
            }
        }
    }


    /**
     * Posted from showHostInfo; it adds the cover only when none exists and voice or game mode is
     * active.
     */
    final void refreshCover() {
        showCoverSurface();
    }

    @Override
    public void switchCamera() {
        // Leaves voice mode: the connect view and the cover surface are removed.
        isVoiceMode = false;
        if (null != connectInfoView) {
            connectInfoView.setVisibility(View.GONE);
            surfaceContainer.removeView(connectInfoView);
        }
        if (null != coverSurface) {
            contentLayout.removeView(coverSurface);
            coverSurface.setVisibility(View.GONE);
        }
    }

    private void captureVoiceHead(View targetView) {
        // Requires connectInfoView to exist; callers reach here in voice mode after showHostInfo
        // made it.
        connectInfoView.setVisibility(View.VISIBLE);
        targetView.buildDrawingCache(false);
        imageviewVoiceHeadview.buildDrawingCache(true);
        targetView.setDrawingCacheEnabled(true);
        imageviewVoiceHeadview.setDrawingCacheEnabled(true);
        // The head layout's drawing cache, including the avatar image, is drawn into the connect
        // view, which then shows the voice picture in place of video.
        Bitmap bitmap = targetView.getDrawingCache();
        connectInfoView.drawBitmap(bitmap);

    }

    public boolean isPlayerReady() {
        return (null != livePresenter) ? livePresenter.isFeedEnd() : false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every finger lift anywhere on screen asks the live fragment to restore its folded state,
        // and the event is still dispatched normally.
        if ((ev.getAction() == MotionEvent.ACTION_UP) && (null != liveFragment)) {
            liveFragment.restoreFold();
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isVoiceModeOn() {
        return isVoiceMode;
    }

    /**
     * Callback used to run a parked surface layout once a surface has been added.
     */
    public interface OnSurfaceReadyListener {
        void onSurfaceReady();
    }

}
