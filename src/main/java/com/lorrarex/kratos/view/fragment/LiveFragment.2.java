package com.lorrarex.kratos.view.fragment;
import android.graphics.drawable.ColorDrawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.di.component.LiveFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveFragmentModule;
import com.lorrarex.kratos.event.BackToChatEvent;
import com.lorrarex.kratos.event.RussianEndEvent;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.GameJHSeatView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.GameTexasSeatView;
import com.lorrarex.kratos.view.customview.DrawGuessShowAnswerTimerProgressBar;
import com.lorrarex.kratos.view.customview.LiveDragLayout;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RankGradeTopNotifyView;
import com.lorrarex.kratos.view.customview.RankRiseNoticeView;
import com.lorrarex.kratos.view.customview.RankSecondJoinNotifyView;
import com.lorrarex.kratos.view.customview.RankTopJoinNotifyView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.UpGradeNotifyView;
import com.lorrarex.kratos.view.customview.customDialog.LiveGuideDialog;
import com.lorrarex.kratos.view.customview.live.LiveMoreInfoLayout;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.Formatter;
import java.util.Locale;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {
    @BindView(R.id.comment_icon)
    SimpleDraweeView commentIcon;
    @BindView(R.id.gift_icon)
    SimpleDraweeView giftIcon;
    @BindView(R.id.show_red_packet)
    View showRedPacket;
    @BindView(R.id.red_packet)
    SimpleDraweeView redPacket;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.fold_icon)
    SimpleDraweeView foldIcon;
    @BindView(R.id.live_dimd_blance_layout)
    LinearLayout liveDimdBlanceLayout;
    @BindView(R.id.wait_bet_text)
    NormalTypeFaceTextView waitBetText;
    @BindView(R.id.wait_bet_layout)
    LinearLayout waitBetLayout;
    @BindView(R.id.show_bet_layout)
    LinearLayout showBetLayout;
    @BindView(R.id.play)
    SimpleDraweeView playIcon;
    @BindView(R.id.play_progressbar)
    SeekBar playProgressbar;
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    @BindView(R.id.player_info)
    RelativeLayout playerInfo;
    @BindView(R.id.player_name_container)
    LinearLayout playerNameContainer;
    @BindView(R.id.live_setting_icon)
    TextView liveSettingIcon;
    @BindView(R.id.layout_liveMore)
    LiveMoreLayout layoutLiveMore;
    @BindView(R.id.chat_cover_layout)
    RelativeLayout chatFragmentParentLayout;
    @BindView(R.id.chat_recyclerview)
    RecyclerView chatRecyclerview;
    @BindView(R.id.live_close_icon)
    SimpleDraweeView liveCloseIcon;
    @BindView(R.id.my_integral)
    TextView tvDiceHistory;
    @BindView(R.id.layout_live_more_info)
    LiveMoreInfoLayout layoutLiveMoreInfo;
    @BindView(R.id.private_live_setting_icon)
    SimpleDraweeView privateLiveSettingIcon;
    @BindView(R.id.message_center_icon)
    RelativeLayout messageCenterIcon;
    @BindView(R.id.cut_screen_shot)
    SimpleDraweeView cutScreenShot;
    @BindView(R.id.live_setting_icon_thme)
    SimpleDraweeView liveSettingIconThme;
    @BindView(R.id.draw_guess_show_answer_time_progress_bar)
    DrawGuessShowAnswerTimerProgressBar drawGuessShowAnswerTimeProgressBar;
    @BindView(R.id.live_drag_view_layout)
    LiveDragLayout liveDragLayout;
    @BindView(R.id.live_game_fragment_container)
    FrameLayout liveGameFragmentContainer;
    @BindView(R.id.follow_live_btn)
    TextView followLiveBtn;

    private static int currentIndex = -1;
    private RankGradeTopNotifyView rankGradeNotifyView;
    private RankRiseNoticeView rankRiseNoticeView;
    private RankGradeTopNotifyView handselTopView;
    private FastPeriscopeView fastPeriscopeView;
    private RankTopJoinNotifyView rankTopJoinNotifyView;

    private ImageView giftImage;
    private RankSecondJoinNotifyView rankSecondJoinNotifyView;
    private UpGradeNotifyView upGradeNotifyView;


    private boolean handselPlaying = false;
    private boolean autoScroll = true;
    private boolean firstShow = true;
    private boolean isPlaying;
    private RedPacketDialog liveDragTouchHelper;
    private Validator activityCallback;

    /**
     * These are static, so every instance of this fragment writes into the same builder through
     * the same formatter.
     */
    private static StringBuilder formatBuilder = new StringBuilder();
    private static Formatter formatter = new Formatter(LiveFragment.formatBuilder, Locale.getDefault());

    private RecyclerView.OnScrollListener chatScrollListener;
    private static final int REQUEST_CODE = 1111;
    private PlayerControl playerControl;
    private DisplayMetrics displayMetrics;

    public static final String ROOM_ID = "room_id";
    public static final String AVATAR_URL = "avatar_url";
    public static final String TITLE = "title";
    public static final String FROM = "from";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE_PATH = "image_path";
    public static final String ROOM_OWNER_ID = "roomOwnerId";
    public static final String SHARE_LIVE_ROOM = "share_live_room";
    @Inject
    LiveFragmentPresenter presenter;

    /**
     * The order matters: initLibgdx creates fastPeriscopeView, which is used further down, and
     * injection must run before the first presenter call. The host activity must be a LiveActivity
     * that also implements PlayerControl, or the casts below throw ClassCastException.
     */
    private void initEvent() {
        initLibgdx();
        LiveFragmentComponent.builder()
                .liveFragmentModule(new LiveFragmentModule(this))
                .build()
                .inject(this);
        layoutLiveMore.setInfoLayout(layoutLiveMoreInfo);
        presenter.initLive(getArguments(), ((LiveActivity) getActivity()).initDataIfNeeded());
        adjustLoadingViewLayout();
        initDanmaku();
        userRecyclerview.setVisibility(View.GONE);
        setChatFullWidth(true);
        liveDragTouchHelper = new RedPacketDialog(getBaseActivity(), presenter, contentLayout, showRedPacket);
        playerControl = (PlayerControl) getActivity();
        // The seek bar has 1000 steps, independent of the media duration.
        playProgressbar.setMax(1000);
        displayMetrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        isPlaying = true;
        rankSecondJoinNotifyView = new RankSecondJoinNotifyView(getActivity());
        RelativeLayout.LayoutParams sjl = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        sjl.addRule(RelativeLayout.BELOW, R.id.live_dimd_blance_layout);
        rankSecondJoinNotifyView.setLayoutParams(sjl);
        upGradeNotifyView = new UpGradeNotifyView(getActivity());
        RelativeLayout.LayoutParams upGradeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The margin is 40% of the screen height in pixels; on a 1920 px screen that is 768 px.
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
        // The extra 100 is raw pixels, not dp. On a 1920 px screen the margin is 768 + 100 = 868
        // px, so this view sits just under the top-join view.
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
        // Seat views are preloaded through TaskRunner rather than inline during setup.
        TaskRunner.execute(this::showGameSeats);
        checkPhoneDataState();
    }

    final void showGameSeats() {
        GameSeatResultView.preload(getBaseActivity());
        GameJHSeatView.init(getBaseActivity());
        GameTexasSeatView.preload(getBaseActivity());
    }

    private void adjustBetLayouts() {
        // Screens 365 dp wide or narrower get fixed narrow widths (87 dp and 58 dp) and the short
        // "wait" text; wider screens keep their layout widths and use the longer text.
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
     * Every view and the presenter is null-checked because this can be called before the views are
     * bound or the presenter is injected. firstShow is reset so the next show is treated as the
     * first.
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
        liveCloseIcon.setOnClickListener(this::showChat);
        foldIcon.setOnClickListener(this::onUnfoldClick);
        tvDiceHistory.setOnClickListener(this::onDiceHistoryClick);
        messageCenterIcon.setOnClickListener(this::onBackToChatClick);
        playIcon.setOnClickListener(this::toggleMoreInfo);
        playProgressbar.setOnSeekBarChangeListener(seekBarChangeListener);
        chatRecyclerview.addOnScrollListener(chatScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LiveFragment.this.presenter.onChatScrollStateChanged(newState);
            }
        });
        chatFragmentParentLayout.setOnClickListener(this::onSettingsClick);
        userRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // load more users once the last visible item is near the end of the list
                if (layoutManager.getItemCount() >= 6
                        && layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1)) >= layoutManager.getItemCount() - 2) {
                    // The second-to-last child must also end inside the list's right edge, so a
                    // partly scrolled row does not trigger another load.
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

    final void onShareClick(View v) {
        EventUtils.getInstance().reportClickRedEnvButton(getActivity());
        liveDragTouchHelper.showSendDialog();
    }

    final void onMenuItemClick(View view) {
        presenter.dismissDialog(liveDragTouchHelper);
    }

    final void onStatsClick(View view) {
        EventUtils.getInstance().reportClickComment(getActivity());
        presenter.showCommentDialog();
    }

    /**
     * This always returns true, whatever the presenter does in confirmExit.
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

    final void onUnfoldClick(View v) {
        presenter.toggleHidden();
        foldIcon.setVisibility(View.GONE);
        bottomLeftLayout.setPadding(DisplayUtil.dpToPx(5), 0, 0, 0);
    }

    final void onDiceHistoryClick(View view) {
        presenter.showDiceResult();
    }

    final void onBackToChatClick(View view) {
        EventUtils.getInstance().reportClickMessageButton(getActivity());
        chatFragmentParentLayout.setVisibility(View.VISIBLE);
        unreadView.setVisibility(View.GONE);
        EventBus.getDefault().post(new BackToChatEvent(true));
    }

    final void toggleMoreInfo(View view) {
        togglePlayPause();
    }

    /**
     * Hiding the chat fragment is posted rather than called directly, so the content layout move
     * is applied before the fragment removal starts.
     */
    private void onSettingsClick(View view) {
        ((LiveActivity) getActivity()).hideStatusBar();
        moveContentLayout(DisplayUtil.dpToPx(320));
        handler.post(this::hideChatFragment);
    }

    /**
     * Both removals use commitAllowingStateLoss because this runs from a posted callback, possibly
     * after the activity has saved its state. The container is hidden 500 ms later so the
     * slide-out animation can play first.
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
            android.app.Fragment shareFragment = getActivity().getFragmentManager().findFragmentById(R.id.share_live_layout);
            if (shareFragment != null) {
                getActivity().getFragmentManager().beginTransaction()
                        .remove(shareFragment)
                        .commitAllowingStateLoss();
            }
            handler.postDelayed(this::showChatLayout, 500L);
        }
    }

    final void showChatLayout() {
        if (!isDetached()) {
            chatFragmentParentLayout.setVisibility(View.GONE);
            ((LiveActivity) getActivity()).setChatHidden(true);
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
     * The popup is built once and reused. Its width is taken from the icon at first show, so it
     * does not follow later size changes.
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
        // The popup is placed 141 dp above the icon's top edge, aligned with its left edge.
        popupWindow.showAtLocation(cutScreenShot, Gravity.NO_GRAVITY, loc[0], loc[1] - DisplayUtil.dpToPx(141));
        popupWindow.update();
    }

    /**
     * This skips the icon reset when the fragment is no longer attached to an activity.
     */
    final void resetScreenShotIcon() {
        if (getActivity() != null) {
            cutScreenShot.setImageResource(R.drawable.icon_live_menu);
            cutScreenShot.setTag(false);
        }
    }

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
     * The views are hidden before the popup is dismissed, and the button stays disabled until
     * re-enabled elsewhere.
     */
    private void onScreenShotMenuClick(View view) {
        onScreenShotStart();
        popupWindow.dismiss();
    }

    private void onShareMenuClick(View view) {
        presenter.shareLive(true);
        popupWindow.dismiss();
    }

    public void onScreenShotStart() {
        hideViewsForScreenShot();
        cutScreenShot.setEnabled(false);
        presenter.clearCache();
    }

    @Override
    public void showToast(String text) {
        if (animationHandler != null) {
            // Integer.valueOf throws NumberFormatException if the text is not a whole number.
            // Nothing happens when the animation handler has not been created.
            animationHandler.startRoulette(Integer.valueOf(text), LiveFragment::onRussianEnd);
        }
    }

    /**
     * Static, so the roulette callback holds no reference to this fragment; it only posts
     * RussianEndEvent.
     */
    static void onRussianEnd() {
        EventBus.getDefault().post(new RussianEndEvent());
    }

    /**
     * The views are not attached here. They are added 200 ms later by showAnimationViews, which
     * checks each one for null, since the container may not exist yet.
     */
    public void initLibgdx() {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.d = 8;
        config.c = 8;
        config.b = 8;
        config.a = 8;
        config.h = false;
        config.j = false;
        animationHandler = new LibgdxAnimationHandler();
        View view = initializeForView(animationHandler, config);
        final GLSurfaceView glView = (GLSurfaceView) view;
        SurfaceHolder holder = glView.getHolder();
        // The GL surface is drawn above the other views, so the animation layer overlays the rest
        // of the screen.
        glView.setZOrderOnTop(true);
        glView.setZOrderMediaOverlay(true);
        holder.setFormat(-2);
        glSurfaceView = glView;
        fastPeriscopeView = new FastPeriscopeView(getBaseActivity());
        fastPeriscopeView.setLibgdxAnimationHandler(animationHandler);
        animationHandler.setFastPeriscopeView(fastPeriscopeView);
        handler.postDelayed(this::showAnimationViews, 200L);
    }

    final void showAnimationViews() {
        // This runs from a delayed post, so any of these references may be missing by then; the
        // views and the guide dialog are added only when all three exist.
        if (!(animationContainer == null || fastPeriscopeView == null || glSurfaceView == null)) {
            animationContainer.addView(fastPeriscopeView);
            animationContainer.addView(glSurfaceView);
            new LiveGuideDialog(getBaseActivity()).show();
        }
    }

    /**
     * This always returns true; isChat is passed straight to confirmExit.
     */
    public boolean onPresenterToggle(boolean isChat) {
        presenter.confirmExit(isChat);
        return true;
    }

    @Override
    public boolean isPlaying() {
        // Reports false when no gift queue exists; otherwise it reports whether gifts are queued.
        return giftsQuery == null ? false : giftsQuery.checkHasGifts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (drawGuessShowAnswerTimeProgressBar != null)
            drawGuessShowAnswerTimeProgressBar.stop();
        SoundManager.getInstance().release();
        MediaPlayHelper.getInstance().stop();
        if (giftsQuery != null) {
            giftsQuery.stopAll();
        }
        // The scroll listener is removed and its field cleared so the list no longer calls into
        // the presenter after the view is gone.
        if (chatScrollListener != null && chatRecyclerview != null) {
            chatRecyclerview.removeOnScrollListener(chatScrollListener);
            chatScrollListener = null;
        }
        presenter.detachView();
        liveDragTouchHelper.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (activityCallback != null) {
            ((BaseActivity) getActivity()).removeBackPressListener(activityCallback);
        }
        releasePresenter();
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // These releases pair with the preload and init calls made in showGameSeats.
        GameSeatResultView.release();
        GameJHSeatView.release();
        GameTexasSeatView.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void releasePresenter() {
        if (presenter != null) {
            presenter.onHoldMicCancel();
        }
    }

    /**
     * The host activity must implement this interface, because initEvent casts the activity to it.
     */
    public interface PlayerControl {
        void seekTo(int position);

        int getDuration();

        int getCurrentPosition();

        boolean isPlaying();

        void checkClipboardPrivateLive();

        void applyStartTransition();
    }
}
