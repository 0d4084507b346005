/*
 * Builds and drives the live-room overlay. onCreateView inflates the layout, binds views and runs
 * initEvent, which creates the libGDX animation surface, injects the presenter and starts the live
 * room; the fragment then acts as the view half of LiveFragmentPresenter. Presenter calls become
 * visibility changes, themed icons, banner animations and child-fragment transactions. One
 * main-looper Handler carries the game-start countdown, the replay progress tick and the delayed
 * posts that sequence panel and banner transitions. Busy flags let each banner type play one
 * message at a time, and onDestroyView clears the handler, listeners and the static seat-view
 * caches.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.PixelFormat;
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
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.animation.Animator;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.app.FragmentManager;
import android.view.animation.Animation;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.LinearInterpolator;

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
import com.lorrarex.kratos.view.contract.LiveFragmentView;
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
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.lorrarex.kratos.di.component.LiveFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveFragmentModule;
import com.lorrarex.kratos.event.BackToChatEvent;
import com.lorrarex.kratos.event.RussianEndEvent;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.GameJHSeatView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.GameTexasSeatView;
import com.lorrarex.kratos.view.customview.customDialog.LiveGuideDialog;
import org.greenrobot.eventbus.EventBus;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.ThemeAnimationEffect;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.NinePatchChunk;
import com.lorrarex.kratos.util.ScreenUtil;
import com.lorrarex.kratos.animation.PropsShowData;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.LiveCommentData;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.contract.BaseGameView;
import com.lorrarex.kratos.view.customview.customDialog.MarketDialog;
import com.lorrarex.kratos.view.customview.decoration.EdgeSpacingDecoration;
import com.lorrarex.kratos.view.customview.live.DimensionChildInfo;
import com.lorrarex.kratos.view.fragment.live.LiveGameFragmentFactory;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.event.ContinueInviteEvent;
import com.lorrarex.kratos.event.DrawGuessPostImageEvent;
import com.lorrarex.kratos.event.DrawGuessResetTimeEvent;
import com.lorrarex.kratos.event.LiveConnectDialogEvent;
import com.lorrarex.kratos.event.PlayerStartDrawGuessGameEvent;
import com.lorrarex.kratos.event.PublicAnswerEvent;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.data.api.socket.response.DanmakuResponse;
import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;
import com.lorrarex.kratos.data.api.socket.response.RedEnvelopeMessage;
import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;
import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;
import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.ClickDanmakuEvent;
import com.lorrarex.kratos.live.LiveConnectState;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.CircleImageView;
import com.lorrarex.kratos.view.customview.liveSettingPopup.LiveSettingItem;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorrarex.kratos.data.api.socket.response.OtherUpGradeResponse;
import com.lorrarex.kratos.data.api.socket.response.RankRiseNoticeResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.customview.customDialog.LevelUpgradeDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveCommentLevelRestrictionSettingDialog;
import com.lorrarex.kratos.data.api.response.PhoneData;
import com.lorrarex.kratos.data.lcoal.QosStats;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.customview.explore.ExploreBounds;
import com.lorrarex.kratos.view.customview.repeatProgress.LevelProgressData;
import com.lorrarex.kratos.view.toast.AppToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.HashMap;

import javax.inject.Inject;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

/**
 * Implements LiveFragmentView so the injected presenter can drive it. From LibgdxFragment it
 * inherits initializeForView, which initLibgdx uses to create the GL surface for gift, roulette,
 * heart and theme animations.
 */
public class LiveFragment extends LibgdxFragment implements LiveFragmentView {

    /**
     * Bundle keys for the chat and share fragments. Most bundles below put the same strings as
     * literals, so renaming a constant here does not change those literals and both must be
     * changed together.
     */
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
    /**
     * This code is handled by the playback-progress tick for history replays: each message
     * refreshes the bar and time labels and schedules the next one. setUserCharacter starts the
     * loop, and the ACTION_CANCEL branch of onSeekTouch removes it.
     */
    private static final int MSG_HIDE_FORWARD_BACKWARD = 1002;
    /**
     * Each message with this code is one second of the game-start countdown that
     * showGameState(SHOW) starts. setMuted and the WAIT_BET and RUNNING states remove pending
     * messages with this code to cancel the countdown.
     */
    private static final int MSG_COUNTDOWN = 1111;
    public static final String gidKey = "gid";
    public static final String roomIdKey = "room_id";
    public static final String liveUserExtraKey = "live_user";
    public static final String FROM = "from";
    public static final String TITLE = "title";


    /**
     * Close-game button, created lazily by addCloseGameButton or showDrawGuessStart and only on
     * player paths. It stays null until a player first gets a game, and many visibility checks
     * test it for null first. showGameState(GameState, GameType) returns early unless this button
     * exists and is visible.
     */
    KratosTextView closeGameButton;
    /**
     * Container for the close-live-connect button. addConnectLostButton builds it the first time a
     * player has a co-host view, and updateChildInfo later only toggles its visibility.
     */
    LinearLayout bottomContainer;
    public static final String liveFragmentTag = "liveFragment";
    /**
     * Last state code seen by checkPhoneDataState. Because the field is static it outlives a
     * single fragment, so a new tip appears only when the code changes or the app-wide flag is set
     * again.
     */
    private static int currentIndexUnused = -1;

    /**
     * Shared buffer behind formatter. formatTime clears it before each call because the Formatter
     * appends to it, so a stale result would otherwise lead the new text.
     */
    private static StringBuilder formatBuilder = new StringBuilder();
    // 格式化播放进度的格式化器
    private static Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    //直播界面弹幕
    private DanmakuContext danmakuContext;
    /**
     * Chat list width used by setChatFullWidth(true): 85 percent of the screen width, computed
     * once when the class loads. On a 1080 px wide screen this is 1080 * 85 / 100 = 918 px.
     */
    private static final int chatWidth = (DisplayUtil.screenWidth() * 85) / 100;
    @BindView(R.id.container_layout)
    View containerView;
    private View rootView;
    private View contentView;
    private Unbinder unbinder;
    /**
     * Parser handed to the danmaku view in initDanmaku. It always yields an empty list, so every
     * danmaku comes from addDanmaku at run time; addDanmaku also reads its displayer density to
     * size the text.
     */
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuAdapter;
    /**
     * The notice shown when the host leaves. resetRoom creates a new one only when none is
     * showing, and exitRoom dismisses it when it is up.
     */
    private CustomDialog dialog; // 二级进房通告

    /**
     * Banner for handsel events, built once in initEvent. showHandselTop adds it to screenLayout
     * for each event and its animator listener removes it again when the animation ends or is
     * cancelled.
     */
    private RankGradeTopNotifyView handselTopView;
    private RankGradeTopNotifyView rankGradeNotifyView;
    private RankRiseNoticeView rankRiseNoticeView;
    private TranslateAnimation loadingAnimation;
    /**
     * Queue of gift animations drawn on the periscope view and libGDX surface. setUserCharacter
     * recreates it, showPropsAnimation builds it lazily, and onDestroyView, seekToCurrent and
     * stopLive stop it.
     */
    private ShowGiftsQuery giftsQuery;
    private RankRiseTopView rankRiseTopView;
    private PrivateLiveSettingDialog privateLiveSettingDialog;
    /**
     * libGDX listener created in initLibgdx. It draws the roulette, hearts, slot machine and theme
     * flower effects, and fastPeriscopeView holds a reference back to it.
     */
    private LibgdxAnimationHandler animationHandler;
    private FastPeriscopeView fastPeriscopeView;
    private GLSurfaceView glSurfaceView;
    /**
     * Filled in by the dependency component inside initEvent, so it is null before that call; some
     * handler paths check it for null while others rely on initEvent having run.
     */
    @Inject
    LiveFragmentPresenter presenter;
    private LiveConnectMicResponse liveConnectMicResponse;
    private UserLiveCharacterType characterType;

    // 网络连接失败的dialog
    private LiveConnectFailedDialog liveConnectFailedDialog;
    /**
     * Set by setMicEnabled. While it is true, showCommentsAt keeps the chat list hidden even when
     * new comments arrive.
     */
    private boolean chatHidden;
    /**
     * The current game overlay. When non-null, a game fragment sits in
     * live_game_fragment_container; the two show methods create it only when it is null, and
     * hideLoading removes it and sets it back to null.
     */
    private BaseLiveGameFragment liveGameFragment;
    private LiveCommentAdapter chatAdapter;
    private ViewerAdapter liveAdapter;
    /**
     * Back-press hook registered on the activity in initListeners and removed in onDestroyView. It
     * always reports the press as handled and asks the presenter to confirm the exit.
     */
    private Validator activityCallback;
    /**
     * True while setPanelHidden hides the top area for an open input panel. showGameState,
     * showEnterGameView, showStatusText and showUserList check it before making their views
     * visible.
     */
    private boolean hideDiceHistory;
    /**
     * Red-packet helper built in initEvent around contentLayout. All red-packet socket results and
     * the send-dialog buttons are forwarded to it, and onDestroyView dismisses it.
     */
    private RedPacketDialog liveDragTouchHelper;
    /**
     * The hosting activity, cast in initEvent. The activity must implement PlayerControl or that
     * cast throws; the replay code reads position and duration from it in milliseconds.
     */
    private PlayerControl playerControl;
    private View.OnTouchListener touchListener;
    @BindView(R.id.animation_container)
    RelativeLayout animationContainer;
    private DisplayMetrics displayMetrics;
    /**
     * True while the user drags the seek bar. updateProgress returns early meanwhile, so the
     * periodic tick does not pull the thumb back under the finger.
     */
    private boolean isLiveStarted;
    /**
     * Start point of a drag: the bar's progress for seek-bar drags, or the raw touch X for
     * seek-panel swipes. onSeekTouch sets it back to -1 when a swipe ends.
     */
    private float seekStartProgress;
    /**
     * Local play or pause state for replays. togglePlayPause flips it, onPlaybackStarted and
     * initEvent set it true, and updatePlayPauseIcon and setCharacterState read it to pick icons.
     */
    private boolean isPlaying;
    private RecyclerView.OnScrollListener chatScrollListener;
    private UpGradeNotifyView upGradeNotifyView;
    private ImageView giftImage;
    private RankTopJoinNotifyView rankTopJoinNotifyView; // 进房通告
    private RankSecondJoinNotifyView rankSecondJoinNotifyView;
    /**
     * Full-screen state set by setGiftEnabled. It picks the fold or unfold icon in setupMenuPopup
     * and skips showGameFragment in showCloseGameButton while full screen.
     */
    private boolean activityReady;
    /**
     * Bottom menu popup, built on first use in showMenuPopup and reused on later opens.
     */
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
     * Seconds left in the game-start countdown, or -1 when no countdown runs. Each MSG_COUNTDOWN
     * tick shows the value and then decrements it.
     */
    private int countdownSeconds = -1;
    /**
     * Gate for starting a countdown in showGameState(SHOW). It is true when a new countdown may
     * start and false while one is ticking.
     */
    private boolean betPanelShown = true;
    /**
     * Set by a long press that folds the overlay. restoreFold unfolds once through the fold icon
     * and clears it.
     */
    private boolean autoFoldPending = false;


    /**
     * Bound to the main looper, so every message and posted runnable here runs on the UI thread.
     * onDestroyView removes all of them at once with a null token.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // One countdown tick. Below zero the countdown is over and the presenter starts
                // the game; otherwise the label shows the remaining seconds, the count drops by
                // one and the next tick is posted one second later.
                case MSG_COUNTDOWN:
                    // The count only goes negative on the tick after 0 was shown, so the game
                    // starts one second after the label reads 0. SHOW and the first tick both
                    // display 60, because SHOW prints 60 and the first tick prints before
                    // decrementing.
                    if (countdownSeconds < 0) {
                        // Without a presenter nothing is rescheduled, so the countdown ends here
                        // without starting a game.
                        if (null != presenter) {
                            // Removes any duplicate tick before starting the game. The resets that
                            // follow re-arm showGameState(SHOW) so it can begin a fresh countdown
                            // later.
                            handler.removeMessages(MSG_COUNTDOWN);
                            betPanelShown = true;
                            presenter.startGame();
                            countdownSeconds = -1;
                        }
                    } else {
                        betPanelShown = true;
                        // An urge clip plays every ten seconds at 55, 45, 35, 25 and 15. The value
                        // 5 is excluded here because it gets the spoken five-second countdown in
                        // the next branch instead.
                        if (countdownSeconds % 10 == 5 && countdownSeconds != 5) {
                            if (presenter != null) {
                                GameMusicManager.getInstance().playGameMusicFromPath(presenter.getCurrentGameId(), "urgeToStartGame");
                            }
                        } else if (countdownSeconds == 5) {
                            GameMusicManager.getInstance().playGameMusic(presenter.getCurrentGameId(), "speak_countdown5Seconds", presenter.gender);
                        }
                        // The next tick is scheduled only while the label view is still bound.
                        // Once views are unbound the countdown stops, and betPanelShown stays true
                        // so a later SHOW can restart it.
                        if (null != showGameState) {
                            showGameState.setText(String.format(getResources().getString(R.string.opening), countdownSeconds));
                            countdownSeconds--;
                            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                            // Reset to false only after a tick was scheduled, so
                            // showGameState(SHOW) does not start a second, overlapping countdown.
                            betPanelShown = false;
                        }
                    }
                    break;
                // Replay progress tick. It refreshes the bar and the time labels, reports the
                // position and the duration in seconds to the presenter, and then reschedules
                // itself.
                case MSG_HIDE_FORWARD_BACKWARD:
                    updateProgress();
                    presenter.updateStats(playerControl.getCurrentPosition(), playerControl.getDuration() / 1000);
                    // Aligns the next tick with the next whole second of the playback position. At
                    // 12,340 ms the delay is 1000 - 340 = 660 ms, so the labels change right as
                    // the second turns.
                    int pos = 1000 - (playerControl.getCurrentPosition() % 1000);
                    handler.sendEmptyMessageDelayed(MSG_HIDE_FORWARD_BACKWARD, pos);
                    break;
            }
        }
    };
    private boolean isFirstLoad = true;
    private boolean gameEnded = true;
    /**
     * Shared busy flag for the second-join banner and the rank-rise notice. Both queues check it,
     * so these two banners never play at the same time.
     */
    private boolean danmakuShown = false;
    /**
     * Busy flag for the level-up banner in showSocketMessage; its animator listener clears it on
     * end or cancel.
     */
    private boolean avatarShown = false;
    /**
     * Marks the top-join banner as playing. showTopJoin ignores new events until the animation
     * ends or is cancelled.
     */
    private boolean controlsShown = false;
    /**
     * Marks a rank-up banner as playing in playRankUpQueue. Its animator listener clears it on end
     * or cancel.
     */
    private boolean historyMode = false;
    /**
     * True while a handsel banner animates. showHandselTop drops new events until the listener
     * clears it.
     */
    private boolean handselPlaying = false;
    /**
     * Set once setGiftCount has positioned the message tip above the message icon. Later calls
     * keep the margins from that first placement.
     */
    private boolean isGoEnterRunning = false;
    /**
     * Tracks the chat list's layout mode. It is true while the list stacks from the end, and
     * showCommentsAt switches it as the list fills.
     */
    private boolean autoScroll = true;


    /**
     * Returned by isConnected. onStart sets it false and onStop sets it true, so it reflects
     * whether the fragment is stopped.
     */
    boolean isLiveMoreShown = false;
    private boolean chatEnabled = true;
    /**
     * Every top winner announced so far. It is used only to skip repeats by nickname and is never
     * cleared in this class.
     */
    private List<TopWinnerEnTerrResponse> topWinners = new ArrayList<>();
    /**
     * Winners that are waiting for or currently showing the entry banner. After each banner,
     * onGoEnterFinished takes the first one left.
     */
    private List<TopWinnerEnTerrResponse> pendingGoWinners = new ArrayList<>();
    /**
     * True while an entry banner is on screen. enqueueGoEnter starts a banner only when it is
     * false, and onGoEnterFinished clears it.
     */
    private boolean hasPendingClue = false;
    /**
     * True until the avatar block has shown once after a successful recording start. At that point
     * scheduleAutoHide runs and the flag clears; restoreState sets it back to true.
     */
    private boolean firstShow = true;


