package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;
import com.lorrarex.kratos.event.ContinueInviteEvent;
import com.lorrarex.kratos.event.DrawGuessPostImageEvent;
import com.lorrarex.kratos.event.DrawGuessResetTimeEvent;
import com.lorrarex.kratos.event.LiveConnectDialogEvent;
import com.lorrarex.kratos.event.PlayerStartDrawGuessGameEvent;
import com.lorrarex.kratos.event.PublicAnswerEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.DrawGuessShowAnswerTimerProgressBar;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LiveDragLayout;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RankGradeTopNotifyView;
import com.lorrarex.kratos.view.customview.RankSecondJoinNotifyView;
import com.lorrarex.kratos.view.customview.RankTopJoinNotifyView;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectFailedDialog;
import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;
import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;
import com.lorrarex.kratos.view.customview.live.LiveMoreInfoLayout;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;
import javax.inject.Inject;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;
import org.greenrobot.eventbus.EventBus;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {
    @Inject
    LiveFragmentPresenter presenter;

    public static final String LIVE_USER_EXTRA = "liveUser";

    public static final String MESSAGE_EXTRA = "message";

    public static final String AVATAR_URL = "avatar_url";

    // 网络连接失败的dialog
    private LiveConnectFailedDialog liveConnectFailedDialog;

    public static final String SCREEN_PATH = "screen_path";

    private boolean chatHidden;

    @BindView(R.id.live_drag_view_layout)
    LiveDragLayout liveDragLayout;

    private boolean activityReady;

    private FastPeriscopeView fastPeriscopeView;

    private LiveConnectMicResponse liveConnectMicResponse;

    private UserLiveCharacterType characterType;

    boolean liveStarted = false;

    private boolean connectingMic = false;

    private boolean firstResume = true;

    @BindView(R.id.screen_layout)
    RelativeLayout screenLayout;

    @BindView(R.id.fold_icon)
    SimpleDraweeView foldIcon;

    private RankTopJoinNotifyView rankTopJoinNotifyView; // 进房通告
    private RankSecondJoinNotifyView rankSecondJoinNotifyView; // 二级进房通告

    private RankGradeTopNotifyView handselTopView;

    @BindView(R.id.meibo_ink)
    TextView meiboInk;

    @BindView(R.id.theme_top)
    RelativeLayout themeTop;
    @BindView(R.id.theme_bottom)
    RelativeLayout themeBottom;

    @BindView(R.id.danmaku)
    DanmakuSurfaceView mDanmakuView;

    @BindView(R.id.layout_liveMore)
    LiveMoreLayout layoutLiveMore;

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    @BindView(R.id.show_bet_layout)
    LinearLayout showBetLayout;
    @BindView(R.id.wait_bet_layout)
    LinearLayout waitBetLayout;

    private PopupWindow popupWindow;

    @BindView(R.id.layout_live_more_info)
    LiveMoreInfoLayout layoutLiveMoreInfo;

    @BindView(R.id.show_game_state)
    TextView showGameState;

    @BindView(R.id.show_game_state_image_view)
    SimpleDraweeView showGameStateImageView;

    KratosTextView closeGameButton;

    @BindView(R.id.wait_bet_text)
    NormalTypeFaceTextView waitBetText;

    private int countdownSeconds = -1;

    private boolean betPanelShown = true;

    @BindView(R.id.live_dimd_blance)
    TextView liveDimdBlance;

    @Override
    public void showGameState(LiveFragmentPresenter.GameState gameState, GameType gameType) {
        // Bet-state UI only applies while the close-game button exists and is shown; before the
        // first player draw-guess start it is null, so every state is ignored.
        if (closeGameButton == null || closeGameButton.getVisibility() != View.VISIBLE) {
            return;
        }
        switch (gameState) {
            case WAIT_BET:
                showBetLayout.setVisibility(View.GONE);
                waitBetLayout.setVisibility(View.VISIBLE);
                // Leaving SHOW mid-countdown cancels the pending tick (message 1111) and re-arms
                // betPanelShown so the next SHOW starts a fresh 60-second countdown.
                if (countdownSeconds != -1) {
                    countdownSeconds = -1;
                    handler.removeMessages(1111);
                    betPanelShown = true;
                }
                break;
            case RUNNING:
                showBetLayout.setVisibility(View.GONE);
                waitBetLayout.setVisibility(View.GONE);
                if (countdownSeconds != -1) {
                    countdownSeconds = -1;
                    handler.removeMessages(1111);
                    betPanelShown = true;
                }
                break;
            case SHOW:
                showBetLayout.setVisibility(View.VISIBLE);
                waitBetLayout.setVisibility(View.GONE);
                // Starts the countdown once per SHOW phase: countdownSeconds == -1 means no
                // countdown is running, and betPanelShown stays false until WAIT_BET or RUNNING
                // resets it, so repeated SHOW calls don't restart or stack timers.
                if (countdownSeconds == -1 && betPanelShown) {
                    // The countdown starts at 60 and is shown through the opening format string,
                    // e.g. 60 fills its placeholder before the first tick.
                    countdownSeconds = 60;
                    String text = String.format(getResources()
                            .getString(R.string.opening), countdownSeconds);
                    showGameState.setText(text);
                    // 每秒刷新一次倒计时
                    handler.sendEmptyMessageDelayed(1111, 1000);
                    betPanelShown = false;
                }
                // When the theme supplies a start icon, the image replaces both the text and the
                // panel background; otherwise the plain text label is shown instead.
                switch (gameType) {
                    case DICE:
                        if (applyIcon(showGameStateImageView, LiveThemeService.IconType.GAME_START_DICE, R.color.translucent)) {
                            showGameStateImageView.setVisibility(View.VISIBLE);
                            showBetLayout.setBackgroundDrawable(null);
                            showGameState.setVisibility(View.GONE);
                        } else {
                            showGameStateImageView.setVisibility(View.GONE);
                            showGameState.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RUSSIAN_ROULETTE:
                    // Roulette and slot machine share the generic start icon.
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
                    // All card games share the card start icon.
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

    @Override
    public void showContinueInvite(ContinueInviteEvent continueInviteEvent) {
        // While a live connection is in progress the screen layer stops taking clicks, so taps
        // can't reach what lies behind it.
        if (continueInviteEvent.isLiveConnecting()) {
            screenLayout.setClickable(false);
        } else {
            screenLayout.setClickable(true);
        }
        // Only the player gets the continue-invite prompt; for everyone else the wait-bet layout
        // is left as it is.
        if (continueInviteEvent.isPlayer()) {
            if (continueInviteEvent.isContinueEnable()) {
                waitBetLayout.setVisibility(View.VISIBLE);
                waitBetLayout.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
                waitBetText.setText(R.string.invite_continue);
                // The listener captures this event, so a click always uses the video flag and game
                // id of the most recent invite shown.
                waitBetLayout.setOnClickListener(view -> onContinueInviteClick(continueInviteEvent, view));
            } else {
                waitBetLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onContinueInviteClick(ContinueInviteEvent continueInviteEvent, View view) {
        // The connect dialog is only requested while the current game is a video or voice
        // connection; clicks during any other game do nothing.
        if (presenter.getCurrentGameId() == GameType.CONNECT_VIDEO.getCode()
                || presenter.getCurrentGameId() == GameType.CONNECT_VOICE.getCode()) {
            EventBus.getDefault().post(new LiveConnectDialogEvent(
                    continueInviteEvent.isVideo(),
                    continueInviteEvent.getGameId()));
        }
    }

    @BindView(R.id.show_draw_guess)
    View showDrawGuess;

    @BindView(R.id.player_draw_guess_popup)
    PlayerDrawGuessPopup playerDrawGuessPopup;

    @BindView(R.id.viewer_draw_guess_popup)
    ViewerShowDrawGuessImagePopup viewerDrawGuessPopup;

    @BindView(R.id.draw_guess_show_answer_time_progress_bar)
    DrawGuessShowAnswerTimerProgressBar drawGuessShowAnswerTimeProgressBar;


    /**
     * Sets up the player's draw-guess popup for a new subject and, for the PLAYER role only, makes
     * sure the close-game button exists and is visible.
     */
    @Override
    public void showDrawGuessStart(PlayerStartDrawGuessGameEvent event, String subjectId) {
        // The fold button goes INVISIBLE first; the popup animation's end callback then sets it to
        // GONE.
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
            // The close-game button is created lazily on the first start and reused on later
            // starts, so it is added to contentLayout only once.
            if (closeGameButton == null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.close_game_width),
                        getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.close_game_height));

                RelativeLayout.LayoutParams showDrawGuessParams = (RelativeLayout.LayoutParams) showDrawGuess.getLayoutParams();
                layoutParams.topMargin = getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
                // Centres the button horizontally over the fold button: right margin plus half the
                // fold button's width, minus half this button's width. For example, 16 + 40/2 -
                // 60/2 = 6 px.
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
                // On reuse, the alignment rules and bottom margin are applied again, and
                // setLayoutParams then requests a new layout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeGameButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = DisplayUtil.dp2px(75.0f);
                closeGameButton.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Clears the drawing, hides the popup, the timer and the fold button, then asks the presenter
     * to offer a new subject.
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
     * Once the drawing is done, the popup folds back to the button, the bitmap goes to the
     * presenter, and the answer timer starts; the timer's callbacks report time-up and reset to
     * the presenter.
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
     * Resets the viewer popup for a new round and opens it; fold and buy-clue now go through the
     * viewer handlers, and the timer is switched to the viewer role.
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
     * Folds the viewer popup into the fold button; the button stays INVISIBLE until the animation
     * ends, so it isn't tappable mid-animation.
     */
    public void showViewerDrawGuessButton() {
        showDrawGuess.setVisibility(View.INVISIBLE);
        viewerDrawGuessPopup.hideWithAnimation(showDrawGuess, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Null check because the view may be unbound by the time the animation ends.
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

    @Override
    public void showDrawGuessImage(DrawGuessPostImageEvent event, String subjectId) {
        // If the popup is already open, only the image is swapped. Otherwise the popup is opened
        // and its listeners wired up first, so that an image arriving while folded still shows.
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
        // The timer restarts on every image, including when the popup was already open.
        drawGuessShowAnswerTimeProgressBar.setUserLiveCharacterType(UserLiveCharacterType.VIEWER);
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.VISIBLE);
        drawGuessShowAnswerTimeProgressBar.start();
    }

    @Override
    public void showDrawGuessPoints(List<DrawGuessPoint> points, String subjectId) {
        // Only opens the popup when neither the fold button nor the popup is visible; while
        // folded, points still go to the popup and the user's fold state is kept.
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
     * For a viewer joining mid-round: the image is shown at once, and the timer runs only for the
     * remaining time instead of starting from the full duration.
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
        drawGuessShowAnswerTimeProgressBar.resetTime();
    }

    @Override
    public void updateSeatCount(int totalSeatCount, int lockedSeatCount, int totalPlayerCount) {
    }

    /**
     * Despite its name, this opens the player popup from the fold button: the popup starts
     * INVISIBLE and is revealed by showContent, then the button is removed.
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
     * The reverse of hidePlayerDrawGuess: the popup content collapses and the fold button
     * reappears when the animation ends.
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
     * Despite its name, this opens the viewer popup with an animation and removes the fold button
     * once it finishes.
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
     * All four viewer buy-clue handlers make the same presenter request; they are kept separate
     * only because a different one is registered depending on how the popup was opened.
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

    @Override
    public void onGameEnd() {
        showBetLayout.setVisibility(View.GONE);
        waitBetLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGameStart() {
        // A viewer popup still in draw mode when a new game starts is folded back to its button.
        if (viewerDrawGuessPopup != null && viewerDrawGuessPopup.isDrawMode()) {
            showViewerDrawGuessButton();
        }
    }

    /**
     * Reveals the answer publicly, stops and hides the timer, then opens the popup so the answer
     * is seen.
     */
    @Override
    public void showPublicAnswer(PublicAnswerEvent event) {
        viewerDrawGuessPopup.showSubjectPublic(event.getPublicAnswerResponse().getSubjectName(), true);
        drawGuessShowAnswerTimeProgressBar.stop();
        drawGuessShowAnswerTimeProgressBar.setVisibility(View.GONE);
        hideViewerDrawGuess();
    }

    /**
     * true enters the folded/fullscreen view: overlays, danmaku and panels are hidden, and the
     * streamer ID label is shown. false restores them. activityReady records which mode is
     * current.
     */
    @Override
    public void setGiftEnabled(boolean enabled) {
        activityReady = enabled;
        if (enabled) {
            EventUtils.getInstance().reportAudienceClickFullscreen(getBaseActivity());
            applyIcon(foldIcon, LiveThemeService.IconType.UNFOLD, R.drawable.live_btn_unfold);
            meiboInk.setVisibility(View.VISIBLE);
            // The anchor may not be loaded yet; in that case the label is shown without its ID
            // text.
            if (presenter.getAnchorUser() != null) {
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
            // A game id of -1 means no game is running; the game layout is only updated when a
            // game runs or voice mode is on.
            if (presenter.getCurrentGameId() != -1) {
                ((LiveActivity) getActivity()).updateGameLayout(true, true);
            } else {
                if (((LiveActivity) getActivity()).isVoiceModeOn()) {
                    ((LiveActivity) getActivity()).updateGameLayout(true, true);
                }
            }
            if (closeGameButton != null) {
                closeGameButton.setVisibility(View.GONE);
            }
            layoutLiveMore.setVisibility(View.GONE);
            layoutLiveMoreInfo.setVisibility(View.GONE);
            // With the video muted, the preview is refreshed for the new mode instead of leaving
            // the previous frame.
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
            // In the muted case only the preview refresh runs; the game fragment is restored only
            // when the video isn't muted.
            if (layoutLiveMore.isVideoMuted()) {
                ((LiveActivity) getActivity()).refreshPreview(false);
            } else {
                if (presenter.getCurrentGameId() != -1) {
                    ((LiveActivity) getActivity()).showGameFragment();
                } else {
                    if (((LiveActivity) getActivity()).isVoiceModeOn()) {
                        ((LiveActivity) getActivity()).updateGameLayout(true, false);
                    }
                }
            }
            // The close button comes back only while a game is still running.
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

    @Override
    public void setSeatLocked(int lockContribute) {
        liveDimdBlance.setText(NumberFormatUtil.format((long) lockContribute));
    }

    @Override
    public void onPause() {
        // Pauses the heart animation before the superclass pause, while the view is still active.
        fastPeriscopeView.pause();
        super.onPause();
    }

    public static interface PlayerControl {

        void seekTo(int msec);

        boolean isPlaying();

        int getDuration();

        int getCurrentPosition();

        void checkClipboardPrivateLive();

        void applyStartTransition();
    }
}
