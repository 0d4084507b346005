package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;
import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.LiveCommentAdapter;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.DrawGuessShowAnswerTimerProgressBar;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LiveDragLayout;
import com.lorrarex.kratos.view.customview.LiveDragMenu;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.RankGradeTopNotifyView;
import com.lorrarex.kratos.view.customview.RankRiseNoticeView;
import com.lorrarex.kratos.view.customview.RankRiseTopView;
import com.lorrarex.kratos.view.customview.RankSecondJoinNotifyView;
import com.lorrarex.kratos.view.customview.RankTopJoinNotifyView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.StrokedTextView;
import com.lorrarex.kratos.view.customview.UpGradeNotifyView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectFailedDialog;
import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;
import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;
import com.lorrarex.kratos.view.customview.live.LiveMoreInfoLayout;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {

    public static final String SCREEN_PATH = "screen_path";
    public static final String AVATAR_URL = "avatar_url";
    public static final String DESCRIPTION = "description";
    public static final String ROOM_ID = "room_id";
    public static final String LINK_URL = "link_url";
    public static final String LIVE_USER_EXTRA = "liveUser";
    public static final String ROOM_OWNER_ID = "roomOwnerId";
    public static final String MESSAGE_EXTRA = "message";
    public static final String IMAGE_PATH = "image_path";
    public static final String SHARE_LIVE_ROOM = "share_live_room";
    private static final int MSG_HIDE_SEEK_PANEL = 1000;
    private static final int MSG_HIDE_FORWARD_BACKWARD = 1002;
    private static final int MSG_COUNTDOWN = 1111;
    public static final String gidKey = "gid";
    public static final String roomIdKey = "room_id";
    public static final String liveUserExtraKey = "live_user";
    public static final String FROM = "from";
    public static final String TITLE = "title";


    KratosTextView closeGameButton;
    LinearLayout bottomContainer;
    public static final String liveFragmentTag = "liveFragment";
    private static int currentIndexUnused = -1;

    /**
     * Static and shared by all instances, with the formatter writing into this builder. Callers
     * must reset its length before each use and use it only from one thread.
     */
    private static StringBuilder formatBuilder = new StringBuilder();
    // 格式化播放进度的格式化器
    private static Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    //直播界面弹幕
    private DanmakuContext danmakuContext;
    /**
     * Chat width is 85% of the screen width, fixed once when the class loads. Example: a 1080 px
     * screen gives 918 px.
     */
    private static final int chatWidth = (DisplayUtil.screenWidth() * 85) / 100;
    @BindView(R.id.container_layout)
    View containerView;
    private View rootView;
    private View contentView;
    private Unbinder unbinder;
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuAdapter;
    private CustomDialog dialog;
    private RankGradeTopNotifyView handselTopView;
    private RankGradeTopNotifyView rankGradeNotifyView;
    private RankRiseNoticeView rankRiseNoticeView;
    private TranslateAnimation loadingAnimation;
    private ShowGiftsQuery giftsQuery;
    private RankRiseTopView rankRiseTopView;
    private PrivateLiveSettingDialog privateLiveSettingDialog;
    private LibgdxAnimationHandler animationHandler;
    private FastPeriscopeView fastPeriscopeView;
    private GLSurfaceView glSurfaceView;
    @Inject
    LiveFragmentPresenter presenter;
    private LiveConnectMicResponse liveConnectMicResponse;
    private UserLiveCharacterType characterType;
    private LiveConnectFailedDialog liveConnectFailedDialog;
    private boolean chatHidden;
    private BaseLiveGameFragment liveGameFragment;
    private LiveCommentAdapter chatAdapter;
    private ViewerAdapter liveAdapter;
    private Validator activityCallback;
    private boolean hideDiceHistory;
    private RedPacketDialog liveDragTouchHelper;
    private PlayerControl playerControl;
    private View.OnTouchListener touchListener;
    @BindView(R.id.animation_container)
    RelativeLayout animationContainer;
    private DisplayMetrics displayMetrics;
    private boolean isLiveStarted;
    private float seekStartProgress;
    private boolean isPlaying;
    private RecyclerView.OnScrollListener chatScrollListener;
    private UpGradeNotifyView upGradeNotifyView;
    private ImageView giftImage;
    private RankTopJoinNotifyView rankTopJoinNotifyView;
    private RankSecondJoinNotifyView rankSecondJoinNotifyView;
    private boolean activityReady;
    private PopupWindow popupWindow;
    @BindView(R.id.blur_load_view)
    SimpleDraweeView blurLoadView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.layout_bottom_left)
    View bottomLeftLayout;
    @BindView(R.id.chat_fragment_container)
    FrameLayout chatFragmentContainer;
    @BindView(R.id.chat_cover_layout)
    RelativeLayout chatFragmentParentLayout;
    @BindView(R.id.chat_recyclerview)
    RecyclerView chatRecyclerview;
    @BindView(R.id.comment_icon)
    SimpleDraweeView commentIcon;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.current_user_count)
    TextView currentUserCount;
    @BindView(R.id.cut_screen_shot)
    SimpleDraweeView cutScreenShot;
    @BindView(R.id.draw_guess_show_answer_time_progress_bar)
    DrawGuessShowAnswerTimerProgressBar drawGuessShowAnswerTimeProgressBar;
    @BindView(R.id.experience_layout)
    RelativeLayout expericeLayout;
    @BindView(R.id.fold_icon)
    SimpleDraweeView foldIcon;
    @BindView(R.id.follow_live_btn)
    TextView followLiveBtn;
    @BindView(R.id.forward_backward)
    ImageView forwardBackward;
    @BindView(R.id.forward_backward_container)
    LinearLayout forwardBackwardContainer;
    @BindView(R.id.forward_backward_current_time)
    StrokedTextView forwardBackwardCurrentTime;
    @BindView(R.id.forward_backward_durtion_time)
    StrokedTextView forwardBackwardDurtionTime;
    @BindView(R.id.gift_icon)
    SimpleDraweeView giftIcon;
    @BindView(R.id.init_loading_view)
    LoadingView initLoadingView;
    @BindView(R.id.layout_liveMore)
    LiveMoreLayout layoutLiveMore;
    @BindView(R.id.layout_live_more_info)
    LiveMoreInfoLayout layoutLiveMoreInfo;
    @BindView(R.id.like_num)
    TextView likeNumView;
    @BindView(R.id.live_close_icon)
    SimpleDraweeView liveCloseIcon;
    @BindView(R.id.live_dimd_blance)
    TextView liveDimdBlance;
    @BindView(R.id.live_dimd_blance_label)
    View liveDimdBlanceLabel;
    @BindView(R.id.live_dimd_blance_layout)
    LinearLayout liveDimdBlanceLayout;
    @BindView(R.id.live_drag_view_layout)
    LiveDragLayout liveDragLayout;
    @BindView(R.id.live_game_fragment_container)
    FrameLayout liveGameFragmentContainer;
    @BindView(R.id.live_guide_viewstub)
    ViewStub liveGuideStub;
    @BindView(R.id.live_setting_icon)
    TextView liveSettingIcon;
    @BindView(R.id.live_setting_icon_thme)
    SimpleDraweeView liveSettingIconThme;
    @BindView(R.id.ll_go_enter)
    LinearLayout llGoEnter;
    @BindView(R.id.loading_view)
    ImageView loadingView;
    @BindView(R.id.danmaku)
    DanmakuSurfaceView mDanmakuView;
    @BindView(R.id.meibo_ink)
    TextView meiboInk;
    @BindView(R.id.message_center_icon)
    RelativeLayout messageCenterIcon;
    @BindView(R.id.message_icon)
    SimpleDraweeView messageIcon;
    @BindView(R.id.message_tip_textview)
    TextView messageTipTextView;
    @BindView(R.id.muscleman_drag_icon)
    View musclemanDragIcon;
    @BindView(R.id.muscleman_drag_view)
    RelativeLayout musclemanDragView;
    @BindView(R.id.play)
    SimpleDraweeView playIcon;
    @BindView(R.id.play_progressbar)
    SeekBar playProgressbar;
    @BindView(R.id.play_time)
    StrokedTextView playTime;
    @BindView(R.id.player_draw_guess_popup)
    PlayerDrawGuessPopup playerDrawGuessPopup;
    @BindView(R.id.player_info)
    RelativeLayout playerInfo;
    @BindView(R.id.player_name)
    TextView playerName;
    @BindView(R.id.player_name_container)
    LinearLayout playerNameContainer;
    @BindView(R.id.player_user_avatar_layout)
    RelativeLayout playerUserAvatarLayout;
    @BindView(R.id.player_user_avatar_view)
    SimpleDraweeView playerUserAvatarView;
    @BindView(R.id.present_experience_change_view)
    PresentExperienceChangeView presentExperienceChangeView;
    @BindView(R.id.private_live_setting_icon)
    SimpleDraweeView privateLiveSettingIcon;
    @BindView(R.id.ray_menu)
    LiveDragMenu rayMenu;
    @BindView(R.id.red_packet)
    SimpleDraweeView redPacket;
    @BindView(R.id.screen_layout)
    RelativeLayout screenLayout;
    @BindView(R.id.seek_panel)
    View seekPanel;
    @BindView(R.id.share_live_layout)
    FrameLayout shareLiveLayout;
    @BindView(R.id.show_bet_layout)
    LinearLayout showBetLayout;
    @BindView(R.id.show_draw_guess)
    View showDrawGuess;
    @BindView(R.id.show_game_state)
    TextView showGameState;
    @BindView(R.id.show_game_state_image_view)
    SimpleDraweeView showGameStateImageView;
    @BindView(R.id.show_red_packet)
    View showRedPacket;
    @BindView(R.id.theme_background_bottom_back)
    View themeBackgroundBottomBack;
    @BindView(R.id.theme_background_bottom_left)
    View themeBackgroundBottomLeft;
    @BindView(R.id.theme_background_bottom_right)
    View themeBackgroundBottomRight;
    @BindView(R.id.theme_background_top_back)
    View themeBackgroundTopBack;
    @BindView(R.id.theme_background_top_left)
    View themeBackgroundTopLeft;
    @BindView(R.id.theme_background_top_right)
    View themeBackgroundTopRight;
    @BindView(R.id.theme_bottom)
    RelativeLayout themeBottom;
    @BindView(R.id.theme_top)
    RelativeLayout themeTop;
    @BindView(R.id.top_avatar_decoration)
    SimpleDraweeView topAvatarDecoration;
    @BindView(R.id.my_integral)
    TextView tvDiceHistory;
    @BindView(R.id.tv_go_name)
    StrokeTextView tvGoName;
    @BindView(R.id.unread_view)
    View unreadView;
    @BindView(R.id.upgrade_progress)
    GiftRepeatProgressBar upgradeProgress;
    @BindView(R.id.user_count_suffix)
    NormalTypeFaceTextView userCountSuffix;
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    @BindView(R.id.viewer_draw_guess_popup)
    ViewerShowDrawGuessImagePopup viewerDrawGuessPopup;
    @BindView(R.id.wait_bet_layout)
    LinearLayout waitBetLayout;
    @BindView(R.id.wait_bet_layout_background)
    SimpleDraweeView waitBetLayoutBackground;
    @BindView(R.id.wait_bet_text)
    NormalTypeFaceTextView waitBetText;
    private Random Randomint = new Random();
    /**
     * A value of -1 means no countdown is running. Values of 0 or more are the seconds still to
     * display.
     */
    private int countdownSeconds = -1;
    private boolean betPanelShown = true;
    private boolean autoFoldPending = false;


    /**
     * Bound to the main looper, so every case here may touch views directly. The countdown and the
     * playback progress are both driven by self-rescheduling delayed messages.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // MSG_HIDE_SEEK_PANEL has no case here; messages with that code are ignored.
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // The countdown has run past zero, so start the game once and reset to -1. Any
                    // queued countdown message is removed first so the game is not started twice.
                    // If presenter is null, nothing is done and no further tick is queued.
                    if (countdownSeconds < 0) {
                        if (null != presenter) {
                            handler.removeMessages(MSG_COUNTDOWN);
                            betPanelShown = true;
                            presenter.startGame();
                            countdownSeconds = -1;
                        }
                    } else {
                        betPanelShown = true;
                        // Every ten seconds (15, 25, 35...) play the urge-to-start sound. The
                        // value 5 itself is excluded because it gets its own five-second
                        // announcement below.
                        if (countdownSeconds % 10 == 5 && countdownSeconds != 5) {
                            if (presenter != null) {
                                GameMusicManager.getInstance().playGameMusicFromPath(presenter.getCurrentGameId(), "urgeToStartGame");
                            }
                        } else if (countdownSeconds == 5) {
                            // Unlike the branch above, this call has no null check on presenter.
                            GameMusicManager.getInstance().playGameMusic(presenter.getCurrentGameId(), "speak_countdown5Seconds", presenter.gender);
                        }
                        // The tick reschedules itself only while the view is bound. Once
                        // showGameState is null the countdown stops and does not fire startGame.
                        if (null != showGameState) {
                            showGameState.setText(String.format(getResources().getString(R.string.opening), countdownSeconds));
                            // Decrement after displaying, so the shown values run N, N-1, ... 0,
                            // and the next tick after 0 takes the start branch.
                            countdownSeconds--;
                            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                            betPanelShown = false;
                        }
                    }
                    break;
                case MSG_HIDE_FORWARD_BACKWARD:
                    updateProgress();
                    presenter.updateStats(playerControl.getCurrentPosition(), playerControl.getDuration() / 1000);
                    // Wait only until the next whole second of playback, so the progress display
                    // updates on second boundaries. Example: at position 3400 ms, 1000 - 400 =
                    // 600, so the next update runs at 4000 ms.
                    int pos = 1000 - (playerControl.getCurrentPosition() % 1000);
                    handler.sendEmptyMessageDelayed(MSG_HIDE_FORWARD_BACKWARD, pos);
                    break;
            }
        }
    };
    private boolean isFirstLoad = true;
    private boolean gameEnded = true;
    private boolean danmakuShown = false;
    private boolean avatarShown = false;
    private boolean controlsShown = false;
    private boolean historyMode = false;
    private boolean handselPlaying = false;
    private boolean isGoEnterRunning = false;
    private boolean autoScroll = true;


    boolean isLiveMoreShown = false;
    private boolean chatEnabled = true;
    private List<TopWinnerEnTerrResponse> topWinners = new ArrayList<>();
    private List<TopWinnerEnTerrResponse> pendingGoWinners = new ArrayList<>();
    private boolean hasPendingClue = false;
    private boolean firstShow = true;


    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            isLiveStarted = true;
            // Record where the drag began so offsets in onProgressChanged are measured from this
            // point.
            seekStartProgress = bar.getProgress();
            setForwardBackwardVisible(true);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                return;
            }
            // Only seeks made by the user move the playback preview; programmatic progress updates
            // are ignored so they don't feed back into a seek.
            seekByOffset(seekStartProgress, progress, 1000F);
        }

        public void onStopTrackingTouch(SeekBar bar) {
            isLiveStarted = false;
            setForwardBackwardVisible(false);
            // Map seek bar progress (0..1000) to a playback position. The multiply is done in long
            // so that duration * progress does not overflow int on long media. Example: a duration
            // of 3,600,000 ms at progress 250 gives 900,000 ms.
            long newposition = (long) playerControl.getDuration() * bar.getProgress() / 1000L;
            playerControl.seekTo((int) newposition);
            // The order matters here: seek first, then sync and refresh the progress and play or
            // pause icon, so they reflect the new position.
            seekToCurrent();
            updateProgress();
            updatePlayPauseIcon();

        }

    };

    /**
     * Returns the hosting base activity rather than the framework's attached context.
     */
    @Override
    public android.content.Context getContext() {
        return getBaseActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.live_fragment, container, false);
        // The root view consumes every touch, so touches do not fall through to views beneath this
        // fragment.
        rootView.setOnTouchListener(LiveFragment::consumeTouch);
        // Views must be bound before setupViews and bindClickListeners, which use the bound
        // fields.
        unbinder = ButterKnife.bind(this, rootView);
        setupViews();
        bindClickListeners();
        TalkingDataAppCpa.onCustEvent1();
        return rootView;
    }

    /**
     * Always returns true, which marks the event as handled.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    Runnable hideMessageTipRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable may run after the fragment has been detached. The activity check keeps
            // the view from being touched then.
            if (null != getActivity()) {
                messageTipTextView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start, so isConnected reports false until this flag is set again.
        isLiveMoreShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.requestOwnerInfo();
        fastPeriscopeView.resume();
    }

    /**
     * Reports the isLiveMoreShown flag.
     */
    @Override
    public boolean isConnected() {
        return isLiveMoreShown;
    }

    /**
     * Playback operations the fragment needs from its host player. Positions and durations are in
     * milliseconds, judging from the /1000 conversions above.
     */
    public interface PlayerControl {
        void seekTo(int pos);

        void applyStartTransition();

        void checkClipboardPrivateLive();

        int getDuration();

        int getCurrentPosition();

        boolean isPlaying();

    }

}