    /**
     * Drag handling on the replay seek bar. The bar runs from 0 to 1000, as set in initEvent;
     * dragging previews the target time and the actual seek happens only when the finger lifts.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // Blocks updateProgress from the periodic tick for the length of the drag.
            isLiveStarted = true;
            seekStartProgress = bar.getProgress();
            setForwardBackwardVisible(true);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                return;
            }
            // A panel width of 1000 equals the bar maximum, so the ratio is progress / 1000.
            // Progress 250 on a 4-minute replay previews 0.25 * 240,000 = 60,000 ms.
            seekByOffset(seekStartProgress, progress, 1000F);
        }

        public void onStopTrackingTouch(SeekBar bar) {
            isLiveStarted = false;
            setForwardBackwardVisible(false);
            // The product is computed in long so that duration times progress cannot overflow int.
            // Progress 500 on 7,200,000 ms gives 3.6e9 before dividing, which exceeds the int
            // range, and 3,600,000 ms after.
            long newposition = (long) playerControl.getDuration() * bar.getProgress() / 1000L;
            playerControl.seekTo((int) newposition);
            // Stops queued gift animations and has the presenter recompute likes for the new
            // position before the bar and icon refresh.
            seekToCurrent();
            updateProgress();
            updatePlayPauseIcon();

        }

    };

    /**
     * Returns the hosting activity as a BaseActivity rather than the fragment's own context, so it
     * is null once the fragment is detached.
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
        // The root consumes every touch, so taps on empty parts of the overlay do not reach views
        // behind the fragment.
        rootView.setOnTouchListener(LiveFragment::consumeTouch);
        // Views must be bound before initEvent and initListeners run, because both use them right
        // away.
        unbinder = ButterKnife.bind(this, rootView);
        initEvent();
        initListeners();
        TalkingDataAppCpa.onCustEvent1();
        return rootView;
    }

    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Hides the unread-message tip. setGiftCount posts it 2 s after each update and
     * hideViewsForScreenShot cancels it; the activity check skips the hide once the fragment is
     * detached.
     */
    Runnable hideMessageTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != getActivity()) {
                messageTipTextView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        isLiveMoreShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the owner info every time the screen returns and restarts the periscope
        // animation that onPause stopped.
        presenter.requestOwnerInfo();
        fastPeriscopeView.start();
    }

    /**
     * Reports the stop flag kept by onStart and onStop, not a network state.
     */
    @Override
    public boolean isConnected() {
        return isLiveMoreShown;
    }

    /**
     * Contract the hosting activity must implement for replays. Position and duration are in
     * milliseconds. togglePlayPause calls applyStartTransition when leaving the playing state and
     * checkClipboardPrivateLive when entering it.
     */
    public interface PlayerControl {
        void seekTo(int pos);

        void applyStartTransition();

        void checkClipboardPrivateLive();

        int getDuration();

        int getCurrentPosition();

        boolean isPlaying();

    }

    private static int currentIndex = -1;
    private static final int REQUEST_CODE = 1111;

    /**
     * Setup order matters here. The libGDX surface and the periscope view must exist before
     * injection and before fastPeriscopeView is used below. The presenter must be injected before
     * initLive and every later presenter call. The notification views built here are only added to
     * screenLayout when a banner plays.
     */
    private void initEvent() {
        // Creates animationHandler and fastPeriscopeView, which the rest of this method and
        // setUserCharacter rely on.
        initLibgdx();
        LiveFragmentComponent.builder()
                .liveFragmentModule(new LiveFragmentModule(this))
                .build()
                .inject(this);
        layoutLiveMore.setInfoLayout(layoutLiveMoreInfo);
        // Requires the host to be a LiveActivity. The result of initDataIfNeeded is passed to the
        // presenter together with the fragment arguments.
        presenter.initLive(getArguments(), ((LiveActivity) getActivity()).initDataIfNeeded());
        adjustLoadingViewLayout();
        initDanmaku();
        userRecyclerview.setVisibility(View.GONE);
        // The chat starts at the 85 percent width because no game overlay is showing yet.
        setChatFullWidth(true);
        liveDragTouchHelper = new RedPacketDialog(getBaseActivity(), presenter, contentLayout, showRedPacket);
        // Throws ClassCastException if the activity does not implement PlayerControl.
        playerControl = (PlayerControl) getActivity();
        // Progress is kept in thousandths of the duration; updateProgress, seekByOffset and the
        // seek listener all assume this maximum of 1000.
        playProgressbar.setMax(1000);
        displayMetrics = new DisplayMetrics();
        // The screen width in pixels from these metrics is the full swipe range used by
        // onSeekTouch and onSeekEnd.
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        isPlaying = true;
        rankSecondJoinNotifyView = new RankSecondJoinNotifyView(getActivity());
        // Second-place join notices are 130 dp wide and sit just below the balance block.
        RelativeLayout.LayoutParams sjl = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        sjl.addRule(RelativeLayout.BELOW, R.id.live_dimd_blance_layout);
        rankSecondJoinNotifyView.setLayoutParams(sjl);
        upGradeNotifyView = new UpGradeNotifyView(getActivity());
        RelativeLayout.LayoutParams upGradeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The level-up banner sits 40 percent of the screen height down: 800 px on a 2000 px tall
        // screen.
        upGradeLayoutParams.setMargins(0, (int) (DisplayUtil.getScreenHeight() * 0.4), 0, 0);
        upGradeNotifyView.setLayoutParams(upGradeLayoutParams);
        rankGradeNotifyView = new RankGradeTopNotifyView(getActivity());
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.BELOW, R.id.live_dimd_blance_layout);
        rl.topMargin = DisplayUtil.dpToPx(15);
        rankGradeNotifyView.setLayoutParams(rl);
        rankGradeNotifyView.setGravity(Gravity.LEFT);
        giftImage = new ImageView(getActivity());
        giftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams giftRl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        giftRl.topMargin = (int) (DisplayUtil.getScreenHeight() * 0.4f);
        giftImage.setLayoutParams(giftRl);
        giftImage.setImageResource(R.drawable.rank1_shadow);

        rankTopJoinNotifyView = new RankTopJoinNotifyView(getActivity());
        RelativeLayout.LayoutParams topJoinLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topJoinLayoutParams.topMargin = (int) (DisplayUtil.getScreenHeight() * 0.4f);
        rankTopJoinNotifyView.setLayoutParams(topJoinLayoutParams);

        handselTopView = new RankGradeTopNotifyView(getActivity());
        RelativeLayout.LayoutParams handselLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The handsel banner sits 100 px below the same 40 percent line used by the top-join
        // banner and its shadow image.
        handselLayoutParams.topMargin = (int) (DisplayUtil.getScreenHeight() * 0.4f + 100);
        handselTopView.setLayoutParams(handselLayoutParams);

        rankRiseNoticeView = new RankRiseNoticeView(getActivity());
        RelativeLayout.LayoutParams alc = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        alc.addRule(RelativeLayout.BELOW, R.id.live_dimd_blance_layout);
        alc.topMargin = DisplayUtil.dpToPx(20);
        rankRiseNoticeView.setLayoutParams(alc);
        fastPeriscopeView.setLiveFragmentPresenter(presenter);
        liveDragLayout.setLiveGameContainer(liveGameFragmentContainer);
        cutScreenShot.setImageResource(R.drawable.icon_live_menu);
        presenter.loadPropsBanner();
        drawGuessShowAnswerTimeProgressBar.setData(presenter);
        adjustBetLayouts();
        // Preloading of the three game seat views is handed to TaskRunner; onDestroyView releases
        // the same three.
        TaskRunner.execute(this::showGameSeats);
        // Runs the mobile-data check once when the view is set up; hideCloseHint runs it again
        // later.
        checkPhoneDataState();
    }

    /**
     * Preloads the three game seat view types. The matching release calls sit at the end of
     * onDestroyView.
     */
    final void showGameSeats() {
        GameSeatResultView.preload(getBaseActivity());
        GameJHSeatView.init(getBaseActivity());
        GameTexasSeatView.preload(getBaseActivity());
    }

    /**
     * On screens 365 dp wide or narrower, the setting button gets a fixed 87 dp width, both bet
     * buttons get 58 dp, and the waiting label switches to its short text. Wider screens keep
     * their layout widths and use the long label. The casts assume these views sit in
     * LinearLayouts.
     */
    private void adjustBetLayouts() {
        if (DisplayUtil.getScreenWidthDp() <= 365) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveSettingIcon.getLayoutParams();
            layoutParams.width = DisplayUtil.dpToPx(87);
            liveSettingIcon.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams showBetLayoutParams = (LinearLayout.LayoutParams) showBetLayout.getLayoutParams();
            showBetLayoutParams.width = DisplayUtil.dpToPx(58);
            showBetLayout.setLayoutParams(showBetLayoutParams);
            LinearLayout.LayoutParams waitBetLayoutParams = (LinearLayout.LayoutParams) waitBetLayout.getLayoutParams();
            waitBetLayoutParams.width = DisplayUtil.dpToPx(58);
            waitBetLayout.setLayoutParams(waitBetLayoutParams);
            waitBetText.setText(getText(R.string.wait));
        } else {
            waitBetText.setText(getText(R.string.wait_bet));
        }
    }

    /**
     * Called when the room is restored. It hides the follow button, restores the 44 dp name
     * padding that leaves room for the avatar, and re-arms firstShow so the avatar block shows
     * again. The presenter then reloads the room from the saved bundle.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (followLiveBtn != null) {
            followLiveBtn.setVisibility(View.GONE);
        }
        if (playerNameContainer != null) {
            playerNameContainer.setPadding(DisplayUtil.dpToPx(44), 0, DisplayUtil.dpToPx(5), 0);
        }
        firstShow = true;
        if (presenter != null) {
            presenter.refreshRoom(savedInstanceState);
        }
    }

    final void onLiveSettingClick(View v) {
        presenter.openPluginsDialog();
    }

    /**
     * Wires each click and scroll callback to presenter actions. It must run after ButterKnife
     * binding, and the back-press hook it registers is removed again in onDestroyView.
     */
    private void initListeners() {
        liveSettingIcon.setOnClickListener(this::onLiveSettingClick);
        liveSettingIconThme.setOnClickListener(this::onLiveSettingThemeClick);
        redPacket.setOnClickListener(this::onShareClick);
        giftIcon.setOnClickListener(this::onMenuItemClick);
        commentIcon.setOnClickListener(this::onStatsClick);
        ((BaseActivity) getActivity()).addBackPressListener(activityCallback = this::isChatShown);
        playerInfo.setOnClickListener(this::onPlayerInfoClick);
        showBetLayout.setOnClickListener(this::onShowBetClick);
        liveDimdBlanceLayout.setOnClickListener(this::onDimdBalanceClick);
        // The close icon asks the presenter to confirm the exit, passing true instead of the false
        // used for back presses.
        liveCloseIcon.setOnClickListener(this::showChat);
        foldIcon.setOnClickListener(this::onUnfoldClick);
        tvDiceHistory.setOnClickListener(this::onDiceHistoryClick);
        messageCenterIcon.setOnClickListener(this::onBackToChatClick);
        playIcon.setOnClickListener(this::toggleMoreInfo);
        playProgressbar.setOnSeekBarChangeListener(seekBarChangeListener);
        // Kept in a field so onDestroyView can remove exactly this listener.
        chatRecyclerview.addOnScrollListener(chatScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LiveFragment.this.presenter.onChatScrollStateChanged(newState);
            }
        });
        chatFragmentParentLayout.setOnClickListener(this::onSettingsClick);
        // Paging check for the horizontal viewer list.
        userRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // load more users once the last visible item is near the end of the list
                if (layoutManager.getItemCount() >= 6
                        && layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1)) >= layoutManager.getItemCount() - 2) {
                    // The outer check needs at least 6 items and a last visible position within
                    // two of the end; with 10 items that means position 8 or 9. This child check
                    // then requires the second-to-last child to end inside the list's right edge
                    // before more users are loaded.
                    View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 2);
                    if (childAt != null && childAt.getRight() <= recyclerView.getRight()) {
                        LiveFragment.this.presenter.loadMoreUsers();
                    }
                }
            }
        });
        privateLiveSettingIcon.setOnClickListener(this::onPrivateLiveSettingClick);
        cutScreenShot.setOnClickListener(this::onScreenShotClick);
        followLiveBtn.setOnClickListener(this::onFollowLiveClick);
    }

    final void onLiveSettingThemeClick(View v) {
        presenter.openPluginsDialog();
    }

    /**
     * Opens the red-packet send dialog after reporting the click.
     */
    final void onShareClick(View v) {
        EventUtils.getInstance().reportClickRedEnvButton(getActivity());
        liveDragTouchHelper.showSendDialog();
    }

    /**
     * The gift icon asks the presenter to dismiss the red-packet helper's dialog.
     */
    final void onMenuItemClick(View view) {
        presenter.dismissDialog(liveDragTouchHelper);
    }

    final void onStatsClick(View view) {
        EventUtils.getInstance().reportClickComment(getActivity());
        presenter.showCommentDialog();
    }

    /**
     * Back-press handler; it always reports the press as handled.
     */
    final boolean isChatShown() {
        return onPresenterToggle(false);
    }

    final void onPlayerInfoClick(View v) {
        presenter.openViewerCard();
    }

    final void onShowBetClick(View v) {
        presenter.startGame();
    }

    final void onDimdBalanceClick(View v) {
        presenter.showHandselCenter();
    }

    final void showChat(View v) {
        onPresenterToggle(true);
    }

    /**
     * Unfolds the overlay: toggles the presenter's hidden state, hides the fold icon and sets the
     * bottom-left padding back to 5 dp. updateFoldLayout does the reverse with a 45 dp padding
     * when folding.
     */
    final void onUnfoldClick(View v) {
        presenter.toggleHidden();
        foldIcon.setVisibility(View.GONE);
        bottomLeftLayout.setPadding(DisplayUtil.dpToPx(5), 0, 0, 0);
    }

    final void onDiceHistoryClick(View view) {
        presenter.showDiceResult();
    }

    /**
     * Shows the chat cover and clears the unread dot, then posts BackToChatEvent on the default
     * EventBus.
     */
    final void onBackToChatClick(View view) {
        EventUtils.getInstance().reportClickMessageButton(getActivity());
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        unreadView.setVisibility(View.GONE);
        EventBus.getDefault().post(new BackToChatEvent(true));
    }

    /**
     * The play icon toggles replay play and pause.
     */
    final void toggleMoreInfo(View view) {
        togglePlayPause();
    }

    /**
     * A tap on the chat cover closes the chat panel. It hides the status bar, sizes the container
     * to 320 dp and posts the removal so it runs after the current click has been handled.
     */
    private void onSettingsClick(View view) {
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dpToPx(320));
        handler.post(this::hideChatFragment);
    }

    /**
     * Removes the chat fragment with a slide-out and removes any share fragment, then after 500 ms
     * hides the cover and lets the pager scroll again. The delay keeps the cover up while the
     * slide-out plays.
     */
    final void hideChatFragment() {
        if (!isDetached()) {
            Fragment fragment = ((BaseActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chat_fragment_container);
            if (fragment != null) {
                ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(0, R.anim.slide_out_to_bottom)
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
            // The share panel lives in the platform FragmentManager, not the support one, so it is
            // looked up and removed separately.
            android.app.Fragment shareFragment = getActivity().getFragmentManager().findFragmentById(R.id.share_live_layout);
            if (shareFragment != null) {
                getActivity().getFragmentManager().beginTransaction()
                        .remove(shareFragment)
                        .commitAllowingStateLoss();
            }
            handler.postDelayed(this::showChatLayout, 500L);
        }
    }

    /**
     * Hides the chat cover and re-enables pager swiping, unless the fragment has been detached in
     * the meantime.
     */
    final void showChatLayout() {
        if (!isDetached()) {
            chatFragmentParentLayout.setVisibility(View.GONE);
            ((LiveActivity) getActivity()).setPagerScrollable(true);
        }
    }

    private void onPrivateLiveSettingClick(View view) {
        presenter.updatePrivatePassword();
    }

    private void onScreenShotClick(View view) {
        cutScreenShot.setImageResource(R.drawable.icon_live_close_menu);
        showMenuPopup();
    }

    private void onFollowLiveClick(View view) {
        presenter.followAnchor();
    }

    /**
     * Builds the bottom menu popup once, with the menu button's width, focusable and with a
     * transparent background, then shows it at a fixed offset above the button each time.
     */
    private void showMenuPopup() {
        if (popupWindow == null) {
            View contentView = View.inflate(getActivity(), R.layout.live_botton_menu_popwindow, null);
            setupMenuPopup(contentView);
            popupWindow = new PopupWindow(contentView, cutScreenShot.getWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.transparent_dialog_in_bottom_theme);//设置窗口显示效果
            popupWindow.setTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x00000000);//透明背景
            popupWindow.setBackgroundDrawable(dw);//在设定背景的时候必须要加  当点击空白处的时候,会关闭popwindow
            popupWindow.setOnDismissListener(this::resetScreenShotIcon);

        }
        int[] loc = new int[2];
        cutScreenShot.getLocationOnScreen(loc);
        // Places the popup's top-left corner 141 dp above the button's on-screen position.
        popupWindow.showAtLocation(cutScreenShot, Gravity.NO_GRAVITY, loc[0], loc[1] - DisplayUtil.dpToPx(141));
        popupWindow.update();
    }

    /**
     * Runs when the popup closes. It restores the menu icon only while the fragment is still
     * attached.
     */
    final void resetScreenShotIcon() {
        if (getActivity() != null) {
            cutScreenShot.setImageResource(R.drawable.icon_live_menu);
            cutScreenShot.setTag(false);
        }
    }

    /**
     * Themes the popup's screenshot and share icons. The fold theming at the top applies to
     * foldIcon in the main layout, choosing UNFOLD while full screen (activityReady) and FOLD
     * otherwise.
     */
    private void setupMenuPopup(View contentView) {
        SimpleDraweeView fold = (SimpleDraweeView) contentView.findViewById(R.id.imageview_fold);
        SimpleDraweeView screenShot = (SimpleDraweeView) contentView.findViewById(R.id.imageview_screenshot);
        SimpleDraweeView share = (SimpleDraweeView) contentView.findViewById(R.id.imageview_share);
        if (!activityReady) {
            applyIcon(foldIcon, LiveThemeService.IconType.FOLD, R.drawable.live_btn_fold);
        } else {
            applyIcon(foldIcon, LiveThemeService.IconType.UNFOLD, R.drawable.live_btn_unfold);
        }
        applyIcon(screenShot, LiveThemeService.IconType.SCREEN_SHOT, R.drawable.live_btn_screenshot);
        applyIcon(share, LiveThemeService.IconType.SHARE, R.drawable.live_btn_share);

        fold.setOnClickListener(this::onFoldMenuClick);
        screenShot.setOnClickListener(this::onScreenShotMenuClick);
        share.setOnClickListener(this::onShareMenuClick);
    }

    private void onFoldMenuClick(View view) {
        updateFoldLayout();
    }

    /**
     * Dismissing the popup also restores the menu icon through the dismiss listener set in
     * showMenuPopup.
     */
    private void onScreenShotMenuClick(View view) {
        onScreenShotStart();
        popupWindow.dismiss();
    }

    private void onShareMenuClick(View view) {
        presenter.shareLive(true);
        popupWindow.dismiss();
    }

    /**
     * Prepares for a screenshot. It hides the overlays, disables the button until onPause2 enables
     * it again, and has the presenter clear its cache.
     */
    public void onScreenShotStart() {
        hideViewsForScreenShot();
        cutScreenShot.setEnabled(false);
        presenter.clearCache();
    }

    /**
     * Hides the transient overlays, the message tip and the seek panel, so they stay out of the
     * screenshot.
     */
    private void hideViewsForScreenShot() {
        handler.removeCallbacks(hideMessageTipRunnable);
        messageTipTextView.setVisibility(View.GONE);
        seekPanel.setVisibility(View.GONE);
    }

    /**
     * Parses the text as an integer with Integer.valueOf and starts the libGDX roulette with that
     * number, so the text must be a decimal integer. The finish callback posts RussianEndEvent.
     */
    @Override
    public void showToast(String text) {
        if (animationHandler != null) {
            animationHandler.startRoulette(Integer.valueOf(text), LiveFragment::onRussianEnd);
        }
    }

    /**
     * Roulette finish callback; it posts RussianEndEvent on the default EventBus.
     */
    static void onRussianEnd() {
        EventBus.getDefault().post(new RussianEndEvent());
    }

    /**
     * Creates the libGDX animation layer as a transparent GL view drawn on top of other surfaces,
     * plus the periscope view that shares the same handler. Both views are added to
     * animationContainer 200 ms later.
     */
    public void initLibgdx() {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useAccelerometer = false;
        config.useCompass = false;
        animationHandler = new LibgdxAnimationHandler();
        // initializeForView comes from LibgdxFragment; the cast on the next line assumes it
        // returns a GLSurfaceView.
        View view = initializeForView(animationHandler, config);
        final GLSurfaceView glView = (GLSurfaceView) view;
        SurfaceHolder holder = glView.getHolder();
        // Z order on top together with a transparent pixel format lets the video underneath show
        // through the animation layer.
        glView.setZOrderOnTop(true);
        glView.setZOrderMediaOverlay(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
        glSurfaceView = glView;
        fastPeriscopeView = new FastPeriscopeView(getBaseActivity());
        fastPeriscopeView.setLibgdxAnimationHandler(animationHandler);
        animationHandler.setFastPeriscopeView(fastPeriscopeView);
        // Deferred by 200 ms; showAnimationViews null-checks the container and both views before
        // adding them.
        handler.postDelayed(this::showAnimationViews, 200L);
    }

    /**
     * Adds the periscope view first and the GL view second, so the GL layer draws above it, and
     * then shows the live guide dialog.
     */
    final void showAnimationViews() {
        if (!(animationContainer == null || fastPeriscopeView == null || glSurfaceView == null)) {
            animationContainer.addView(fastPeriscopeView);
            animationContainer.addView(glSurfaceView);
            new LiveGuideDialog(getBaseActivity()).show();
        }
    }

    /**
     * Always returns true so back-press callers can use it as the handled flag. isChat tells the
     * presenter whether the exit came from the close icon.
     */
    public boolean onPresenterToggle(boolean isChat) {
        presenter.confirmExit(isChat);
        return true;
    }

    /**
     * Reports whether gifts are queued. The isPlaying field, by contrast, holds the replay
     * playback state.
     */
    @Override
    public boolean isPlaying() {
        return giftsQuery == null ? false : giftsQuery.checkHasGifts();
    }

    /**
     * Teardown order: the answer timer, sounds and gift queue stop first, the presenter detaches,
     * every pending handler message and runnable is cleared so none touches unbound views, and
     * finally views are unbound and the static seat caches released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (drawGuessShowAnswerTimeProgressBar != null)
            drawGuessShowAnswerTimeProgressBar.stop();
        SoundManager.getInstance().release();
        MediaPlayHelper.getInstance().stop2();
        if (giftsQuery != null) {
            giftsQuery.stopAll();
        }
        if (chatScrollListener != null && chatRecyclerview != null) {
            chatRecyclerview.removeOnScrollListener(chatScrollListener);
            chatScrollListener = null;
        }
        // From here on the presenter is detached; the only later presenter call is onHoldMicCancel
        // through releasePresenter.
        presenter.detachView();
        liveDragTouchHelper.dismiss();
        if (handler != null) {
            // The null token removes every message and runnable at once, including the countdown,
            // the progress tick and the delayed panel posts.
            handler.removeCallbacksAndMessages(null);
        }
        if (activityCallback != null) {
            ((BaseActivity) getActivity()).removeBackPressListener(activityCallback);
        }
        releasePresenter();
        if (mDanmakuView != null) {
            // The field is nulled after release, so the avatar callbacks in loadDanmakuAvatar and
            // addDanmaku skip adding danmaku once it is gone.
            mDanmakuView.release();
            mDanmakuView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        GameSeatResultView.release();
        GameJHSeatView.release();
        GameTexasSeatView.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancels a held mic through the presenter when one exists.
     */
    public void releasePresenter() {
        if (presenter != null) {
            presenter.onHoldMicCancel();
        }
    }

    /**
     * Finishes the host activity while the fragment is still attached.
     */
    @Override
    public void onDestroyView2() {
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Entry point once the viewer's role is known. It clears red packets, gifts, danmaku and
     * flower effects from the previous room, then shows the PLAYER or VIEWER button set; replay
     * viewers also get playback controls and the 1 s progress tick. It ends by showing the host,
     * recreating the gift queue, sizing the danmaku band and showing the guide once.
     */
    @Override
    public void setUserCharacter(UserLiveCharacterType characterType, boolean isHistoryLive, User host, boolean isPrivate) {
        this.characterType = characterType;
        // Chat height depends on the role: 120.93 dp for the player and 102.32 dp for everyone
        // else.
        setCharacterType(characterType);
        // The co-host seats learn the room and its owner (their presenter's init).
        layoutLiveMore.bindUser(host, getArguments().getString("room_id"));
        if (liveDragTouchHelper != null) liveDragTouchHelper.reset();
        if (giftsQuery != null) giftsQuery.stopAllNow();
        if (mDanmakuView != null) mDanmakuView.removeAllDanmakus();
        if (animationHandler != null) animationHandler.stopThemeFlowerFly();
        // Closes any open chat panel left over from before.
        hideEmptyView();
        // Resets both draw-and-guess popups and the answer timer.
        showGameSettings();
        if (chatRecyclerview != null && chatRecyclerview.getLayoutManager() != null) {
            ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).setStackFromEnd(true);
        }
        switch (characterType) {
            // The broadcaster sees the settings and message buttons; gift, menu, fold, comment and
            // red-packet buttons are hidden, and taps on the screen do nothing.
            case PLAYER:
                setPlayerIcons(true);
                giftIcon.setVisibility(View.GONE);
                cutScreenShot.setVisibility(View.GONE);
                foldIcon.setVisibility(View.GONE);
                commentIcon.setVisibility(View.GONE);
                redPacket.setVisibility(View.GONE);
                messageCenterIcon.setVisibility(View.VISIBLE);
                if (isPrivate)
                    privateLiveSettingIcon.setVisibility(View.VISIBLE);
                setControlsVisible(false);
                screenLayout.setOnClickListener(null);
                break;
            // The viewer gets the menu and message buttons; taps go to presenter.onRecordTap, and
            // a long press folds the overlay.
            case VIEWER:
                setViewerIcons(true);
                liveSettingIcon.setVisibility(View.GONE);
                liveSettingIconThme.setVisibility(View.GONE);
                redPacket.setVisibility(View.GONE);
                foldIcon.setVisibility(View.GONE);
                cutScreenShot.setVisibility(View.VISIBLE);
                privateLiveSettingIcon.setVisibility(View.GONE);
                messageCenterIcon.setVisibility(View.VISIBLE);
                screenLayout.setOnClickListener(this::onTopClick);
                screenLayout.setOnLongClickListener(this::onScreenLongPress);
                fastPeriscopeView.setOnClickListener(this::onBottomClick);
                resetUi();
                // Live viewers get the gift and comment buttons and no playback controls, while
                // history replays get the controls and the progress tick instead.
                if (!isHistoryLive) {
                    presenter.loadPropsIfNeeded();
                    giftIcon.setVisibility(View.VISIBLE);
                    commentIcon.setVisibility(View.VISIBLE);
                    setControlsVisible(false);
                } else {
                    giftIcon.setVisibility(View.GONE);
                    commentIcon.setVisibility(View.GONE);
                    cutScreenShot.setVisibility(View.GONE);
                    applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
                    setControlsVisible(true);
                    initSeekTouch();
                    // Adds the replay bottom-padding dimension to the chat list's existing bottom
                    // margin.
                    addMargin(chatRecyclerview, 0, 0, 0, (int) getBaseActivity().getResources().getDimension(R.dimen.his_live_chat_recycler_view_bottom_padding));
                    // Starts the progress loop; each tick reschedules itself in the handler.
                    handler.sendEmptyMessage(MSG_HIDE_FORWARD_BACKWARD);
                }
                break;
            default:
                break;
        }
        // Passes the host's id, nickname and avatar; showSystemMessage uses only the nickname and
        // the avatar.
        showSystemMessage(host.getUserId(), host.getNickName(), host.getAvatar());
        if (fastPeriscopeView != null)
            giftsQuery = new ShowGiftsQuery(fastPeriscopeView, animationHandler);
        if (mDanmakuView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDanmakuView.getLayoutParams();
            // The danmaku band gets a fixed height from resources and full width.
            params.height = getResources().getDimensionPixelSize(R.dimen.danmaku_height);
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            mDanmakuView.setLayoutParams(params);
        }

        LiveThemeService.getInstance().preloadAnimation();


        // The guide overlay shows once, tracked by a preference: only when the flag is unset, the
        // viewer is not the host, and the room is neither a replay nor private. The flag is stored
        // right after the stub is inflated.
        if (!AppPreferences.isLiveGuide()
                && host != null
                && host.getUserId() != KratosApplication.getCurrentUser().getUserId()
                && !isHistoryLive && !isPrivate) {
            try {
                // A ViewStub can be inflated only once, and a second call throws; the empty catch
                // absorbs that.
                contentView = liveGuideStub.inflate();
                AppPreferences.setLiveGuide(true);
                if (contentView != null)
                    this.contentView.setOnTouchListener(this::onGuideTouch);
            } catch (Exception e) {
            }
        }
    }

    private void onTopClick(final View v) {
        presenter.onRecordTap();
    }

    /**
     * A long press folds the overlay and sets autoFoldPending so restoreFold can unfold it once.
     * It returns true to consume the press.
     */
    private boolean onScreenLongPress(final View v) {
        autoFoldPending = true;
        updateFoldLayout();
        return true;
    }

    private void onBottomClick(final View v) {
        presenter.onRecordTap();
    }

    /**
     * Any touch-down hides the guide, and every touch is consumed so nothing underneath reacts.
     */
    private boolean onGuideTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            contentView.setVisibility(View.GONE);
        return true;
    }

    /**
     * toggleHidden returns the new hidden state. When hidden, the fold icon shows with a 45 dp
     * left padding; otherwise it hides and the padding drops to 5 dp. An open menu popup closes in
     * both cases.
     */
    private void updateFoldLayout() {
        if (presenter.toggleHidden()) {
            foldIcon.setVisibility(View.VISIBLE);
            bottomLeftLayout.setPadding(DisplayUtil.dpToPxFloat(45.0F), 0, 0, 0);
        } else {
            foldIcon.setVisibility(View.GONE);
            bottomLeftLayout.setPadding(DisplayUtil.dpToPxFloat(5.0F), 0, 0, 0);
        }
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Re-applies the themed icons for the role without changing visibility, then picks the fold or
     * unfold icon and, for private rooms, a play or pause icon from the isPlaying field.
     */
    @Override
    public void setCharacterState(UserLiveCharacterType characterType, boolean isPrivate, boolean isFolded) {
        switch (characterType) {
            case PLAYER:
                setPlayerIcons(false);
                break;
            case VIEWER:
                setViewerIcons(false);
                break;
            default:
                break;
        }
        if (isFolded) {
            applyIcon(foldIcon, LiveThemeService.IconType.UNFOLD, R.drawable.live_btn_unfold);
        } else {
            applyIcon(foldIcon, LiveThemeService.IconType.FOLD, R.drawable.live_btn_fold);
        }
        if (isPrivate) {
            if (this.isPlaying) {
                applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PLAY, R.drawable.live_btn_play);
            } else {
                applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
            }
        }
        LiveThemeService.getInstance().preloadAnimation();
    }

    /**
     * Waits 100 ms, then hands the bitmaps to the libGDX flower effect.
     */
    @Override
    public void playThemeAnimation(final ThemeAnimationEffect effect, final List<Bitmap> bitmapList) {
        handler.postDelayed(() -> startFlowerFly(bitmapList, effect), 100);
    }

    /**
     * TOP_TO_BOTTOM sets the direction flag. The last two arguments are the screen height divided
     * by 20 and by 15: 100 and about 133.3 on a 2000 px tall screen. A null list skips the effect.
     */
    private void startFlowerFly(List<Bitmap> itemBitmap, ThemeAnimationEffect effect) {
        if (animationHandler != null && itemBitmap != null) {
            animationHandler.startThemeFlowerFly(itemBitmap.toArray(new Bitmap[itemBitmap.size()]),

                    effect == ThemeAnimationEffect.TOP_TO_BOTTOM,
                    0.3f,
                    5000,
                    8000,
                    DisplayUtil.screenHeight() / 20.0f,
                    DisplayUtil.screenHeight() / 15.0f);
        }
    }

    /**
     * applyIcon reports whether the theme supplied an icon. A themed settings or waiting icon
     * replaces the plain text button; without one, the plain button and its rounded background
     * show instead.
     */
    private void setPlayerIcons(boolean isPrivate) {
        applyIcon(privateLiveSettingIcon, LiveThemeService.IconType.BOTTOM_PRIVITE_INVITE, R.drawable.live_bottom_secret);
        applyIcon(topAvatarDecoration, LiveThemeService.IconType.AVATAR_DECORATION, R.color.translucent);
        if (applyIcon(liveSettingIconThme, LiveThemeService.IconType.ADDON_CENTER, R.color.translucent)) {
            liveSettingIconThme.setVisibility(View.VISIBLE);
            liveSettingIcon.setVisibility(View.GONE);
        } else {
            liveSettingIcon.setVisibility(View.VISIBLE);
            liveSettingIconThme.setVisibility(View.GONE);
        }

        if (applyIcon(waitBetLayoutBackground, LiveThemeService.IconType.GAME_WAITING, R.color.translucent)) {
            waitBetText.setVisibility(View.GONE);
            // The themed image carries its own look, so the plain rounded background is removed.
            waitBetLayout.setBackgroundDrawable(null);
            waitBetLayoutBackground.setVisibility(View.VISIBLE);
        } else {
            waitBetText.setVisibility(View.VISIBLE);
            waitBetLayout.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
            waitBetLayoutBackground.setVisibility(View.GONE);
        }

        setCommonIcons(isPrivate);
    }

    private void setViewerIcons(boolean isPrivate) {
        applyIcon(giftIcon, LiveThemeService.IconType.GIFT, R.drawable.live_btn_gift);
        applyIcon(commentIcon, LiveThemeService.IconType.COMMENT, R.drawable.live_btn_comment);
        applyIcon(redPacket, LiveThemeService.IconType.RED_ENVELOP, R.drawable.red_packet);
        applyIcon(topAvatarDecoration, LiveThemeService.IconType.AVATAR_DECORATION, R.color.translucent);
        setCommonIcons(isPrivate);
    }

    /**
     * Applies the themed close and message icons and loads the six background slices
     * asynchronously. Each slice's callback sizes and fills its view, or makes it translucent when
     * the theme has no image.
     */
    private void setCommonIcons(boolean isPrivate) {
        if (isPrivate) {
            applyIcon(foldIcon, LiveThemeService.IconType.FOLD, R.drawable.live_btn_fold);
        }
        applyIcon(messageIcon, LiveThemeService.IconType.MESSAGE, R.drawable.live_bottom_message_icon);
        applyIcon(liveCloseIcon, LiveThemeService.IconType.CLOSE_ROOM,
                R.drawable.live_btn_close_write);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundTopBack,
                LiveThemeService.IconType.BACKGROUND_TOP_BACK, this::setThemeTopBack);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundTopLeft,
                LiveThemeService.IconType.BACKGROUND_TOP_LEFT, this::setThemeTopLeft);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundTopRight,
                LiveThemeService.IconType.BACKGROUND_TOP_RIGHT, this::setThemeTopRight);

        // With a theme active, the watermark moves down to the normal link top margin.
        if (fastPeriscopeView != null && !LiveThemeService.getInstance().isNoTheme()) {
            fastPeriscopeView.setWaterMartTop(getResources().getDimensionPixelOffset(R.dimen.normal_link_margin_top));
        }
        LiveThemeService
                .getInstance()
                .loadIconDrawable(themeBackgroundBottomBack,
                        LiveThemeService.IconType.BACKGROUND_BOTTOM_BACK, this::setThemeBottomBack);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundBottomLeft,
                LiveThemeService.IconType.BACKGROUND_BOTTOM_LEFT, this::setThemeBottomLeft);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundBottomRight,
                LiveThemeService.IconType.BACKGROUND_BOTTOM_RIGHT, this::setThemeBottomRight);
    }

    /**
     * 设置背景图片
     *
     * @param bitmap
     */
    final void setThemeTopBack(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundTopBack != null) {
            if (bitmap == null) {
                themeBackgroundTopBack.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundTopBack.getLayoutParams();
                // Full screen width; the height follows the image. Nine-patch images get their
                // height from ScreenUtil, and others keep their aspect ratio: a 1080 x 200 image
                // on a 1440 px wide screen gets 200 / (1080 / 1440) = 266 px.
                params.width = DisplayUtil.screenWidth();
                if (callback.isNinePatch()) {
                    params.height = ScreenUtil.toPxByHeight(callback.getHeight(), callback.getScale());

                } else {
                    //屏幕宽度，图片宽度，图片高度
                    params.height = (int) (callback.getHeight() / ((float) callback.getWidth() / params.width));
                }
                themeBackgroundTopBack.setLayoutParams(params);
                // A bitmap carrying a nine-patch chunk becomes a NinePatchDrawable with the
                // padding decoded from that chunk, so it stretches by its chunk; plain bitmaps are
                // drawn as they are.
                if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                    themeBackgroundTopBack.setBackgroundDrawable(new NinePatchDrawable(getResources(), bitmap,
                            bitmap.getNinePatchChunk(), NinePatchChunk.decode(bitmap.getNinePatchChunk()).padding, null));
                } else {
                    themeBackgroundTopBack.setBackgroundDrawable(new BitmapDrawable(bitmap));
                }
            }
        }
    }

    /**
     * The width comes from the image width scaled by ScreenUtil, and the height keeps the ratio
     * against the decoded bitmap's width: a callback height of 120 with a 200 px bitmap at a 300
     * px width gives 120 / (200 / 300) = 180.
     */
    final void setThemeTopLeft(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundTopLeft != null) {
            if (bitmap == null) {
                themeBackgroundTopLeft.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundTopLeft.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getScale());
                params.height = (int) (callback.getHeight() /
                        ((float) bitmap.getWidth() / params.width));
                themeBackgroundTopLeft.setLayoutParams(params);
                themeBackgroundTopLeft.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    /**
     * Also moves the host ID text: the normal top margin when there is no themed image and the
     * link margin when there is one, applied after either branch.
     */
    private void setThemeTopRight(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundTopRight != null) {
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) meiboInk.getLayoutParams();
            if (bitmap == null) {
                textParams.topMargin = getResources().getDimensionPixelSize(R.dimen.normal_link_margin_top);
                themeBackgroundTopRight.setBackgroundResource(R.color.translucent);
            } else {
                textParams.topMargin = getResources().getDimensionPixelSize(R.dimen.link_margin_top);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundTopRight.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getScale());
                params.height = (int) (callback.getHeight() /
                        ((float) bitmap.getWidth() / params.width));
                themeBackgroundTopRight.setLayoutParams(params);
                themeBackgroundTopRight.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
            meiboInk.setLayoutParams(textParams);
        }
    }

    /**
     * Same sizing as setThemeTopBack, applied to the bottom bar.
     */
    private void setThemeBottomBack(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundBottomBack != null) {
            if (bitmap == null) {
                themeBackgroundBottomBack.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundBottomBack.getLayoutParams();
                params.width = DisplayUtil.screenWidth();
                if (callback.isNinePatch()) {
                    params.height = ScreenUtil.toPxByHeight(callback.getHeight(), callback.getScale());
                } else {
                    params.height = (int) (callback.getHeight() / ((float) callback.getWidth() / params.width));
                }

                themeBackgroundBottomBack.setLayoutParams(params);
                if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                    themeBackgroundBottomBack.setBackgroundDrawable(new NinePatchDrawable(getResources(), bitmap,
                            bitmap.getNinePatchChunk(), NinePatchChunk.decode(bitmap.getNinePatchChunk()).padding, null));
                } else {
                    themeBackgroundBottomBack.setBackgroundDrawable(new BitmapDrawable(bitmap));
                }
            }
        }
    }

    /**
     * Same sizing as setThemeTopLeft, applied to the bottom-left slice.
     */
    private void setThemeBottomLeft(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundBottomLeft != null) {
            if (bitmap == null) {
                themeBackgroundBottomLeft.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundBottomLeft.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getScale());
                params.height = (int) (callback.getHeight() / ((float) bitmap.getWidth() / params.width));
                themeBackgroundBottomLeft.setLayoutParams(params);
                themeBackgroundBottomLeft.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    private void setThemeBottomRight(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundBottomRight != null) {
            if (bitmap == null) {
                themeBackgroundBottomRight.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundBottomRight.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getScale());
                params.height = (int) (callback.getHeight() / ((float) bitmap.getWidth() / params.width));
                themeBackgroundBottomRight.setLayoutParams(params);
                themeBackgroundBottomRight.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    /**
     * Returns LiveThemeService's result, which the callers here use to choose between themed and
     * plain variants; defaultId is loaded when the theme has no icon.
     */
    private boolean applyIcon(final SimpleDraweeView imageView, final LiveThemeService.IconType iconType, final int defaultId) {
        return LiveThemeService.getInstance().loadIconInto(imageView, iconType, defaultId);
    }

    /**
     * Viewer button set for the case where both flags are known. The periscope view gets its click
     * handler from LiveSeventhClickHandler; live rooms show gift and comment buttons, and replays
     * hide them and the menu.
     */
    @Override
    public void setBothFlags(boolean isHistoryLive, boolean isPrivate) {
        liveSettingIcon.setVisibility(View.GONE);
        liveSettingIconThme.setVisibility(View.GONE);
        redPacket.setVisibility(View.GONE);
        cutScreenShot.setVisibility(View.VISIBLE);
        messageCenterIcon.setVisibility(View.VISIBLE);

        fastPeriscopeView.setOnClickListener(LiveSeventhClickHandler.create(this));
        resetUi();
        if (!isHistoryLive) {
            presenter.loadPropsIfNeeded();
            giftIcon.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
            setControlsVisible(false);
        } else {
            cutScreenShot.setVisibility(View.GONE);
            giftIcon.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
    }

    void onMenuClick(View view) {
        presenter.onRecordTap();
    }

    private void resetUi() {

    }

    /**
     * Acts only on a non-empty name. The avatar URI is built with the avatar dimension as both
     * width and height, and systemMsgRes is not read.
     */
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

    /**
     * Sets the viewer count label. With playerCanSeeItself it shows the total (maxSlotNum) with
     * the 'all' suffix; otherwise it shows the current count.
     */
    @Override
    public void setSeatMuted(int slotNumWithPlayer, int maxSlotNum, boolean playerCanSeeItself) {
        if (playerCanSeeItself) {
            userCountSuffix.setText(R.string.all_live_num_basic_info);
            currentUserCount.setText(NumberFormatUtil.formatNumber(maxSlotNum));
        } else {
            userCountSuffix.setText(R.string.live_num_basic_info);
            currentUserCount.setText(NumberFormatUtil.formatNumber(slotNumWithPlayer));
        }
    }

    /**
     * Updates the like counter and plays an effect: a cluster bomb at every multiple of 10,000
     * likes, otherwise a heart at every multiple of interval. With interval 100, 200 likes plays a
     * heart and 20,000 a cluster bomb. interval is a modulus, so it must be non-zero whenever
     * likeNum is positive.
     */
    @Override
    public void updateSeatState(int likeNum,int interval) {
        if (likeNum < 1) {
            likeNumView.setVisibility(View.GONE);
        } else {
            likeNumView.setVisibility(View.VISIBLE);
            likeNumView.setText(NumberFormatUtil.formatCompactNumber(likeNum));
        }
        if (likeNum >= 10000 && likeNum % 10000 == 0) {
            fastPeriscopeView.playClusterBomb();
        } else if (likeNum > 0 && likeNum % interval == 0) {
            fastPeriscopeView.playRealHeart();
        }

    }

    /**
     * Shows the horizontal viewer list unless the top area is hidden. The adapter is created on
     * the first non-empty list and later calls swap its data; a null or empty list hides the view.
     */
    public void showUserList(List<RoomInfoUserData> roomUserList, int useRes,int slotNumWithPlayer) {
        if(roomUserList != null && !roomUserList.isEmpty()) {
            roomUserList.remove(String.valueOf(useRes));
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
                liveAdapter.notifyDataSetChanged();
            }
        }else {
            userRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * The first non-empty list creates the chat adapter. Later calls replace the comments and
     * notify either the appended range or the last item, optionally scroll to the bottom, and then
     * switch stack-from-end depending on where the top child sits. An empty or null list hides the
     * chat.
     */
    @Override
    public void showCommentsAt(List<LiveCommentData> comments, int newCount, boolean bottom) {
        if (comments != null && !comments.isEmpty()) {
            if(!chatHidden){
                chatRecyclerview.setVisibility(View.VISIBLE);
            }
            if (chatAdapter == null) {
                chatAdapter = new LiveCommentAdapter(getActivity(),comments,characterType);
                chatAdapter.setAutoScroll(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                layoutManager.setStackFromEnd(true);
                chatRecyclerview.setHasFixedSize(true);
                chatRecyclerview.setLayoutManager(layoutManager);
                chatRecyclerview.addItemDecoration(new EdgeSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_3)));
                chatRecyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                chatRecyclerview.setAdapter(chatAdapter);
            } else {
                int count = comments.size();
                chatAdapter.setComments(comments);
                if (newCount > 0) {
                    // The inserted range starts at the first new item: with 10 comments and 3 new,
                    // positions 7..9 are notified as inserted.
                    chatAdapter.notifyItemRangeInserted(count - newCount, newCount);
                } else {
                    // No new items means the last message was updated in place.
                    chatAdapter.notifyItemChanged(count - 1);
                }
                if (bottom) {
                    chatRecyclerview.scrollToPosition(count - 1);
                }
                // Switch the layout mode once the first item nears the top of the list, and back when it drops again
                if(autoScroll && chatRecyclerview.getChildCount() > 0 &&
                        chatRecyclerview.getChildAt(0).getTop()
                                - getBaseActivity().getResources().getDimensionPixelSize(R.dimen.chat_recyclerview_height)/7 <=0){
                    // The threshold is one seventh of the list height. With a 700 px list the
                    // first child must be at or above 100 px for the switch, and the list returns
                    // to stacking from the end only when a single child sits below that line.
                    autoScroll = false;
                    ((LinearLayoutManager)chatRecyclerview.getLayoutManager()).setStackFromEnd(false);
                }else if(!autoScroll && chatRecyclerview.getChildCount() == 1 &&
                        chatRecyclerview.getChildAt(0).getTop()
                                - getBaseActivity().getResources().getDimensionPixelSize(R.dimen.chat_recyclerview_height)/7 >0){
                    ((LinearLayoutManager)chatRecyclerview.getLayoutManager()).setStackFromEnd(true);
                    autoScroll = true;
                }
            }
        } else {
            chatRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces every comment but leaves the chat list hidden.
     */
    @Override
    public void showComments(List<LiveCommentData> comments) {
        if (chatAdapter != null) {
            chatAdapter.setComments(comments);
            chatAdapter.notifyDataSetChanged();
        }
        if (chatRecyclerview != null) {
            chatRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while the chat list is visible. An open panel of the given height lifts the list
     * by that height and hides the top area; closing restores the default bottom margin and the
     * top area.
     */
    @Override
    public void setPanelVisible(boolean visible, int height) {
        if (chatRecyclerview.getVisibility() == View.VISIBLE) {
            if (visible) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatRecyclerview.getLayoutParams();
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
     * Uses INVISIBLE rather than GONE so the hidden views keep their space. While a game runs,
     * hiding also hides the game container and the status text and shows the close-game button;
     * showing again hides that button once the game has ended.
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

    /**
     * Ensures a game overlay exists. The factory is called only when none is attached; a new
     * fragment is added through the platform FragmentManager and the chat stretches to full width.
     * Later calls only update the title. The return value is the existing or new fragment, or null
     * if the factory returned null.
     */
    @Override
    public BaseGameView showGameState(RoomInfoResponse data, UserLiveCharacterType type, int dimensionCount, boolean isSlotOpen) {
        if (!hideDiceHistory) {
            liveGameFragmentContainer.setVisibility(View.VISIBLE);
            tvDiceHistory.setVisibility(View.VISIBLE);
        }
        // Moves the draggable view to the left side while a game shows.
        liveDragLayout.snapToLeft();
        gameEnded = false;
        if (liveGameFragment == null) {
            liveGameFragment = LiveGameFragmentFactory.create(data, type, dimensionCount, isSlotOpen);
            if (liveGameFragment != null) {
                getActivity().getFragmentManager().beginTransaction().add(R.id.live_game_fragment_container, liveGameFragment).commitAllowingStateLoss();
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

    /**
     * Same flow as the RoomInfoResponse overload, but the fragment is built from the enter-game
     * data.
     */
    @Override
    public BaseGameView showEnterGameView(String gameName, UserLiveCharacterType characterType, int gameId, String act, String val, EnterGameResponse data, boolean hide) {
        if (!hideDiceHistory) {
            liveGameFragmentContainer.setVisibility(View.VISIBLE);
            tvDiceHistory.setVisibility(View.VISIBLE);
        }
        liveDragLayout.snapToLeft();
        gameEnded = false;
        if (liveGameFragment == null) {
            liveGameFragment = LiveGameFragmentFactory.create(gameName, characterType, gameId, act, val, data, hide);
            if (liveGameFragment != null) {
                getActivity().getFragmentManager().beginTransaction().add(R.id.live_game_fragment_container, liveGameFragment).commitAllowingStateLoss();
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

    /**
     * Outside full screen the activity shows its game layer. For the player, the close button is
     * either created after the current UI work, once the preview rectangle can be read, or simply
     * made visible.
     */
    private void showCloseGameButton() {
        if (!activityReady) {
            ((LiveActivity) getActivity()).showGameFragment();
        }
        if (characterType == UserLiveCharacterType.PLAYER) {
            if (closeGameButton==null) {
                screenLayout.post(this::addCloseGameButton);

            } else {
                closeGameButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates the button only when the preview is narrower than the screen, placing it just below
     * the preview's bottom edge on the right. Otherwise closeGameButton stays null and the next
     * showCloseGameButton tries again.
     */
    final void addCloseGameButton() {
        if (LiveFragment.this.getActivity() != null && contentLayout != null) {
            Rect videoRect = ((LiveActivity) getActivity()).getPreviewRect();
            if(videoRect !=null && videoRect.width() < DisplayUtil.screenWidth()){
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
                // Index 3 places the button among screenLayout's children, so children added after
                // it draw above it.
                screenLayout.addView(closeGameButton, 3, layoutParams);
            }

        }
    }

    private void onLeaveClick(View view) {
        presenter.showStopGameDialog();
    }

    /**
     * true hides the chat list; false shows it again only while the viewer list is visible.
     */
    @Override
    public void setMicEnabled(boolean visible) {
        chatHidden = visible;
        if (visible) {
            chatRecyclerview.setVisibility(View.GONE);
        } else if (userRecyclerview.getVisibility() == View.VISIBLE) {
            chatRecyclerview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns false when layoutLiveMore is not bound.
     */
    @Override
    public boolean isSeatOpen(int dimensionCount) {
        return layoutLiveMore != null ? layoutLiveMore.isSlotOccupied(dimensionCount) : false;
    }

    @Override
    public boolean isLiveStarted() {
        return layoutLiveMore != null ? layoutLiveMore.isLiving() : false;
    }

    /**
     * Player only. With no co-host views the close-connect button hides and the chat keeps the 85
     * percent width; one view keeps that width, more than one stretches the chat, and the button
     * is created on first need.
     */
    @Override
    public void updateChildInfo(DimensionChildInfo childInfo) {
        if (characterType == UserLiveCharacterType.PLAYER) {
            if (childInfo.viewCount == 0) {
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.GONE);
                }
                setChatFullWidth(true);
            } else {
                if (childInfo.viewCount > 1) {
                    setChatFullWidth(false);
                } else {
                    setChatFullWidth(true);
                }
                if (bottomContainer == null) {
                    screenLayout.post(this::addConnectLostButton);
                } else {
                    bottomContainer.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * Builds a 100 x 20 dp close-connect button placed 50 dp above the bottom-right corner of
     * screenLayout. The container, not the text, takes the click.
     */
    final void addConnectLostButton() {
        if (LiveFragment.this.getActivity() != null && contentLayout != null) {
            // 动态创建Close Live Connect 按钮
            bottomContainer = new LinearLayout(getBaseActivity());
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(100.0F), DisplayUtil.dpToPx(20.0F));
            linearParams.bottomMargin = DisplayUtil.dpToPx(50.0F);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            screenLayout.addView(bottomContainer, 3, linearParams);
            KratosTextView closeline = new KratosTextView(getBaseActivity());
            bottomContainer.addView(closeline);
            closeline.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            closeline.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
            closeline.setText(getString(R.string.close_live_connect));
            closeline.setGravity(Gravity.CENTER);
            closeline.setTextColor(Color.WHITE);
            closeline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            closeline.setPadding(DisplayUtil.dpToPx(10.0F), 0, DisplayUtil.dpToPx(10.0F), 0);
            bottomContainer.setGravity(Gravity.CENTER_HORIZONTAL
            );
            bottomContainer.setOnClickListener(this::onConnectLostClick);
        }
    }

    private void onConnectLostClick(View view) {
        presenter.showStopGameDialog();
    }

    /**
     * Removes the game overlay when one exists: the fragment is removed, its container and title
     * hidden, the game marked as ended, the chat returned to 85 percent, and the activity told to
     * drop its game surface.
     */
    @Override
    public void hideLoading() {
        if (liveGameFragment != null) {
            getActivity().getFragmentManager().beginTransaction().remove(liveGameFragment).commitAllowingStateLoss();
            liveGameFragment = null;
            liveGameFragmentContainer.setVisibility(View.GONE);
            tvDiceHistory.setVisibility(View.GONE);
            gameEnded = true;
            setChatFullWidth(true);
            ((LiveActivity) getActivity()).hideGameSurface(false, false);
        }
    }

    /**
     * Resets both draw-and-guess popups, the answer timer and the floating button; skipped while
     * the popup view is not bound.
     */
    @Override
    public void showGameSettings() {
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
     * true gives the fixed 85 percent width with no right margin; false stretches the list to its
     * parent with the right margin used while a game overlay shows.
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
        if (characterType == UserLiveCharacterType.PLAYER) {
            layoutParams.height = DisplayUtil.dpToPx(120.93F);
        } else {
            layoutParams.height = DisplayUtil.dpToPx(102.32F);
        }
        chatRecyclerview.setLayoutParams(layoutParams);
    }

    /**
     * Passes the periscope icon sizes from resources to the animation handler.
     */
    @Override
    public void dismissGuide() {
        animationHandler.setDrawablesResIdList(getBaseActivity().getResources().getDimensionPixelSize(R.dimen.periscope_size), getResources().getDimensionPixelSize(R.dimen.sp_periscope_size));
    }

    /**
     * Adds a heart unless the seats report muted video.
     */
    @Override
    public void setVideoEnabled(boolean b) {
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

    /**
     * Queues a gift animation, building the queue first if setUserCharacter has not created it
     * yet.
     */
    @Override
    public void showPropsAnimation(PropsShowData data) {
        if (giftsQuery == null) {
            giftsQuery = new ShowGiftsQuery(fastPeriscopeView, animationHandler);
        }
        giftsQuery.addQueue(data);
    }

    /**
     * Clears all game UI: the close button, both bet buttons and the title hide, the countdown
     * stops, the activity hides its game surface and periscope effects are cleared. muted is not
     * read.
     */
    @Override
    public void setMuted(boolean muted) {
        if (closeGameButton != null) {
            closeGameButton.setVisibility(View.GONE);
        }
        showBetLayout.setVisibility(View.GONE);
        waitBetLayout.setVisibility(View.GONE);
        tvDiceHistory.setVisibility(View.GONE);
        // Dropping pending MSG_COUNTDOWN messages stops the countdown, and -1 marks no countdown running.
        handler.removeMessages(MSG_COUNTDOWN);
        betPanelShown = true;
        countdownSeconds = -1;
        ((LiveActivity) getActivity()).hideGameSurface(false, false);
        fastPeriscopeView.stopAndClearAll();
    }

    boolean liveStarted = false;

    private boolean connectingMic = false;

    private boolean firstResume = true;

    /**
     * Updates the bet buttons only while the close-game button exists and is visible, which
     * happens only on player paths. WAIT_BET and RUNNING hide the start button and cancel a
     * running countdown. SHOW shows it, starts a 60 s countdown when none runs, and picks a themed
     * image for the game family or falls back to the text label.
     */
    @Override
    public void showGameState(LiveFragmentPresenter.GameState gameState, GameType gameType) {
        if (closeGameButton == null || closeGameButton.getVisibility() != View.VISIBLE) {
            return;
        }
        switch (gameState) {
            case WAIT_BET:
                showBetLayout.setVisibility(View.GONE);
                waitBetLayout.setVisibility(View.VISIBLE);
                // Leaving SHOW mid-countdown cancels the pending tick (MSG_COUNTDOWN) and re-arms
                // betPanelShown so the next SHOW starts a fresh 60-second countdown.
                if (countdownSeconds != -1) {
                    countdownSeconds = -1;
                    handler.removeMessages(MSG_COUNTDOWN);
                    betPanelShown = true;
                }
                break;
            case RUNNING:
                showBetLayout.setVisibility(View.GONE);
                waitBetLayout.setVisibility(View.GONE);
                // The same cancellation as WAIT_BET once the game is running.
                if (countdownSeconds != -1) {
                    countdownSeconds = -1;
                    handler.removeMessages(MSG_COUNTDOWN);
                    betPanelShown = true;
                }
                break;
            case SHOW:
                showBetLayout.setVisibility(View.VISIBLE);
                waitBetLayout.setVisibility(View.GONE);
                // Both conditions guard against a restart: -1 means no countdown exists and
                // betPanelShown is false while one is ticking.
                if (countdownSeconds == -1 && betPanelShown) {
                    countdownSeconds = 60;
                    String text = String.format(getResources()
                            .getString(R.string.opening), countdownSeconds);
                    showGameState.setText(text);
                    // 每秒刷新一次倒计时
                    handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    betPanelShown = false;
                }
                switch (gameType) {
                    case DICE:
                        if (applyIcon(showGameStateImageView, LiveThemeService.IconType.GAME_START_DICE, R.color.translucent)) {
                            showGameStateImageView.setVisibility(View.VISIBLE);
                            // A themed image replaces both the text and the default background.
                            showBetLayout.setBackgroundDrawable(null);
                            showGameState.setVisibility(View.GONE);
                        } else {
                            showGameStateImageView.setVisibility(View.GONE);
                            showGameState.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RUSSIAN_ROULETTE:
                    case SLOT_MACHINE:
                        if (applyIcon(showGameStateImageView, LiveThemeService.IconType.GAME_START, R.color.translucent)) {
                            showGameStateImageView.setVisibility(View.VISIBLE);
                            showBetLayout.setBackgroundDrawable(null);
                            showGameState.setVisibility(View.GONE);
                        } else {
                            showGameStateImageView.setVisibility(View.GONE);
                            showGameState.setVisibility(View.VISIBLE);
                        }
                        break;
                    case HAPPY_BULL:
                    case BAIJIALE:
                    case BLACK_JACK:
                    case TEXAS_HOLDEM:
                        if (applyIcon(showGameStateImageView, LiveThemeService.IconType.GAME_START_CARD, R.color.translucent)) {
                            showGameStateImageView.setVisibility(View.VISIBLE);
                            showBetLayout.setBackgroundDrawable(null);
                            showGameState.setVisibility(View.GONE);
                        } else {
                            showGameStateImageView.setVisibility(View.GONE);
                            showGameState.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Blocks screen taps while a connection is in progress. For the player, the waiting button
     * becomes an invite-continue button; its click posts LiveConnectDialogEvent only while the
     * current game is a video or voice connection.
     */
    @Override
    public void showContinueInvite(ContinueInviteEvent continueInviteEvent) {
        if (continueInviteEvent.isLiveConnecting()) {
            screenLayout.setClickable(false);
        } else {
            screenLayout.setClickable(true);
        }
        if (continueInviteEvent.isPlayer()) {
            if (continueInviteEvent.isContinueEnable()) {
                waitBetLayout.setVisibility(View.VISIBLE);
                waitBetLayout.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
                waitBetText.setText(R.string.invite_continue);
                waitBetLayout.setOnClickListener(view -> onContinueInviteClick(continueInviteEvent, view));
            } else {
                waitBetLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onContinueInviteClick(ContinueInviteEvent continueInviteEvent, View view) {
        if (presenter.getCurrentGameId() == GameType.CONNECT_VIDEO.getCode()
                || presenter.getCurrentGameId() == GameType.CONNECT_VOICE.getCode()) {
            EventBus.getDefault().post(new LiveConnectDialogEvent(
                    continueInviteEvent.isVideo(),
                    continueInviteEvent.getGameId()));
        }
    }


    /**
     * Sets up the player's drawing popup and its callbacks for a new subject and starts it through
     * hidePlayerDrawGuess. A close-game button is placed 75 dp above the bottom right, centred
     * over the floating button, and created if needed.
     */
    @Override
    public void showDrawGuessStart(PlayerStartDrawGuessGameEvent event, String subjectId) {
        showDrawGuess.setVisibility(View.INVISIBLE);
        hidePlayerDrawGuess();
        playerDrawGuessPopup.setSubjectName(event.getSubjectName());
        playerDrawGuessPopup.setRoomId(subjectId);
        playerDrawGuessPopup.setOnFoldClickListener(this::resumePlayerDrawGuess);
        playerDrawGuessPopup.setOnReplayListener(this::closePlayerDrawGuess);
        playerDrawGuessPopup.setOnDrawFinisListener(this::onPlayerDrawImageReady);
        playerDrawGuessPopup.setOnDrawPointLoopCallback(this::submitDrawPoints);
        showDrawGuess.setOnClickListener(this::onPlayerFoldClick);
        if (characterType == UserLiveCharacterType.PLAYER) {
            if (closeGameButton == null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.close_game_width),
                        getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.close_game_height));

                RelativeLayout.LayoutParams showDrawGuessParams = (RelativeLayout.LayoutParams) showDrawGuess.getLayoutParams();
                layoutParams.topMargin = getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
                // Centres the close button over the floating button: a 20 px right margin, a 120
                // px wide floating button and a 100 px close button give 20 + 60 - 50 = 30 px.
                layoutParams.rightMargin = showDrawGuessParams.rightMargin + showDrawGuessParams.width / 2 - layoutParams.width / 2;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = DisplayUtil.dp2px(75.0f);
                closeGameButton = new KratosTextView(getBaseActivity());
                closeGameButton.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
                closeGameButton.setText(getString(R.string.close_game));
                closeGameButton.setOnClickListener(this::onPlayerReplayClick);
                closeGameButton.setGravity(Gravity.CENTER);
                closeGameButton.setTextColor(0xffffffff);
                closeGameButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                contentLayout.addView(closeGameButton, layoutParams);
                closeGameButton.setVisibility(View.VISIBLE);
            } else {
                closeGameButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeGameButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = DisplayUtil.dp2px(75.0f);
                closeGameButton.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Replay callback. It resets the popup and the timer, hides the floating button and asks the
     * presenter to offer a new subject.
     */
    final void closePlayerDrawGuess() {
        playerDrawGuessPopup.restart();
        playerDrawGuessPopup.setVisibility(View.GONE);
        drawGuessShowAnswerTimeProgressBar.stop();
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.GONE);
        showDrawGuess.setVisibility(View.GONE);
        presenter.showDrawGuessSubjectDialog();
    }

    final void resumePlayerDrawGuess() {
        showPlayerDrawGuessButton();
    }

    private void onPlayerReplayClick(View v) {
        presenter.showStopGameDialog();
    }

    private void onPlayerFoldClick(View v) {
        hidePlayerDrawGuess();
    }

    /**
     * Once the drawing is done, the popup folds back to the floating button, the presenter saves
     * the image and the answer timer starts. Timer events go to the presenter, and looking at the
     * subject reopens the popup through hidePlayerDrawGuess.
     */
    private void onPlayerDrawImageReady(Bitmap img) {
        showPlayerDrawGuessButton();
        presenter.saveBitmap(img);
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.VISIBLE);
        drawGuessShowAnswerTimeProgressBar.start();
        drawGuessShowAnswerTimeProgressBar.setOnStateChangeListener(new DrawGuessShowAnswerTimerProgressBar.OnStateChangeListener() {
            @Override
            public void onTimeUp() {
                presenter.onDrawGuessTimeUp();
            }

            @Override
            public void onReset() {
                presenter.onDrawGuessTimeReset();
            }

            @Override
            public void onLookSubject() {
                hidePlayerDrawGuess();
            }
        });
    }

    private void submitDrawPoints(List<DrawGuessPoint> points) {
        presenter.sendDrawGuessPoints(points);
    }

    /**
     * Prepares the viewer popup for a new subject: it resets the popup, plays its show animation
     * from the floating button and wires the fold, clue and tap callbacks.
     */
    @Override
    public void removeMessage(String subjectId) {
        showDrawGuess.setVisibility(View.INVISIBLE);
        viewerDrawGuessPopup.reset();
        hideViewerDrawGuess();
        viewerDrawGuessPopup.setOnFoldClickListener(this::onViewerPopupDismissed);
        viewerDrawGuessPopup.setOnBuyClueClickListener(this::requestViewerHint);
        viewerDrawGuessPopup.setRoomId(subjectId);
        drawGuessShowAnswerTimeProgressBar.setUserLiveCharacterType(UserLiveCharacterType.VIEWER);
        showDrawGuess.setOnClickListener(this::onViewerDrawImageClick);
    }

    /**
     * Plays the popup's hide animation towards the floating button and shows the button when it
     * ends. The null check covers views that were unbound before the animation finished.
     */
    public void showViewerDrawGuessButton() {
        showDrawGuess.setVisibility(View.INVISIBLE);
        viewerDrawGuessPopup.hideWithAnimation(showDrawGuess, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showDrawGuess != null) showDrawGuess.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    final void onViewerPopupDismissed() {
        showViewerDrawGuessButton();
    }

    final void onViewerImageDismissed() {
        showViewerDrawGuessButton();
    }

    private void onViewerDrawImageClick(View v) {
        hideViewerDrawGuess();
    }

    private void onViewerBuyClueClick(View v) {
        hideViewerDrawGuess();
    }

    private void onViewerFoldClick(View v) {
        hideViewerDrawGuess();
    }

    private void onViewerPopupClosed(View v) {
        hideViewerDrawGuess();
    }

    @Override
    public void showNoticeView() {
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.GONE);
        hidePlayerDrawGuess();
        playerDrawGuessPopup.showReplay();
    }

    /**
     * If the viewer popup is already open only the image changes; otherwise the popup is opened
     * and re-wired first. In both cases the answer timer restarts for the viewer.
     */
    @Override
    public void showDrawGuessImage(DrawGuessPostImageEvent event, String subjectId) {
        if (viewerDrawGuessPopup.getVisibility() == View.VISIBLE) {
            viewerDrawGuessPopup.setDrawImageUrl(event.getDrawGuessPostImageResponse().getImageUrl());
        } else {
            showDrawGuess.setVisibility(View.INVISIBLE);
            hideViewerDrawGuess();
            showDrawGuess.setOnClickListener(this::onViewerBuyClueClick);
            viewerDrawGuessPopup.setDrawImageUrl(event.getDrawGuessPostImageResponse().getImageUrl());
            viewerDrawGuessPopup.setRoomId(subjectId);
            viewerDrawGuessPopup.setOnFoldClickListener(this::onViewerImageDismissed);
            viewerDrawGuessPopup.setOnBuyClueClickListener(this::requestViewerReveal);
        }
        drawGuessShowAnswerTimeProgressBar.setUserLiveCharacterType(UserLiveCharacterType.VIEWER);
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.VISIBLE);
        drawGuessShowAnswerTimeProgressBar.start();
    }

    /**
     * The popup is re-wired and opened only when neither it nor the floating button is visible;
     * the points are drawn in every case.
     */
    @Override
    public void showDrawGuessPoints(List<DrawGuessPoint> points, String subjectId) {
        if (showDrawGuess.getVisibility() != View.VISIBLE
                && viewerDrawGuessPopup.getVisibility() != View.VISIBLE) {
            showDrawGuess.setVisibility(View.INVISIBLE);
            hideViewerDrawGuess();
            showDrawGuess.setOnClickListener(this::onViewerFoldClick);
            viewerDrawGuessPopup.setRoomId(subjectId);
            viewerDrawGuessPopup.setOnFoldClickListener(this::onViewerDrawGuessHidden);
            viewerDrawGuessPopup.setOnBuyClueClickListener(this::requestViewerClue);
        }
        viewerDrawGuessPopup.showDrawPoints(points);
    }

    @Override
    public void removeSeat(int position) {
    }

    @Override
    public void setSwitchState(boolean manual, boolean auto) {
    }

    /**
     * Restores a round in progress: opens the viewer popup with the current image and runs the
     * timer for remainTime only.
     */
    @Override
    public void showTimedMessage(String imageUrl, String subjectId, long remainTime) {
        showDrawGuess.setVisibility(View.INVISIBLE);
        hideViewerDrawGuess();
        viewerDrawGuessPopup.setDrawImageUrl(imageUrl);
        viewerDrawGuessPopup.setRoomId(subjectId);
        viewerDrawGuessPopup.setOnFoldClickListener(this::onViewerDrawGuessRestored);
        viewerDrawGuessPopup.setOnBuyClueClickListener(this::requestViewerClueHint);
        showDrawGuess.setOnClickListener(this::onViewerPopupClosed);
        drawGuessShowAnswerTimeProgressBar.setUserLiveCharacterType(UserLiveCharacterType.VIEWER);
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.VISIBLE);
        drawGuessShowAnswerTimeProgressBar.startUntil(remainTime);
    }

    @Override
    public void resetDrawGuessTime(DrawGuessResetTimeEvent event) {
        drawGuessShowAnswerTimeProgressBar.restart();
    }

    @Override
    public void updateSeatCount(int totalSeatCount, int lockedSeatCount, int totalPlayerCount) {
    }

    /**
     * Starts the popup INVISIBLE, plays its showContent animation anchored on the floating button,
     * and hides that button when the animation ends.
     */
    private void hidePlayerDrawGuess() {
        playerDrawGuessPopup.setVisibility(View.INVISIBLE);
        playerDrawGuessPopup.showContent(showDrawGuess, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showDrawGuess != null) showDrawGuess.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The reverse of hidePlayerDrawGuess: the popup's hideContent animation runs, and the floating
     * button appears when it ends.
     */
    private void showPlayerDrawGuessButton() {
        showDrawGuess.setVisibility(View.INVISIBLE);
        playerDrawGuessPopup.hideContent(showDrawGuess, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showDrawGuess != null) showDrawGuess.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    final void onViewerDrawGuessHidden() {
        showViewerDrawGuessButton();
    }

    final void onViewerDrawGuessRestored() {
        showViewerDrawGuessButton();
    }

    /**
     * Viewer counterpart of hidePlayerDrawGuess, using showWithAnimation.
     */
    private void hideViewerDrawGuess() {
        viewerDrawGuessPopup.setVisibility(View.INVISIBLE);
        viewerDrawGuessPopup.showWithAnimation(showDrawGuess, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showDrawGuess != null) showDrawGuess.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * All four viewer clue callbacks end the round through the same presenter call.
     */
    final void requestViewerHint() {
        presenter.requestDrawGuessEnd();
    }

    final void requestViewerReveal() {
        presenter.requestDrawGuessEnd();
    }

    final void requestViewerClue() {
        presenter.requestDrawGuessEnd();
    }

    final void requestViewerClueHint() {
        presenter.requestDrawGuessEnd();
    }

    /**
     * Hides both bet buttons when a game ends.
     */
    @Override
    public void onGameEnd() {
        showBetLayout.setVisibility(View.GONE);
        waitBetLayout.setVisibility(View.GONE);
    }

    /**
     * A viewer popup still open in draw mode folds back to its floating button.
     */
    @Override
    public void onGameStart() {
        if (viewerDrawGuessPopup != null && viewerDrawGuessPopup.isDrawMode()) {
            showViewerDrawGuessButton();
        }
    }

    /**
     * Shows the public answer in the viewer popup, stops the timer and plays the popup's show
     * animation.
     */
    @Override
    public void showPublicAnswer(PublicAnswerEvent event) {
        viewerDrawGuessPopup.showSubjectPublic(event.getPublicAnswerResponse().getSubjectName(), true);
        drawGuessShowAnswerTimeProgressBar.stop();
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.GONE);
        hideViewerDrawGuess();
    }

    /**
     * Switches between full screen (enabled) and normal mode. Full screen hides the theme bars,
     * overlay, danmaku, periscope, drag view, seats and close button, shows the host ID line, and
     * has the activity hide its game surface when a game runs or voice mode is on. Normal mode
     * restores those views and brings back the game layer or close button when a game id is set.
     */
    @Override
    public void setGiftEnabled(boolean enabled) {
        activityReady = enabled;
        if (enabled) {
            EventUtils.getInstance().reportAudienceClickFullscreen(getBaseActivity());
            applyIcon(foldIcon, LiveThemeService.IconType.UNFOLD, R.drawable.live_btn_unfold);
            meiboInk.setVisibility(View.VISIBLE);
            if (presenter.getAnchorUser() != null) {
                // The host line is the localised label followed by 'ID: ' and the anchor's user
                // name.
                meiboInk.setText(String.format(getString(R.string.meibo) + "ID: %s", presenter.getAnchorUser().getUserName()));
                meiboInk.setVisibility(View.VISIBLE);
            }
            themeBottom.setVisibility(View.GONE);
            themeTop.setVisibility(View.GONE);
            screenLayout.setVisibility(View.INVISIBLE);
            mDanmakuView.setVisibility(View.INVISIBLE);
            fastPeriscopeView.setVisibility(View.INVISIBLE);
            mDanmakuView.setVisibility(View.INVISIBLE);
            EventUtils.getInstance().reportSteamClickFullscreen(getBaseActivity());
            liveDragLayout.hideDragView();
            // A game id of -1 means no game; that value gates every game-layer call in this
            // method.
            if (presenter.getCurrentGameId() != -1) {
                ((LiveActivity) getActivity()).hideGameSurface(true, true);
            } else {
                if (((LiveActivity) getActivity()).isVoiceModeOn()) {
                    ((LiveActivity) getActivity()).hideGameSurface(true, true);
                }
            }
            if (closeGameButton != null) {
                closeGameButton.setVisibility(View.GONE);
            }
            layoutLiveMore.setVisibility(View.GONE);
            layoutLiveMoreInfo.setVisibility(View.GONE);
            if (layoutLiveMore.isVideoMuted()) {
                ((LiveActivity) getActivity()).refreshPreview(true);
            }
        } else {
            applyIcon(foldIcon, LiveThemeService.IconType.FOLD, R.drawable.live_btn_fold);
            themeBottom.setVisibility(View.VISIBLE);
            themeTop.setVisibility(View.VISIBLE);
            screenLayout.setVisibility(View.VISIBLE);
            mDanmakuView.setVisibility(View.VISIBLE);
            fastPeriscopeView.setVisibility(View.VISIBLE);
            meiboInk.setVisibility(View.INVISIBLE);
            mDanmakuView.setVisibility(View.VISIBLE);
            liveDragLayout.restoreDragView();
            EventUtils.getInstance().reportAudienceClickFullscreen(getBaseActivity());
            layoutLiveMore.setVisibility(View.VISIBLE);
            layoutLiveMoreInfo.setVisibility(View.VISIBLE);
            // With muted video the activity refreshes its preview instead of restoring the game
            // layer.
            if (layoutLiveMore.isVideoMuted()) {
                ((LiveActivity) getActivity()).refreshPreview(false);
            } else {
                if (presenter.getCurrentGameId() != -1) {
                    ((LiveActivity) getActivity()).showGameFragment();
                } else {
                    if (((LiveActivity) getActivity()).isVoiceModeOn()) {
                        ((LiveActivity) getActivity()).hideGameSurface(true, false);
                    }
                }
            }
            if (closeGameButton != null) {
                if (presenter.getCurrentGameId() != -1) {
                    closeGameButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showGiftAnimation() {

    }

    /**
     * Shows the contribution balance formatted by NumberFormatUtil.
     */
    @Override
    public void setSeatLocked(int lockContribute) {
        liveDimdBlance.setText(NumberFormatUtil.format((long) lockContribute));
    }

    /**
     * Stops the periscope animation; onResume starts it again.
     */
    @Override
    public void onPause() {
        fastPeriscopeView.stop();
        super.onPause();
    }
    private static final int MSG_UPDATE_PROGRESS = 1111;
    private Random random = new Random();

    @Override
    public void onStop() {
        super.onStop();
        isLiveMoreShown = true;
    }

    /**
     * Shows the host-left notice unless one is already up, so repeated calls do not stack dialogs.
     */
    @Override
    public void resetRoom() {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomDialog.CustomDialogBuilder(getBaseActivity())
                    .setIconRes(R.drawable.background_process_icon)
                    .setTitleRes(R.string.anchor_leave_title)
                    .setDescriptionRes(R.string.anchor_leave_des)
                    .setButton(R.string.got_it, null)
                    .create();
            dialog.show();
        }
    }

    @Override
    public void exitRoom() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Falls back to the game name when the status is empty. For Texas Hold'em in any language
     * other than Chinese, the text size becomes a fifth of the bold subtitle pixel size, passed to
     * setTextSize, whose default unit is sp.
     */
    @Override
    public void showStatusText(String status, int diceType) {
        if (!TextUtils.isEmpty(status)) {
            tvDiceHistory.setText(status);
        } else {
            tvDiceHistory.setText(GameType.getGameName(diceType));
        }
        if (diceType == GameType.TEXAS_HOLDEM.getCode() && LanguageManager.getLanguage() != Language.CHINESE) {
            tvDiceHistory.setTextSize(getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.bold_sub_title) / 5);
        }
        if (!hideDiceHistory) {
            tvDiceHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the follow button at full scale and opacity and hides it with an animation after 3 s;
     * ignored while it is already visible.
     */
    @Override
    public void showFollowLiveButton() {
        if (followLiveBtn.getVisibility() != View.VISIBLE) {
            followLiveBtn.setVisibility(View.VISIBLE);
            followLiveBtn.setScaleX(1.0f);
            followLiveBtn.setScaleY(1.0f);
            followLiveBtn.setAlpha(1.0f);
            handler.postDelayed(this::animateHideFollowLive, 3000L);
        }
    }

    /**
     * setChatEnabled(false) animates the follow button away.
     */
    final void animateHideFollowLive() {
        setChatEnabled(false);
    }

    /**
     * Hides the follow button if it is visible: at once when enabled is true, and with an
     * animation otherwise.
     */
    @Override
    public void setChatEnabled(boolean enabled) {
        if (followLiveBtn != null && followLiveBtn.getVisibility() == View.VISIBLE) {
            if (enabled) {
                followLiveBtn.setVisibility(View.GONE);
            } else {
                ViewAnimations.hide(followLiveBtn, null);
            }
        }
    }

    public void scheduleAutoHide() {
        handler.postDelayed(this::hideAvatarLayout, 3000L);
    }

    final void hideAvatarLayout() {
        // Animates the avatar block away and then shrinks the name padding from 44 dp to 8 dp,
        // since the avatar no longer takes the left side.
        if (playerUserAvatarLayout != null
                && playerUserAvatarLayout.getVisibility() == View.VISIBLE) {
            ViewAnimations.hide(playerUserAvatarLayout, this::setNameContainerPadding);
        }
    }

    final void setNameContainerPadding() {
        if (playerNameContainer != null) {
            playerNameContainer.setPadding(DisplayUtil.dpToPx(8), 0, DisplayUtil.dpToPx(5), 0);
        }
    }

    /**
     * On first show, brings back the avatar block and the balance label at full scale and opacity.
     * The first successful call also schedules the 3 s auto hide and clears firstShow; a failed
     * call leaves firstShow set, so the next call shows the block again.
     */
    @Override
    public void setRecordingEnabled(boolean success) {
        if (playerUserAvatarLayout != null && firstShow
                && playerUserAvatarLayout.getVisibility() != View.VISIBLE) {
            playerUserAvatarLayout.setVisibility(View.VISIBLE);
            playerUserAvatarLayout.setScaleX(1.0f);
            playerUserAvatarLayout.setScaleY(1.0f);
            playerUserAvatarLayout.setAlpha(1.0f);
            if (playerNameContainer != null) {
                playerNameContainer.setPadding(DisplayUtil.dpToPx(44), 0, DisplayUtil.dpToPx(5), 0);
            }

            if (liveDimdBlanceLabel != null
                    && liveDimdBlanceLabel.getVisibility() != View.VISIBLE) {
                liveDimdBlanceLabel.setVisibility(View.VISIBLE);
                liveDimdBlanceLabel.setScaleX(1.0f);
                liveDimdBlanceLabel.setScaleY(1.0f);
                liveDimdBlanceLabel.setAlpha(1.0f);
            }
        }
        if (firstShow && success) {
            scheduleAutoHide();
            firstShow = false;
        }
    }

    @Override
    public LiveConnectState getConnectState(String gameId) {
        return layoutLiveMoreInfo.getConnectState(gameId);
    }

    /**
     * Configures the danmaku context with the raw style and map values below, no duplicate
     * merging, a 1.2 scale for speed and text, and a spanned cache stuffer. The parser is always
     * empty because every item is added live, and the view starts as soon as it reports prepared.
     */
    private void initDanmaku(){
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 5);

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(2, new float[]{3})
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer(),
                        new master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy() {
                    @Override
                    public void prepareDrawing(master.flame.danmaku.danmaku.model.BaseDanmaku baseDanmaku, boolean fromWorkerThread) {
                    }
                    @Override
                    public void releaseResource(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
                        // Drops the span text when the cache releases an item, so the item no
                        // longer references its bitmap span.
                        danmaku.text = null;
                    }
                })
                .setMaximumLines(maxLinesPair) //设置最大显示行数
                .preventOverlapping(overlappingEnablePair);
        if (mDanmakuView != null) {
            danmakuAdapter = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
                @Override
                protected master.flame.danmaku.danmaku.model.IDanmakus parse() {
                    return emptyDanmakus();
                }

                protected master.flame.danmaku.danmaku.model.android.Danmakus emptyDanmakus() {
                    return new master.flame.danmaku.danmaku.model.android.Danmakus();
                }
            };
            mDanmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
                @Override
                public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer danmakus) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    // Starts drawing once preparation finishes.
                    mDanmakuView.start();
                }
            });
            mDanmakuView.setOnDanmakuClickListener(new master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener() {

                @Override
                public void onDanmakuClick(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
                    // A click posts the sender id and avatar URL, which addDanmaku stored in
                    // userHash and tag.
                    EventBus.getDefault().post(new ClickDanmakuEvent(danmaku.userHash,danmaku.tag.toString()));
                }
                @Override
                public void onDanmakuClick(master.flame.danmaku.danmaku.model.IDanmakus parent) {
                }
            });
            mDanmakuView.prepare(danmakuAdapter, danmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * Starts the avatar load; the danmaku itself is added only after the avatar arrives.
     */
    @Override
    public void showDanmaku(DanmakuResponse danmakuResponse) {
        loadDanmakuAvatar(danmakuResponse.getFromUserAvatar(),danmakuResponse.getFromUserNick(),danmakuResponse.getContent(),String.valueOf(danmakuResponse.getFromUserId()));
    }

    /**
     * Creates one item with factory type 1, the same key the line limit in initDanmaku uses. It
     * starts at the view's current time and lasts a random 6 to 8 s: a random draw of 0.5 gives (6
     * + 1) * 1000 = 7000 ms. The text size follows density: at density 3 it is 25 * 2.4 = 60.
     */
    private void addDanmaku(SpannableStringBuilder bitmapSpan,String avatar,String userId ) {
        if(mDanmakuView != null) {
            master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
            danmaku.userHash=userId;
            danmaku.tag=avatar;
            danmaku.text = bitmapSpan;
            danmaku.padding = 5;
            danmaku.priority = 1;
            danmaku.isLive = false;
            danmaku.time = mDanmakuView.getCurrentTime();
            int time = (int) ((6 + random.nextFloat() * 2) * 1000);
            danmaku.duration = new master.flame.danmaku.danmaku.model.Duration(time);
            danmaku.textSize = 25 * (danmakuAdapter.getDisplayer().getDensity() - 0.6f);
            danmaku.textColor =  0xFFFF0000;
            danmaku.textShadowColor = 0;
            mDanmakuView.addDanmaku(danmaku);
        }
    }
    /**
     * Covers a placeholder word with an ImageSpan, so the danmaku draws the bitmap in place of
     * that word.
     */
    private SpannableStringBuilder createBitmapSpan(Bitmap bitmap){
        String text = "bitmap";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ImageSpan span = new ImageSpan(getBaseActivity(), bitmap);
        spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fetches the sender's avatar through Fresco. On TaskRunner's executor it then inflates a
     * danmaku item view, measures and lays it out, and snapshots its drawing cache into a bitmap
     * span for addDanmaku. A failed load is ignored, so that danmaku is simply not shown.
     */
    public void loadDanmakuAvatar(String avatarUrl,String nickName,String content,String userId) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(avatarUrl))
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>
                dataSource = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {

                try {
                    if (bitmap != null && mDanmakuView != null) {
                        View userSettingsItem = LayoutInflater.from(getBaseActivity()).inflate(R.layout.danmaku_item, null);
                        userSettingsItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        CircleImageView avatars_img = (CircleImageView) userSettingsItem.findViewById(R.id.avatars_img);
                        TextView nick_tv = (TextView) userSettingsItem.findViewById(R.id.nick_tv);
                        TextView content_tv = (TextView) userSettingsItem.findViewById(R.id.content_tv);
                        nick_tv.setText(nickName);
                        content_tv.setText(content);
                        avatars_img.setImageBitmap(bitmap);
                        if (userSettingsItem != null) {
                            // Unspecified measure specs let the item take its natural size; layout
                            // at that size must happen before the drawing cache holds anything.
                            userSettingsItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            userSettingsItem.layout(0, 0, userSettingsItem.getMeasuredWidth(), userSettingsItem.getMeasuredHeight());
                            userSettingsItem.buildDrawingCache();
                            Bitmap bitmapView = userSettingsItem.getDrawingCache();
                            addDanmaku(createBitmapSpan(bitmapView),avatarUrl,userId);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> withTimeout) {

            }
        }, TaskRunner.EXECUTOR);
    }

    /**
     * Only the non-full-screen case does anything: it hides the red packet.
     */
    @Override
    public void setFullScreen(boolean isFullScreen) {
        if (!isFullScreen){
            redPacket.setVisibility(View.GONE);
        }
    }

    /**
     * This and the next three methods pass red-packet socket results straight to
     * liveDragTouchHelper.
     */
    @Override
    public void showSendPacket(SendPacketResponse sendPacketResponse) {
        liveDragTouchHelper.handleSendResult(sendPacketResponse);
    }

    @Override
    public void showSnatch(SnatchResponse snatchResponse) {
        liveDragTouchHelper.handleSnatchResponse(snatchResponse);
    }

    @Override
    public void showPacketList(String id, List<PacketListResponse.PacketItem> packetList, int state) {
        liveDragTouchHelper.updatePriceList(id,packetList,state);
    }

    @Override
    public void showSocketEvent(RedEnvelopeMessage message) {
        liveDragTouchHelper.showMessage(message);
    }

    /**
     * Shows or hides the unread dot.
     */
    @Override
    public void setLandscape(boolean hasUnread) {
        unreadView.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLiveSettingItems(List<LiveSettingItem> items) {

    }

    @Override
    public void onLiveSettingSelected(LiveSettingItem item) {

    }

    @Override
    public void showRankList() {

    }

    /**
     * Syncs the icon and the activity with isPlaying. Playing shows the pause icon and calls
     * checkClipboardPrivateLive; paused shows the play icon and calls applyStartTransition.
     */
    private void updatePlayPauseIcon() {
        if (isPlaying) {
            applyIcon(playIcon,  LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
            playerControl.checkClipboardPrivateLive();
        } else {
            applyIcon(playIcon,  LiveThemeService.IconType.HISTORY_PLAY, R.drawable.live_btn_play);
            playerControl.applyStartTransition();
        }
    }

    /**
     * Calls the activity for the opposite state, updates the icon, and only then flips isPlaying.
     */
    private void togglePlayPause() {
        if (isPlaying) {
            playerControl.applyStartTransition();
            applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PLAY, R.drawable.live_btn_play);
        } else {
            playerControl.checkClipboardPrivateLive();
            applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
        }
        isPlaying = !isPlaying;
    }

    private void setControlsVisible(boolean visible) {
        if (visible) {
            playIcon.setVisibility(View.VISIBLE);
            playProgressbar.setVisibility(View.VISIBLE);
            forwardBackward.setVisibility(View.VISIBLE);
            playTime.setVisibility(View.VISIBLE);
            forwardBackwardCurrentTime.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
            playProgressbar.setVisibility(View.GONE);
            forwardBackward.setVisibility(View.GONE);
            playTime.setVisibility(View.GONE);
            forwardBackwardCurrentTime.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped without a player or while the bar is being dragged. Progress is thousandths of the
     * duration, capped at 1000: 90,000 ms into 360,000 ms gives 250. With a zero or negative
     * duration the bar stays where it is and only the times update.
     */
    private void updateProgress() {
        if (playerControl == null) {
            return;
        }

        if (isLiveStarted) {
            return;
        }

        int currentTime = playerControl.getCurrentPosition();
        int durationTime = playerControl.getDuration();

        if (durationTime > 0) {
            // Computed in long because 1000 times a position above about 2,147,483 ms would
            // overflow int.
            long progress = 1000L * currentTime / durationTime;
            if (progress > 1000) {
                progress = 1000;
            }
            playProgressbar.setProgress((int) progress);
        }
        updateTimeText(currentTime, durationTime);
    }

    private void updateTimeText(int currentTime, int durationTime) {
        playTime.setText(formatTime(currentTime) + "/" + formatTime(durationTime));
        forwardBackwardCurrentTime.setText(formatTime(currentTime));
        forwardBackwardDurtionTime.setText("/" + formatTime(durationTime));
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss when there are hours: 3,725,000 ms is 3725 s and
     * shows as 1:02:05, while 65,000 ms shows as 01:05.
     */
    private String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The shared Formatter appends to formatBuilder, so the builder is cleared first or the
        // old text would precede the new one.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Returns curProgress / panelWidth and ignores startProgress, so the ratio is an absolute
     * position: a touch at x = 540 on a 1080 px screen gives 0.5.
     */
    private float calcProgressRatio(float startProgress, float curProgress, float panelWidth) {
        return curProgress / panelWidth;
    }

    /**
     * Previews a seek without performing it: sets the bar and the time labels to the target and
     * picks the forward or backward icon from the drag direction. It returns the target time in
     * ms, or 0 for a negative duration. A swipe ending at x = 270 on a 1080 px screen of a
     * 10-minute replay targets 150,000 ms.
     */
    private int seekByOffset(float startProgress, float curProgress, float panelWidth) {
        int duration = playerControl.getDuration();
        if (duration < 0) {
            return 0;
        }

        float progressRatio = calcProgressRatio(startProgress, curProgress, panelWidth);
        playProgressbar.setProgress((int) (1000 * progressRatio));

        int targetTime = (int) (progressRatio * duration);
        updateTimeText(targetTime, duration);

        if (curProgress - startProgress > 0) {
            forwardBackward.setImageResource(R.drawable.live_forward_icon);
        } else {
            forwardBackward.setImageResource(R.drawable.live_backward_icon);
        }

        return targetTime;
    }

    /**
     * Performs the swipe seek at the release point, stops gift animations, updates likes and
     * refreshes the bar.
     */
    private void onSeekEnd(float startProgress, float curProgress) {
        int targetTime = seekByOffset(startProgress, curProgress, displayMetrics.widthPixels);
        playerControl.seekTo(targetTime);
        seekToCurrent();
        updateProgress();
    }

    private void seekToCurrent() {
        if (giftsQuery != null) {
            giftsQuery.stopAll();
        }
        presenter.updateLikeTotal(playerControl.getCurrentPosition());
    }

    private void setForwardBackwardVisible(boolean visible) {
        forwardBackwardContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initSeekTouch() {
        touchListener = this::onSeekTouch;
        seekPanel.setOnTouchListener(touchListener);
    }

    /**
     * Swipe seeking on the seek panel for replays: down records the raw X and shows the overlay,
     * move previews, and up seeks and hides it. The event is always consumed.
     */
    private boolean onSeekTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                seekStartProgress = event.getRawX();
                setForwardBackwardVisible(true);
                break;
            case MotionEvent.ACTION_UP:
                onSeekEnd(seekStartProgress, event.getRawX());
                setForwardBackwardVisible(false);
                seekStartProgress = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                seekByOffset(seekStartProgress, event.getRawX(), displayMetrics.widthPixels);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel removes pending progress ticks, and in the shown code only
                // setUserCharacter starts that loop again.
                handler.removeMessages(MSG_HIDE_FORWARD_BACKWARD);
                break;
        }
        return true;
    }

    /**
     * Marks playback as running, then refreshes the icon, which also calls the activity, and the
     * progress.
     */
    @Override
    public void onPlaybackStarted() {
        isPlaying = true;
        updatePlayPauseIcon();
        updateProgress();
    }

    /**
     * Adds the offsets to the existing left, top, right and bottom margins; a view whose params
     * are not margin params is left unchanged.
     */
    private static void addMargin(View view, int dx, int dy, int dz, int dw) {
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            lp.setMargins(lp.leftMargin + dx, lp.topMargin + dy,
                    lp.rightMargin + dz, lp.bottomMargin + dw);
            view.requestLayout();
        }
    }

    /**
     * Shows the handsel banner for this event.
     */
    @Override
    public void showTopenTerr(TopenTerrResponse handselTop) {
        showHandselTop(handselTop);
    }

    @Override
    public void showTopenTerrEnd(TopenTerrResponse topJoin) {
        showTopJoin(topJoin);
    }
    private static final int CODE = 1111;
    private TranslateAnimation translateAnimation;
    private boolean rankRiseShowing = false;

    /**
     * Plays one handsel banner at a time; new events are dropped while handselPlaying is set. The
     * banner rises 100 px over 500 ms, waits 1.5 s, then fades over 500 ms, and is removed with
     * the flag cleared on end or cancel. The explosions are placed 500 ms in, once the banner has
     * its layout.
     */
    private void showHandselTop(TopenTerrResponse rankBrokenResponse) {
        if (handselPlaying) {
            return;
        }
        handselPlaying = true;

        screenLayout.addView(handselTopView);
        setHandselTopImage(rankBrokenResponse.getRoomTopHandselType());
        handselTopView.setAlpha(1.0f);
        handselTopView.setGradientText(rankBrokenResponse.getNick(), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        handselTopView.setAvatar(rankBrokenResponse.getAvatar());

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(handselTopView,
                "translationY", 0, - 100);
        translationAnimator.setDuration(500);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(handselTopView,
                "alpha", 1f, 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setStartDelay(1500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationAnimator).before(alphaAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getActivity() != null && handselTopView.getParent() != null) {
                    ((ViewGroup) handselTopView.getParent()).removeView(handselTopView);
                }
                handselPlaying = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (getActivity() != null && handselTopView.getParent() != null) {
                    ((ViewGroup) handselTopView.getParent()).removeView(handselTopView);
                }
                handselPlaying = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        handler.postDelayed(this::alignPeriscopeToHandsel, 500);
    }

    /**
     * Plays two short explosions relative to the rank icon and the banner's top: one at 1/5 of the
     * icon width and 3/5 of the banner height, one at 4/5 of the icon width on the top edge. An
     * icon at left 20 with width 100, in a 150 px banner at top 800, gives (40, 890) and (100,
     * 800).
     */
    final void alignPeriscopeToHandsel(){
        if(getActivity() == null) return;
        View imageView = ButterKnife.findById(handselTopView, R.id.rank_imageView);
        //获取图标的宽高，计算按钮初始位置的位移位置
        int iconW = imageView.getWidth();
        int iconH = handselTopView.getHeight();
        int initY = handselTopView.getTop();

        fastPeriscopeView.playShortExplosion(iconW / 5 + imageView.getLeft(), iconH * 3 / 5 + initY);
        fastPeriscopeView.playShortExplosion(imageView.getLeft() + iconW * 4 / 5, initY);
    }

    /**
     * ALL and MONTH codes get their own art; any other code falls back to the weekly image.
     */
    private void setHandselTopImage(int rankBrokenType) {
        if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            handselTopView.setRankImage(R.drawable.allup1);
        } else if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            handselTopView.setRankImage(R.drawable.monthup1);
        } else {
            handselTopView.setRankImage(R.drawable.weekup1);
        }
    }

    /**
     * Entrance banner for the top-ranked user, one at a time through controlsShown. The shadow
     * image slides in from the right while the rank art slides in from the left; both jitter 30 px
     * in opposite directions for 1.5 s and leave in opposite directions while the text fades out.
     */
    private void showTopJoin(TopenTerrResponse response) {
        if (controlsShown) {
            return;
        }
        SoundManager.getInstance().play(R.raw.entrance1);
        controlsShown = true;
        screenLayout.addView(giftImage);
        screenLayout.addView(rankTopJoinNotifyView);
        rankTopJoinNotifyView.setGradientText(response.getNick(), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        rankTopJoinNotifyView.setAvatar(response.getAvatar());
        View imageView = ButterKnife.findById(rankTopJoinNotifyView, R.id.rank_imageView);
        View contentView = ButterKnife.findById(rankTopJoinNotifyView, R.id.rank_content_layout);
        setTopJoinRankImage((ImageView) imageView, response.getRoomTopHandselType());
        setTopJoinShadowImage(giftImage, response.getRoomTopHandselType());

        contentView.setAlpha(0f);

        ObjectAnimator giftInAnimator = ObjectAnimator.ofFloat(giftImage, "translationX",
                DisplayUtil.screenWidth(), 0f);
        giftInAnimator.setDuration(500);

        ObjectAnimator giftJitterAnimator = ObjectAnimator.ofFloat(giftImage, "translationX", 0f, -30f);
        giftJitterAnimator.setDuration(1500);

        ObjectAnimator giftOutAnimator = ObjectAnimator.ofFloat(giftImage, "translationX", -30f, -DisplayUtil.screenWidth());
        giftOutAnimator.setDuration(500);

        ObjectAnimator bgInAnimator = ObjectAnimator.ofFloat(imageView, "translationX", -DisplayUtil.screenWidth(), 0f);
        bgInAnimator.setDuration(500);

        ObjectAnimator bgJitterAnimator = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 30f);
        bgJitterAnimator.setDuration(1500);

        ObjectAnimator bgOutAnimator = ObjectAnimator.ofFloat(imageView, "translationX", 30f, DisplayUtil.screenWidth());
        bgOutAnimator.setDuration(500);

        ObjectAnimator textInAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
        textInAnimator.setDuration(500);

        ObjectAnimator textOutAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);
        textOutAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet merges these calls into one dependency graph: the text fades in after bgIn,
        // giftIn starts with bgIn, and textOut starts together with giftOut.
        animatorSet.playSequentially(bgInAnimator, textInAnimator);
        animatorSet.playSequentially(bgInAnimator, bgJitterAnimator, bgOutAnimator);
        animatorSet.playSequentially(giftInAnimator, giftJitterAnimator, giftOutAnimator);
        animatorSet.playTogether(giftOutAnimator, textOutAnimator);
        //设置百宝箱的从左向右动画播放的同时，阴影背景也进行动画
        animatorSet.playTogether(giftInAnimator, bgInAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getActivity() != null && giftImage.getParent() != null) {
                    ((ViewGroup) giftImage.getParent()).removeView(giftImage);
                    ((ViewGroup) rankTopJoinNotifyView.getParent()).removeView(rankTopJoinNotifyView);
                }
                controlsShown = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (getActivity() != null && giftImage.getParent() != null) {
                    ((ViewGroup) giftImage.getParent()).removeView(giftImage);
                    ((ViewGroup) rankTopJoinNotifyView.getParent()).removeView(rankTopJoinNotifyView);
                }
                controlsShown = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * ALL and MONTH codes get their own shadow image; any other code falls back to the weekly one.
     */
    private void setTopJoinShadowImage(ImageView imageView, int rankBrokenType) {
        if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.ALL.code)
            imageView.setImageResource(R.drawable.allrank_shadow1);
        else if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.MONTH.code)
            imageView.setImageResource(R.drawable.monthrank_shadow1);
        else
            imageView.setImageResource(R.drawable.weekrank1_shadow);
    }

    private void setTopJoinRankImage(ImageView imageView, int rankBrokenType) {
        if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.ALL.code)
            imageView.setImageResource(R.drawable.allrank_no1);
        else if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.MONTH.code)
            imageView.setImageResource(R.drawable.monthrank_no1);
        else
            imageView.setImageResource(R.drawable.weekrank1);
    }

    /**
     * Ranks 2 and 3 each get their own name gradient and art; any other rank keeps whatever style
     * the view had before.
     */
    private void applySecondJoinStyle(TopenTerrResponse response) {
        rankSecondJoinNotifyView.setAlpha(1f);
        if (response.getRoomTopHandsel() == 2) {
            rankSecondJoinNotifyView.setGradientText(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#c2c7cd")});
            setSecondJoinRank2Image(response.getRoomTopHandselType());
        } else if (response.getRoomTopHandsel() == 3) {
            rankSecondJoinNotifyView.setGradientText(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#cb645e")});
            setSecondJoinRank3Image(response.getRoomTopHandselType());
        }
    }

    private void setSecondJoinRank2Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.allrank2);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.monthrank2);
        } else {
            rankSecondJoinNotifyView.setRankImage(R.drawable.weekrank2);
        }
    }

    private void setSecondJoinRank3Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.allrank3);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.monthrank3);
        } else {
            rankSecondJoinNotifyView.setRankImage(R.drawable.weekrank3);
        }
    }

    /**
     * Shows the name in a gradient and builds the level text from a prefix string, the level
     * number and a unit string, then loads the avatar.
     */
    private void showUpGradeContent(OtherUpGradeResponse upGradeResponse) {
        upGradeNotifyView.setAlpha(1f);
        upGradeNotifyView.setNameGradient(upGradeResponse.getNickName(), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        upGradeNotifyView.setLevelGradient(getString(R.string.up_grade_to) + upGradeResponse.getLevel() +
                getString(R.string.unit_grade), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        upGradeNotifyView.setHeadImage(upGradeResponse.getAvatar());
    }

    /**
     * The avatar updates only when one is given; ranks 2 and 3 set their own gradient and art.
     */
    private void applyRankUpStyle(TopenTerrResponse response) {
        rankGradeNotifyView.setAlpha(1f);
        if (!TextUtils.isEmpty(response.getAvatar())) {
            rankGradeNotifyView.setAvatar(response.getAvatar());
        }
        if (response.getRoomTopHandsel() == 2) {
            rankGradeNotifyView.setGradientText(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#c2c7cd")});
            setRankUpRank2Image(response.getRoomTopHandselType());
        } else if (response.getRoomTopHandsel() == 3) {
            rankGradeNotifyView.setGradientText(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#cb645e")});
            setRankUpRank3Image(response.getRoomTopHandselType());
        }
    }

    private void setRankUpRank2Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankGradeNotifyView.setRankImage(R.drawable.allup2);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankGradeNotifyView.setRankImage(R.drawable.monthup2);
        } else {
            rankGradeNotifyView.setRankImage(R.drawable.weekup2);
        }
    }

    private void setRankUpRank3Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankGradeNotifyView.setRankImage(R.drawable.allup3);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankGradeNotifyView.setRankImage(R.drawable.monthup3);
        } else {
            rankGradeNotifyView.setRankImage(R.drawable.weekup3);
        }
    }

    /**
     * Shows the head of the queue as a rank-up banner, removing it from the list, unless one is
     * already running. When the animation ends normally, the rest of the list goes back to
     * removeSocketMessages, which picks the next message by type; a cancelled animation stops the
     * chain.
     */
    private void playRankUpQueue(List<SocketBaseResponse> messages) {
        if (messages.isEmpty() || historyMode) return;
        TopenTerrResponse currentResponse = (TopenTerrResponse) messages.remove(0);
        historyMode = true;
        screenLayout.addView(rankGradeNotifyView);
        applyRankUpStyle(currentResponse);

        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(rankGradeNotifyView, "translationX",
                -DisplayUtil.dpToPx(130f), DisplayUtil.dpToPx(15f));
        inAnimator.setDuration(500);


        ObjectAnimator badgeAnimator = ObjectAnimator.ofFloat(rankGradeNotifyView, "alpha", 1f, 0f);
        badgeAnimator.setDuration(500);
        badgeAnimator.setStartDelay(1500);

        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.play(inAnimator).before(badgeAnimator);
        animatorSet3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                historyMode = false;
                if (getActivity() != null && rankGradeNotifyView.getParent() != null) {
                    ((ViewGroup) rankGradeNotifyView.getParent()).removeView(rankGradeNotifyView);
                    removeSocketMessages(messages);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                historyMode = false;
                if (getActivity() != null && rankGradeNotifyView.getParent() != null) {
                    ((ViewGroup) rankGradeNotifyView.getParent()).removeView(rankGradeNotifyView);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet3.start();
        handler.postDelayed(this::alignRankUpPeriscope, 500);
    }

    /**
     * Places explosions at the banner's screen position: one at 1/5 of its width and 4/5 of its
     * height, and one at 4/5 of its width with a y offset of 1/5 of its width.
     */
    final void alignRankUpPeriscope(){
        if(getActivity()==null)return;
        int[] rankUpLoc = new int[2];
        rankGradeNotifyView.getLocationOnScreen(rankUpLoc);
        //获取图标的宽高，计算按钮初始位置的位移位置
        int iconW = rankGradeNotifyView.getWidth();
        int iconH = rankGradeNotifyView.getHeight();

        fastPeriscopeView.playShortExplosion(rankUpLoc[0] + iconW / 5 ,rankUpLoc[1] + iconH * 4 / 5);
        fastPeriscopeView.playShortExplosion(rankUpLoc[0] + iconW * 4 / 5,rankUpLoc[1] + iconW / 5);
    }

    /**
     * Same queue pattern as playRankUpQueue, guarded by danmakuShown. The art slides in first, the
     * content follows after 500 ms, and the whole banner fades from 2 s; a normal end resumes the
     * queue.
     */
    private void playSecondJoinQueue(List<SocketBaseResponse> messages) {
        if (messages.isEmpty() || danmakuShown) return;
        SoundManager.getInstance().play(R.raw.entrance2);
        TopenTerrResponse currentResponse = (TopenTerrResponse) messages.remove(0);
        danmakuShown = true;
        screenLayout.addView(rankSecondJoinNotifyView);
        applySecondJoinStyle(currentResponse);
        View imageView = ButterKnife.findById(rankSecondJoinNotifyView, R.id.rank_imageView);
        View contentView = ButterKnife.findById(rankSecondJoinNotifyView, R.id.rank_content_layout);

        ObjectAnimator giftInAnimator = ObjectAnimator.ofFloat(imageView, "translationX",
                -DisplayUtil.dpToPx(130f), 0f);
        giftInAnimator.setDuration(500);

        contentView.setTranslationX(-DisplayUtil.dpToPx(130f));

        ObjectAnimator bgInAnimator = ObjectAnimator.ofFloat(contentView, "translationX",
                -DisplayUtil.dpToPx(130f), 0f);
        bgInAnimator.setDuration(500);
        bgInAnimator.setStartDelay(500);

        //设置背景的停留时间，消失动画
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(rankSecondJoinNotifyView, "alpha", 1f, 0f);
        fadeInAnimator.setDuration(500);
        fadeInAnimator.setStartDelay(2000);

        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(giftInAnimator, bgInAnimator, fadeInAnimator);
        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                danmakuShown = false;
                if (getActivity() != null && rankSecondJoinNotifyView.getParent() != null) {
                    ((ViewGroup) rankSecondJoinNotifyView.getParent()).removeView(rankSecondJoinNotifyView);
                    removeSocketMessages(messages);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                danmakuShown = false;
                if (getActivity() != null && rankSecondJoinNotifyView.getParent() != null) {
                    ((ViewGroup) rankSecondJoinNotifyView.getParent()).removeView(rankSecondJoinNotifyView);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet1.start();
    }

    /**
     * Dispatches queued socket notices by looking only at the head. Join notices go to the
     * second-join banner, rank-up notices to the rank-up banner, rank rises with seq 1 to 3 show
     * the centred badge at once, and higher seq values show the rank-rise notice. The three banner
     * players call back here when they finish; the badge path does not.
     */
    @Override
    public void removeSocketMessages(List<SocketBaseResponse> messages) {
        if (!messages.isEmpty()) {
            SocketBaseResponse message = messages.get(0);
            if (message instanceof TopenTerrResponse) {
                TopenTerrResponse chatNotice = (TopenTerrResponse) message;
                if (chatNotice.getRankJoinType() == TopenTerrResponse.RankJoinType.JOIN) {
                    playSecondJoinQueue(messages);
                } else if (chatNotice.getRankJoinType() == TopenTerrResponse.RankJoinType.UP) {
                    playRankUpQueue(messages);
                }
            }else if (message instanceof RankRiseNoticeResponse){
                RankRiseNoticeResponse riseNoticeResponse = (RankRiseNoticeResponse) message;
                // Seq 1 to 3 get the big badge. The message is consumed here, and the queue is not
                // resumed after the badge.
                if (riseNoticeResponse.getSeq() <= 3) {
                    SoundManager.getInstance().play(R.raw.rankrise);
                    messages.remove(0);
                    ensureRankRiseTopView();
                    showRankBadge(riseNoticeResponse.getSeq(), riseNoticeResponse.getBigHot(), riseNoticeResponse.getTitle());
                    rankRiseTopView.setAlpha(1f);
                    screenLayout.addView(rankRiseTopView);
                    playRankAnimation();
                } else {
                    SoundManager.getInstance().play(R.raw.rankrise);
                    showRankRiseNotice(messages);
                }
            }
        }
    }

    /**
     * Casts the response to OtherUpGradeResponse, so only level-up responses may be passed. One
     * level-up banner plays at a time, and a new one is dropped while avatarShown is set or the
     * view is still attached.
     */
    @Override
    public void showSocketMessage(SocketBaseResponse response) {
        OtherUpGradeResponse upResponse = (OtherUpGradeResponse) response;
        if (upGradeNotifyView.getParent() == null && !avatarShown) {
            avatarShown = true;
            screenLayout.addView(upGradeNotifyView);
            showUpGradeContent(upResponse);

            View rankImageView = ButterKnife.findById(upGradeNotifyView, R.id.rank_imageView);
            View imageView = ButterKnife.findById(upGradeNotifyView, R.id.background_image);
            View contentView = ButterKnife.findById(upGradeNotifyView, R.id.rank_content_layout);

            ObjectAnimator giftInAnimator = ObjectAnimator.ofFloat(rankImageView, "translationX",
                    -DisplayUtil.dpToPx(130f), 0f);
            giftInAnimator.setDuration(500);

            ObjectAnimator bgInAnimator = ObjectAnimator.ofFloat(imageView, "translationX",
                    -DisplayUtil.dpToPx(130f), 0f);
            bgInAnimator.setDuration(500);

            contentView.setTranslationX(-DisplayUtil.dpToPx(130f));

            ObjectAnimator textInAnimator = ObjectAnimator.ofFloat(contentView, "translationX",
                    -DisplayUtil.dpToPx(130f), 0f);
            textInAnimator.setDuration(500);
            textInAnimator.setStartDelay(500);

            //设置背景的停留时间，消失动画
            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(upGradeNotifyView, "alpha", 1f, 0f);
            fadeInAnimator.setDuration(500);
            fadeInAnimator.setStartDelay(2000);

            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(giftInAnimator, bgInAnimator, textInAnimator, fadeInAnimator);
            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    avatarShown = false;
                    if (getActivity() != null && upGradeNotifyView.getParent() != null) {
                        ((ViewGroup) upGradeNotifyView.getParent()).removeView(upGradeNotifyView);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    avatarShown = false;
                    if (getActivity() != null && upGradeNotifyView.getParent() != null) {
                        ((ViewGroup) upGradeNotifyView.getParent()).removeView(upGradeNotifyView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorSet1.start();
        }
    }

    /**
     * Rank-rise notice from the head of the queue, sharing the danmakuShown guard with the
     * second-join banner. The title and then the subtitle slide in from the left, the whole notice
     * fades from 2 s, and a normal end resumes the queue.
     */
    private void showRankRiseNotice(final List<SocketBaseResponse> responses) {
        if (responses.isEmpty() || danmakuShown) return;
        final RankRiseNoticeResponse response = (RankRiseNoticeResponse) responses.remove(0);
        danmakuShown = true;
        screenLayout.addView(rankRiseNoticeView);
        rankRiseNoticeView.setAlpha(1f);
        rankRiseNoticeView.setTexts(
                response.getTitle(), response.getSubtitle());
        View titleView = ButterKnife.findById(rankRiseNoticeView, R.id.rank_rise_title_textview);
        View subTitleView = ButterKnife.findById(rankRiseNoticeView, R.id.rank_rise_subtitle_textview);
        ObjectAnimator titleTranslateAnimation = ObjectAnimator.ofFloat(titleView, "translationX", -DisplayUtil.getScreenWidth(), 0);
        titleTranslateAnimation.setDuration(500);
        subTitleView.setTranslationX(-DisplayUtil.getScreenWidth());
        ObjectAnimator subTitleTranslateAnimation = ObjectAnimator.ofFloat(subTitleView, "translationX", -DisplayUtil.getScreenWidth(), 0);
        subTitleTranslateAnimation.setDuration(500);
        subTitleTranslateAnimation.setStartDelay(500);
        ObjectAnimator disappearAnimation = ObjectAnimator.ofFloat(rankRiseNoticeView, "alpha", 1, 0);
        disappearAnimation.setDuration(500);
        disappearAnimation.setStartDelay(2000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(titleTranslateAnimation, subTitleTranslateAnimation, disappearAnimation);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                danmakuShown = false;
                if (getActivity() == null) return;
                if (rankRiseNoticeView.getParent() == null) return;
                ((ViewGroup) rankRiseNoticeView.getParent()).removeView(rankRiseNoticeView);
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

    public void setChatEnabled2(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    /**
     * Releases presenter resources and stops the gift animations.
     */
    public void stopLive() {
        if (presenter != null) {
            presenter.releaseResources();
        }
        if (giftsQuery != null) {
            giftsQuery.stopAll();
        }
    }

    /**
     * A scale of exactly 0 leaves the current scale unchanged.
     */
    public void updatePeriscope(int sumViewCount, int periscopeTime, float periscopeScale) {
        fastPeriscopeView.setTextLayout(periscopeTime, sumViewCount);
        if (periscopeScale != 0f) {
            fastPeriscopeView.setScale(periscopeScale);
        }
    }

    public void stopPeriscope() {
        fastPeriscopeView.stop();
    }

    /**
     * Undoes a long-press fold once by clicking the fold icon, which runs onUnfoldClick.
     */
    public void restoreFold() {
        if (autoFoldPending) {
            autoFoldPending = false;
            foldIcon.callOnClick();
        }
    }

    /**
     * Creates the badge on first use, centred horizontally; otherwise it detaches the badge from
     * any parent so the caller can add it again, since adding a view that already has a parent
     * throws.
     */
    private void ensureRankRiseTopView() {
        if (rankRiseTopView == null) {
            rankRiseTopView = new RankRiseTopView(getActivity());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rankRiseTopView.setLayoutParams(layoutParams);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rankRiseTopView.setLayoutParams(layoutParams);
        } else if (rankRiseTopView.getParent() != null) {
            ((RelativeLayout) rankRiseTopView.getParent()).removeView(rankRiseTopView);
        }
    }

    private void adjustLoadingViewLayout() {
        // The loading image is 10% wider than the screen and starts shifted left by that extra width
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        int screenWidth = DisplayUtil.getScreenWidth();
        // A 1080 px wide screen gives a 1188 px image with a -108 px left margin.
        layoutParams.width = screenWidth * 110 / 100;
        layoutParams.leftMargin = -screenWidth * 10 / 100;
        loadingView.setLayoutParams(layoutParams);
    }

    /**
     * Shifts the image right by 0.0909 of its own width over 2.5 s, repeating forever. Since
     * 0.0909 of 110 percent is about 10 percent of the screen, the image slides exactly across the
     * hidden overhang and restarts.
     */
    public void startLoadingAnimation() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            if (loadingAnimation == null) {
                loadingAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0.0909f, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0);
                loadingAnimation.setDuration(2500);
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                loadingAnimation.setRepeatMode(Animation.RESTART);
            }
            loadingView.setAnimation(loadingAnimation);
            loadingAnimation.start();
        }
    }

    public void showInitLoading() {
        if (initLoadingView != null) {
            initLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the previous image with an empty URI before loading the new one.
     */
    public void showBlurImage(Uri imageUri) {
        if (blurLoadView != null) {
            blurLoadView.setVisibility(View.VISIBLE);
            blurLoadView.setImageURI(Uri.EMPTY);
            ImageLoader.loadUri(imageUri, blurLoadView);
        }
    }

    /**
     * Hides the blur image, the sliding loader and the init loader; cancel together with
     * clearAnimation stops the repeating animation.
     */
    public void hideLoading2() {
        if (blurLoadView != null) {
            blurLoadView.setVisibility(View.GONE);
        }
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

    /**
     * Opens the session list in the chat panel: the cover shows, the status bar hides, the
     * container is set to 320 dp and the fragment is added on the next loop. A new chat slides in
     * from below; otherwise it slides in from the left.
     */
    @Override
    public void setUserFollowed(User user, boolean newChat) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
        setSeatIndex(DisplayUtil.dp2px(320));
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

    /**
     * Opens the follow list with page code 0 in the chat panel.
     */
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

    /**
     * Hides the cover and resizes the container without removing the fragment inside it.
     */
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

    /**
     * The cover stays up for 500 ms while the slide-out plays, then hides and pager swiping comes
     * back.
     */
    public void removeChatFragment() {
        final Fragment fragment = ((BaseActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chat_fragment_container);
        if (fragment != null) {
            ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.slide_out_to_bottom).remove(fragment).commitAllowingStateLoss();
        }
        handler.postDelayed(() -> hideChatAndShowLive(), 500);
    }

    final void hideChatAndShowLive() {
        if (isDetached()) return;
        chatFragmentParentLayout.setVisibility(View.GONE);
        ((LiveActivity) getActivity()).setPagerScrollable(true);
    }

    /**
     * Sets the chat container height in pixels and skips the layout pass when the height has not
     * changed.
     */
    @Override
    public void setSeatIndex(int height) {
        ViewGroup.LayoutParams layoutParams = chatFragmentContainer.getLayoutParams();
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

    /**
     * Opens a chat-detail page for a session: group chats (gid > 0) carry the group id and open as
     * a group, and all others open as a plain chat. The room owner and the session id go into the
     * same bundle.
     */
    @Override
    public void showSession(SessionDetail sessionDetail, String sessionId) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_session_detail", sessionDetail);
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
        ((LiveActivity) getActivity()).hideStatusBar();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_user", user);
        bundle.putString("calling_chat_detail_type", ChatDetailActivity.CallingChatDetailType.USER.toString());
        bundle.putString("from", "liveFragment");
        bundle.putString("room_id", sessionId);
        ChatDetailFragment chatDetailFragment = new ChatDetailFragment();
        chatDetailFragment.setArguments(bundle);
        addChatFragment(chatDetailFragment, R.anim.slide_from_right, R.anim.slide_out_left);
    }

    /**
     * Opens a group chat with a room-share card built from the arguments; the optional message is
     * included only when non-empty. The share panel is removed afterwards.
     */
    @Override
    public void showBroadcast(int gid, String title, String imageUrl, String webUrl, String content, String sessionId, String message, String imagePath) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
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
     * Same as showBroadcast, but opens a chat with a single user.
     */
    @Override
    public void showUserBroadcast(User user, String title, String imageUrl, String webUrl, String content, String sessionId, String message, String imagePath) {
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        ((LiveActivity) getActivity()).hideStatusBar();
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
     * Adds the new chat-panel fragment and, in the same transaction, removes any existing one, so
     * the container holds a single fragment. Pager swiping stays off while the panel is open, and
     * hideChatAndShowLive turns it back on.
     */
    public void addChatFragment(Fragment fragment, int in, int out) {
        FragmentManager supportFragmentManager = ((BaseActivity) getActivity()).getSupportFragmentManager();
        Fragment chatFragment = supportFragmentManager.findFragmentById(R.id.chat_fragment_container);
        if (chatFragment == null) {
            supportFragmentManager.beginTransaction().setCustomAnimations(in, out).add(R.id.chat_fragment_container, fragment).commitAllowingStateLoss();
        } else {
            supportFragmentManager.beginTransaction().setCustomAnimations(in, out).add(R.id.chat_fragment_container, fragment).remove(chatFragment).commitAllowingStateLoss();
        }
        ((LiveActivity) getActivity()).setPagerScrollable(false);
    }

    /**
     * Replaces the chat panel content with the follow list in share mode. This path uses replace
     * and leaves pager scrolling as it was.
     */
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
        liveDragLayout.showDragView(roomOwnerFirstName, isVideo);
    }

    @Override
    public void showRetry() {
        liveDragLayout.restoreDragView();
    }

    /**
     * Opens the share panel with share type 2 for the given user.
     */
    @Override
    public void removeUser(User user) {
        LiveShareFragment shareFragment = new LiveShareFragment();
        Bundle shareBundle = new Bundle();
        shareBundle.putSerializable("liveUser", user);
        shareBundle.putInt("share_type", 2);
        shareFragment.setArguments(shareBundle);
        getActivity().getFragmentManager().beginTransaction().replace(R.id.share_live_layout, shareFragment).commitAllowingStateLoss();
    }

    @Override
    public void hideRetry() {
        EventUtils.getInstance().reportClickRedEnvButton(getActivity());
        liveDragTouchHelper.showSendDialog();
    }

    @Override
    public void setLevel(int level) {
        new LiveCommentLevelRestrictionSettingDialog.Builder(getBaseActivity())
                .setLevel(level).create().show();
    }

    /**
     * Shows the private-room setting panel in the share container and keeps a reference to it.
     */
    @Override
    public void showPair(String livePair, String liveName) {
        privateLiveSettingDialog = PrivateLiveSettingDialog.newInstance(livePair, liveName);
        getActivity().getFragmentManager().beginTransaction().replace(R.id.share_live_layout, privateLiveSettingDialog).commitAllowingStateLoss();
    }

    @Override
    public void setMessageVisible(boolean isSender) {
    }

    /**
     * Shows the unread-message tip above the message icon for 2 s; skipped while the chat panel is
     * open, and counts over 99 read 99+. The position is computed once: at density 3 with the icon
     * at (900, 1800) on a 2000 px screen, the left margin is 900 - 165 / 2 = 818 and the bottom
     * margin 200 + 15 = 215.
     */
    @Override
    public void setGiftCount(int giftCount) {
        if (chatFragmentParentLayout.getVisibility() == View.VISIBLE) return;
        if (giftCount > 0) {
            if (!isGoEnterRunning) {
                int[] location = new int[2];
                messageCenterIcon.getLocationInWindow(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageTipTextView.getLayoutParams();
                layoutParams.bottomMargin = DisplayUtil.getScreenHeight() - location[1] + DisplayUtil.dp2px(5);
                layoutParams.leftMargin = location[0] - DisplayUtil.dp2px(55) / 2;
                isGoEnterRunning = true;
            }
            String message;
            if (giftCount > 99) {
                message = getString(R.string.message_count, "99+");
            } else {
                message = getString(R.string.message_count, String.valueOf(giftCount));
            }
            messageTipTextView.setText(message);
            messageTipTextView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideMessageTipRunnable);
            handler.postDelayed(hideMessageTipRunnable, 2000);
        } else {
            handler.removeCallbacks(hideMessageTipRunnable);
            messageTipTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the open-box data to the periscope view for its treasure-box animation.
     */
    @Override
    public void showOpenBox(OpenBoxResponse openBoxResponse) {
        fastPeriscopeView.showTreasureBox(openBoxResponse);
    }

    @Override
    public void showLevelUpgrade(UserLevelUpgradeResponse response) {
        LevelUpgradeDialog.show(getActivity(), response);
    }
    LinearLayout extraLayout;

    //显示排行名次标识，type为1时使用大图标
    private void showRankBadge(int rank, int type, String content) {
        // Type 1 selects the large badge art and other types the category art; ranks outside 1 to
        // 3 leave the view unchanged.
        if (type == 1) {
            switch (rank) {
                case 1: {
                    rankRiseTopView.showTopText(R.drawable.bighot_1, content);
                }
                break;
                case 2: {
                    rankRiseTopView.showTopText(R.drawable.bighot_2, content);
                }
                break;
                case 3: {
                    rankRiseTopView.showTopText(R.drawable.bighot_3, content);
                }
                break;
            }
        } else {
            switch (rank) {
                case 1: {
                    rankRiseTopView.showClassifyText(R.drawable.hot_1, content);
                }
                break;
                case 2: {
                    rankRiseTopView.showClassifyText(R.drawable.hot_2, content);
                }
                break;
                case 3: {
                    rankRiseTopView.showClassifyText(R.drawable.hot_3, content);
                }
                break;
            }
        }
    }

    /**
     * Pops the badge in from scale 0 over 250 ms. The fade starts 1750 ms after the pop ends, at 2
     * s, and lasts 500 ms. The view stays attached after fading until ensureRankRiseTopView
     * detaches it.
     */
    private void playRankAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(rankRiseTopView, "scaleX", 0.0f, 1f).setDuration(250);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rankRiseTopView, "scaleY", 0f, 1f).setDuration(250);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rankRiseTopView, "alpha", 1f, 0f).setDuration(500);
        alpha.setStartDelay(1750);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator).with(animator1).before(alpha);
        animatorSet.start();
    }

    /**
     * Opens the share panel with a screenshot path and share type 1, tagged with the class name so
     * showLoadingBar can find and remove it.
     */
    @Override
    public void showUserNotice(User liveUser, String sharePath) {
        LiveShareFragment fragment = new LiveShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveUser", liveUser);
        bundle.putString("screen_path", sharePath);
        bundle.putInt("share_type", 1);
        fragment.setArguments(bundle);
        fragment.setLiveFragment(this);
        getActivity().getFragmentManager().beginTransaction().replace(R.id.share_live_layout, fragment, LiveShareFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Removes that tagged share panel when it is present.
     */
    @Override
    public void showLoadingBar() {
        android.app.FragmentManager fmr = getActivity().getFragmentManager();
        android.app.Fragment fragment = fmr.findFragmentByTag(LiveShareFragment.class.getName());
        if (fragment != null) {
            fmr.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Records and queues a winner unless the same nickname has been seen before in this fragment.
     */
    @Override
    public void showTopWinnerEnTerr(TopWinnerEnTerrResponse response) {
        if (!isDuplicateWinner(response)) {
            addWinner(response);
            enqueueGoEnter(response);
        }
    }

    /**
     * 添加全服玩家入场信息
     * @param response 玩家信息
     */
    private void addWinner(TopWinnerEnTerrResponse response) {
        topWinners.add(response);
        pendingGoWinners.add(response);
    }

    //检查是否有重复的全服玩家入场信息
    private boolean isDuplicateWinner(TopWinnerEnTerrResponse response) {
        for (TopWinnerEnTerrResponse winner : topWinners) {
            String s = winner.getNick();
            if (s.equals(response.getNick())) return true;
        }
        return false;
    }

    /**
     * Starts the entry banner only when none is showing; otherwise the winner waits in
     * pendingGoWinners. The banner is styled, measured for its slide-in offset, slid in over 1 s
     * and faded out after 3 s.
     */
    public void enqueueGoEnter(TopWinnerEnTerrResponse response) {
        if (!hasPendingClue) {
            hasPendingClue = true;
            showGoEnter(response);

            // measure(0, 0) passes two UNSPECIFIED specs, giving the natural width used as the
            // slide-in start offset.
            llGoEnter.measure(0, 0);
            showGoEnterAnimation();
            handler.postDelayed(() -> dismissGoEnter(response), 3000);
        }
    }
    private void dismissGoEnter(TopWinnerEnTerrResponse resp) {
        animateGoEnterOut(resp);
    }

    //显示横幅
    public void showGoEnter(TopWinnerEnTerrResponse resp) {
        String nick = resp.getNick();
        tvGoName.setText(nick);

        int type = resp.getRoomTopHandsel();
        updateGoNamePadding();
        applyGoTypeStyle(type);
    }

    /**
     * English text gets a 33 dp left padding; every other language gets none.
     */
    private void updateGoNamePadding() {
        if (LanguageManager.getLanguage() == Language.ENGLISH) {
            tvGoName.setPadding(DisplayUtil.dpToPx(33f),0,0,0);
        } else{
            tvGoName.setPadding(0,0,0,0);
        }
    }

    /**
     * Each of the three go types gets its own background and colour pair. An unknown type keeps
     * the previous background, with a white title and a second colour value of 0.
     */
    private void applyGoTypeStyle(int type) {
        int colorTitle = Color.parseColor("#ffffff");
        int color = 0;

        if (type == TopWinnerEnTerrResponse.GO_TYPE.DU_XIA.getCode()) {
            llGoEnter.setBackgroundResource(R.drawable.duxia_bg);
            color = Color.parseColor("#cb6e5e");
        }
        if (type == TopWinnerEnTerrResponse.GO_TYPE.DU_SHENG.getCode()) {
            llGoEnter.setBackgroundResource(R.drawable.dusheng_bg);
            color = Color.parseColor("#c2c7cd");
        }
        if (type == TopWinnerEnTerrResponse.GO_TYPE.DU_SHEN.getCode()) {
            llGoEnter.setBackgroundResource(R.drawable.dushen_bg);
            colorTitle = Color.parseColor("#ff8d00");
            color = Color.parseColor("#ffcc00");
        }
        tvGoName.setTextColors(colorTitle, color);
    }

    private void showGoEnterAnimation() {
        int  width = llGoEnter.getMeasuredWidth();
        LinearInterpolator mLinearInterpolator= new LinearInterpolator();
        llGoEnter.setAlpha(1.0f);
        llGoEnter.setVisibility(View.VISIBLE);
        ViewAnimations.translateXFromTo(llGoEnter, -width, 0, 1000, mLinearInterpolator).start();
    }

    /**
     * Fades the banner over 1 s; when the fade ends, onGoEnterFinished clears the banner and
     * starts the next winner.
     */
    private void animateGoEnterOut(final TopWinnerEnTerrResponse resp) {
        if (llGoEnter != null){
            LinearInterpolator mLinearInterpolator= new LinearInterpolator();
            AnimatorSet animatorSet = ViewAnimations.alphaFromTo(llGoEnter, 1.0f, 0.0f, 1000, mLinearInterpolator);

            animatorSet.start();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onGoEnterFinished(resp);
                }
            });
        }
    }

    /**
     * Removes the finished winner, frees the slot and shows the next pending one. The next one is
     * the first element of the list, so winners show in arrival order.
     */
    private void onGoEnterFinished(TopWinnerEnTerrResponse resp) {
        if (llGoEnter != null) {
            llGoEnter.setVisibility(View.GONE);
            pendingGoWinners.remove(resp);
            hasPendingClue = false;
            if (pendingGoWinners.listIterator().hasNext()) {
                enqueueGoEnter(pendingGoWinners.listIterator().next());
            }
        }
    }

    /**
     * Shows experience gained; only the multipliers 1, 2, 3, 5 and 10 are accepted. Experience is
     * count times multiplier, or end * 10 * multiplier when count is 0: count 0, end 4 and
     * multiplier 5 give 200. With stored grade stats, exp is added to getResolution and the bar
     * moves only while isStalled is true, otherwise it shows full.
     */
    @Override
    public void showExploreItem(ExploreBounds bounds, int level) {

        if (bounds != null) {
            QosStats qosStat = GradeHelper.getGradeInfo();
            expericeLayout.setVisibility(View.VISIBLE);

            int stick = bounds.getStart();
            if (stick == 1 || stick == 2 || stick == 3 || stick == 5 || stick == 10) {
                int exp;
                if (bounds.getCount() == 0) {
                    exp = bounds.getEnd() * 10 * stick;
                } else {
                    exp = bounds.getCount() * stick;
                }
                if (qosStat != null) {
                    int total = qosStat.getResolution() + exp;
                    if (qosStat.isStalled()) {
                        LevelProgressData levelProgressData = new LevelProgressData(qosStat.getFrameRate(), GradeHelper.getGradeProgress(total, level), qosStat.getBitrate() + 1);
                        upgradeProgress.setType(levelProgressData);
                    } else {
                        LevelProgressData levelProgressData = new LevelProgressData(100, 100, qosStat.getBitrate());
                        upgradeProgress.setType(levelProgressData);
                    }
                    if (qosStat.isStalled()) {
                        upgradeProgress.updateProgress(GradeHelper.getGradeProgress(total, level));
                    }
                } else {
                    upgradeProgress.updateProgress(GradeHelper.getGradeProgress(exp, level));
                }

                presentExperienceChangeView.showExperienceChangeWithHide(exp, stick, true);
            }
        }
    }

    /**
     * Rebuilds the container's drawing cache with a transparent background and returns it, or null
     * when the view is unbound. The bitmap belongs to the view's cache, and clearSnapshot destroys
     * that cache.
     */
    @Override
    public Bitmap getSnapshot() {
        Bitmap bitmap = null;
        clearSnapshot();
        if (containerView != null) {
            containerView.setDrawingCacheEnabled(true);
            containerView.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
            containerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            bitmap = containerView.getDrawingCache();
        }
        return bitmap;
    }

    @Override
    public void clearSnapshot() {
        if (containerView != null) {
            containerView.destroyDrawingCache();
            containerView.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Re-enables the screenshot button that onScreenShotStart disabled.
     */
    @Override
    public void onPause2() {
        if (cutScreenShot!=null)
            cutScreenShot.setEnabled(true);
    }

    @Override
    public void onResume2() {
        layoutLiveMore.resetSeats();
    }

    public boolean isLiveMoreShown2() {
        return layoutLiveMore!=null?layoutLiveMore.isAudioMuted():false;
    }

    @Override
    public void closeAllPanels() {
        waitBetLayout.setVisibility(View.GONE);
        setChatFullWidth(true);
        if (extraLayout != null)
        extraLayout.setVisibility(View.GONE);
        layoutLiveMore.setVisibility(View.GONE);
    }

    @Override
    public boolean isInGame() {
        return layoutLiveMore!=null?layoutLiveMore.isVideoMuted():false;
    }

    /**
     * Looks up the seat view for a stream id; returns null while the seats are unbound.
     */
    public ZegoLiveView findZegoLiveView(String streamId) {
        return layoutLiveMore != null?layoutLiveMore.getZegoLiveView(streamId):null;
    }

    public void showGuide() {
        new LiveGuideDialog(getBaseActivity()).show();
    }

    @Override
    public void removeUserMessage(User from, String content) {
        if (layoutLiveMore != null)
        layoutLiveMore.removeUserMessage(from, content);
    }

    @Override
    public void showCloseHint() {
        layoutLiveMore.showCloseHint();
    }

    /**
     * Decides whether to warn about mobile data; nothing happens on Wi-Fi. When a_2.u() returns 1,
     * the code from a_2.A() is acted on only if the app-wide flag is set or the code differs from
     * the last one: code 0 starts a query and the listed codes pick a tip style. Otherwise a
     * single toast warns about data use. The app-wide flag is cleared so later calls stay quiet.
     */
    private void checkPhoneDataState() {
        int state;
        PhoneDataTipFragment.Style type = null;
        if (com.tm.sdk.proxy.a_2.u() == 1) {
            state = com.tm.sdk.proxy.a_2.A();
            if (!NetworkUtils.isWifi(KratosApplication.getAppContext()) && (KratosApplication.enabled || currentIndexUnused != state)) {
                currentIndexUnused = state;
                KratosApplication.enabled = false;
                switch (state) {
                    case 0:
                        queryPhoneData();
                        break;
                    case 3:
                    { type = PhoneDataTipFragment.Style.SERVICE_STOP;
                    }
                        break;
                    case 4:
                    case 5:
                    {
                        type = PhoneDataTipFragment.Style.SERVICE_ERROR;

                    }
                        break;
                    case 9:
                    case 8:
                    { type = PhoneDataTipFragment.Style.CHANGE_PHONE_NUM;

                    }
                        break;
                    case 6:
                    { type = PhoneDataTipFragment.Style.DEVICE_ERROR;

                    }
                        break;
                    case 10:
                    {type = PhoneDataTipFragment.Style.ROAM;
                    }
                        break;
                    case 7:
                    { type = PhoneDataTipFragment.Style.SYSTEM_ERROR;

                    }
                        break;
                }
            }
        } else {
            if (!NetworkUtils.isWifi(KratosApplication.getAppContext()) && KratosApplication.enabled) {
                KratosApplication.enabled = false;
                AppToast.showShortRes(R.string.use_phone_data);
            }
        }
        if (type != null){
            showPhoneDataTip(type);
        }
    }

    /**
     * Calls a_2.C and registers a listener through a_2.a. The string callback parses the response
     * with Gson and maps flow status '0', '1' and '2' to a free-data toast, a remaining-data toast
     * and the data-over tip. Any call to the boolean callback while the fragment is attached shows
     * the service-error tip.
     */
    private void queryPhoneData() {
        com.tm.sdk.proxy.a_2.C();
        com.tm.sdk.proxy.a_2.a(new com.tm.sdk.proxy.b() {
            @Override
            public void a(String orderId) {
            }

            @Override
            public void a(boolean isSucceed) {
                if (getActivity() == null) {
                } else {
                    showPhoneDataTip(PhoneDataTipFragment.Style.SERVICE_ERROR);
                }
            }

            @Override
            public void b(String response) {
                if (getActivity() == null) {
                    return;
                }

                Gson gson = new Gson();
                PhoneData data = gson.fromJson(response, PhoneData.class);
                if (data != null && data.getContent() != null) {
                    if (data.getContent().getFlowStatus().equals("0")) {    //流量可用
                        AppToast.showShortRes( R.string.use_phone_free_data);
                    } else if (data.getContent().getFlowStatus().equals("1")) { //剩余流量不足时
                        // Converts the remaining bytes to MB: a total of 1,073,741,824 minus
                        // 536,870,912 used gives 512.
                        String remainingMb = DisplayUtil.formatFloat((data.getContent().getTotalSize() - data.getContent().getFlowSize()) / 1024.0f / 1024.0f);
                        AppToast.showShort(getString(R.string.user_phone_free_data_not_enough, remainingMb));
                    } else if (data.getContent().getFlowStatus().equals("2")) { //流量不可用
                        showPhoneDataTip(PhoneDataTipFragment.Style.DATA_OVER);
                    }
                }
            }
        });
    }

    /**
     * Adds a tip fragment over content_layout with the style code as its argument; each call adds
     * another fragment.
     */
    private void showPhoneDataTip(PhoneDataTipFragment.Style style) {
        Bundle bundle = new Bundle();
        bundle.putInt("style",style.getCode());
        PhoneDataTipFragment phoneDataTipFragment = new PhoneDataTipFragment();
        phoneDataTipFragment.setArguments(bundle);
        ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction().add(R.id.content_layout, phoneDataTipFragment).commitAllowingStateLoss();

    }

    /**
     * Runs the mobile-data check again.
     */
    @Override
    public void hideCloseHint() {
        checkPhoneDataState();
    }

}
